/*
 * Contract of the validate-mail presenter: requests that come from the view, and outcomes that it
 * passes back.
 */
package com.syrivan.skitudelibrary.loginregister.validatemail.interfaces

import android.content.Context

interface PresenterInterface {

    fun noInternetConnection()
    fun getAccount()
    fun resendMail(context: Context)
    fun setData(data: HashMap<String, Any?>)
    fun emailSent()
    fun notAbleToValidateDialog()
}
