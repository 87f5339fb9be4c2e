/*
 * Sits between Retrofit and a callback. Each method calls the wrapped one inside a try block and
 * logs any Exception it throws under the tag CustomCallback, so a faulty listener does not take
 * down the thread that delivers results.
 */
package com.syrivan.skitudelibrary.apiskitude.customcallback

import android.content.Context
import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Wraps a Retrofit callback: results are forwarded unchanged, and an exception thrown inside the
 * wrapped callback is logged here instead of ending the thread that delivers the result.
 */
class CustomCallback<T>(private val context: Context, private val callback: Callback<T>) : Callback<T> {

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // Only Exception is caught; an Error still reaches the delivering thread.
        try {
            callback.onResponse(call, response)
        } catch (e: Exception) {
            // The log line names the app package and the request URL, which shows whose handler
            // failed.
            Log.e(TAG, "${context.packageName}: error handling the response of ${call.request().url()}", e)
        }
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        try {
            callback.onFailure(call, t)
        } catch (e: Exception) {
            Log.e(TAG, "${context.packageName}: error handling the failure of ${call.request().url()}", e)
        }
    }

    companion object {
        private const val TAG = "CustomCallback"
    }
}
