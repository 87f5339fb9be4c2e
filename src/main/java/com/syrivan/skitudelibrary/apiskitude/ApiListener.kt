/*
 * Callback pair through which the apiskitude calls deliver either their data or an ErrorResponse.
 */
package com.syrivan.skitudelibrary.apiskitude

/**
 * Result of an API call: the data on success, or an [ErrorResponse] on failure.
 */
interface ApiListener<T> {
    fun onSuccess(data: T)
    fun onFailure(response: ErrorResponse)
}
