/*
 * Implements Metrics.NewAppSessionListener so both outcomes open the app; only onError also calls
 * onSessionError, with the generic unexpected-error text.
 */
package com.syrivan.skitudelibrary.auth

import android.content.Context
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apiskitude.Metrics
import com.syrivan.skitudelibrary.apputils.Utils

/**
 * Ends a log-in once the new app session is registered: the app opens either way, since the user
 * is already signed in and stored; a failed session is also reported to the caller through
 * onError, as the offline path of BaseAuth.checkUserInSkitude does.
 */
class AppSessionListener(private val context: Context, private val onSessionError: (String) -> Unit) : Metrics.NewAppSessionListener {

    override fun onComplete() {
        Utils.openApp(context)
    }

    override fun onError() {
        // The app is opened before the error callback runs, so the message is reported after the
        // main screen has been started.
        Utils.openApp(context)
        onSessionError.invoke(context.getString(R.string.MSG_ALERT_UNEXPECTED))
    }
}
