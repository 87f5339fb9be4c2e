/*
 * Three parameterless callbacks, one per outcome, so the view decides how each is shown.
 */
package com.syrivan.skitudelibrary.loginregister.validatemail.interfaces

/**
 * Results the validate-mail presenter shows on its view.
 */
interface ViewInterface {

    fun notAbleToValidateDialog()
    fun noInternetConnection()
    fun emailSent()
}
