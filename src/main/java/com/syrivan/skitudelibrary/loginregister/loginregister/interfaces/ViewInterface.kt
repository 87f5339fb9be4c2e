/*
 * One-method contract, so a view that implements onLoginError can take every failure text.
 */
package com.syrivan.skitudelibrary.loginregister.loginregister.interfaces

/**
 * Contract the login/register view offers its presenter: errors of every provider flow come back
 * here. The text is an error message or, after credential linking, the sign-in method to switch to.
 */
interface ViewInterface {

    fun onLoginError(providerId: String)
}
