package com.syrivan.skitudelibrary.loginregister.loginregister.presenter

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.skitudelibrary.auth.BaseAuth
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper
import com.syrivan.skitudelibrary.loginregister.loginregister.interactor.LoginRegisterInteractor
import com.syrivan.skitudelibrary.loginregister.loginregister.interfaces.PresenterInterface
import com.syrivan.skitudelibrary.loginregister.loginregister.interfaces.ViewInterface
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

import java.util.HashMap

/**
 * Builds its own interactor and passes itself in as the callback target, so interactor errors come
 * back through onLoginError.
 */
class LoginRegisterPresenter(activity: AppCompatActivity, private val view: ViewInterface) : PresenterInterface {

    private var interactor = LoginRegisterInteractor(activity, this)

    /** The sign-in's data and mode the view passed to setData, read by createEmailAccount. */
    private var data = HashMap<String, Any?>()
    private var isSetUsernameSkitude = false

    override fun initFacebookButton(loginFB: LoginButton?, context: Context) {
        interactor.initFacebookButton(loginFB, context)
    }

    override fun initSkitudeButton(context: Context, email: String, pwd: String) {
        interactor.initSkitudeButton(context, email, pwd)
    }

    override fun registerInSkitude(context: Context, acceptInfo: Boolean, username: String) {
        interactor.registerInSkitude(context, acceptInfo, username)
    }

    override fun initCustomLogin(email: String, pwd: String) {
        // The interactor method is spelled intCustomLogin. It signs in with the main auth built
        // from the activity, not from a passed context.
        interactor.intCustomLogin(email, pwd)
    }

    override fun initCustomRegister(username: String?, email: String?, password: String?, name: String?, surname: String?, birthday: String?, acceptInfo: Boolean) {
        interactor.initCustomRegister(username, email, password, name, surname, birthday, acceptInfo)
    }

    override fun createEmailAccount(username: String, name: String, surname: String, email: String, password: String, birthday: Long, acceptInfo: Boolean, context: Context) {
        // After a Google or Facebook sign-in (register step 2, set username) the email and name
        // fields are hidden and empty: as in RegisterUsernameValidListener, what the sign-in's data
        // (setData) holds is taken from it, and set-username registers that data through
        // BaseAuth.registerInSkitude. A plain register has no such data.
        if (isSetUsernameSkitude) {
            interactor.registerInSkitude(context, acceptInfo, username)
            return
        }
        val fromSignIn = { key: String, typed: String -> data[key]?.toString()?.takeIf { it.isNotEmpty() } ?: typed }
        // An unset birthday (0) is sent as null, a set one as "MM/dd/yyyy" as in the username check path.
        val date = if (birthday == 0L) null else DateAndTimeHelper.convert(birthday, "MM/dd/yyyy")
        interactor.initCustomRegister(username, fromSignIn(BaseAuth.email, email), password,
            fromSignIn(BaseAuth.name, name), fromSignIn(BaseAuth.surname, surname), date, acceptInfo)
    }

    override fun checkUser(username: String, email: String, context: Context, listener: LoginRegisterInteractor.CheckUserListener) {
        // The argument order flips here because the interactor expects email first. Keeping them
        // in the same order would check the email as a username.
        interactor.checkUser(email, username, context, listener)
    }

    override fun firebaseAuthWithGoogle(acct: GoogleSignInAccount, context: Context) {
        interactor.firebaseAuthWithGoogle(acct, context)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        interactor.onActivityResult(requestCode, resultCode, data)
    }

    override fun setData(data: HashMap<String, Any?>, isSetUsernameSkitude: Boolean, context: Context) {
        this.data = data
        this.isSetUsernameSkitude = isSetUsernameSkitude
        interactor.setData(data, isSetUsernameSkitude, context)
    }

    override fun onLoginError(err: String) {
        // The single exit point for error strings from every provider flow.
        view.onLoginError(err)
    }
}
