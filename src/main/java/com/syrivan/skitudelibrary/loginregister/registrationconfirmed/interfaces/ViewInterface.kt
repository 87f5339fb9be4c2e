/*
 * Single callback through which this view receives an error as plain text.
 */
package com.syrivan.skitudelibrary.loginregister.registrationconfirmed.interfaces

interface ViewInterface {

    fun onError(err: String)
}
