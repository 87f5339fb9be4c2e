/*
 * Three calls: setData passes a map whose values may be null, linkWithFirebaseAndLogin needs a
 * Context, and onError passes plain text on.
 */
package com.syrivan.skitudelibrary.loginregister.registrationconfirmed.interfaces

import android.content.Context

/**
 * Contract between the registration-confirmed screen and its interactor; onError carries errors
 * back toward the view.
 */
interface PresenterInterface {

    fun linkWithFirebaseAndLogin(context: Context)

    fun setData(data: HashMap<String, Any?>)

    fun onError(err: String)
}
