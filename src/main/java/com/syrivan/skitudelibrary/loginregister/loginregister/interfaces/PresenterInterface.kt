/*
 * Declares the calls a view makes on its presenter to start Facebook, Google, Skitude or email
 * sign-in and registration. It also declares onLoginError, through which LoginRegisterInteractor
 * reports failures back.
 */
package com.syrivan.skitudelibrary.loginregister.loginregister.interfaces

import android.content.Context
import android.content.Intent

import com.syrivan.skitudelibrary.loginregister.loginregister.interactor.LoginRegisterInteractor
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

import java.util.HashMap

interface PresenterInterface {

    fun initFacebookButton(loginFB: LoginButton?, context: Context)

    fun initSkitudeButton(context: Context, email: String, pwd: String)

    fun registerInSkitude(context: Context, acceptInfo: Boolean, username: String)

    fun initCustomLogin(email: String, pwd: String)

    fun initCustomRegister(username: String?, email: String?, password: String?, name: String?, surname: String?, birthday: String?, acceptInfo: Boolean)

    /**
     * Unlike initCustomRegister, this takes the birthday as a Long plus a Context;
     * LoginRegisterPresenter treats 0 as no birthday and formats any other value as MM/dd/yyyy.
     */
    fun createEmailAccount(username: String, name: String, surname: String, email: String, password: String, birthday: Long, acceptInfo: Boolean, context: Context)

    /**
     * Takes username before email, while LoginRegisterInteractor.checkUser takes email first, so
     * an implementation must swap them when forwarding.
     */
    fun checkUser(username: String, email: String, context: Context, listener: LoginRegisterInteractor.CheckUserListener)

    fun firebaseAuthWithGoogle(acct: GoogleSignInAccount, context: Context)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun setData(data: HashMap<String, Any?>, isSetUsernameSkitude: Boolean, context: Context)

    fun onLoginError(err: String)
}
