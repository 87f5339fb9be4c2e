/*
 * Holds an API error message and shows it to the user as a short toast.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.content.Context
import android.text.TextUtils
import android.widget.Toast
import com.syrivan.skitudelibrary.R

/**
 * An error reported by the API (the `description` of an error body) or by the call itself. An
 * empty message stands for an unexpected error.
 */
class SkitudeError(val message: String?) {

    /** Shows the message, or the generic unexpected-error text when there is none. */
    fun showToastError(context: Context) {
        val text = if (TextUtils.isEmpty(message)) context.getString(R.string.LERR_UNEXPECTED) else message
        // Toast.makeText needs a thread with a Looper; the apiskitude listeners that create these
        // errors are called on the main thread.
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
