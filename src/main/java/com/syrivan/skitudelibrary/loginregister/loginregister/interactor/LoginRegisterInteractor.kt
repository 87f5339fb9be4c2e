/*
 * Drives sign-in and registration for several providers by building a BaseAuth for the chosen
 * provider, keeping it in one shared field and forwarding the call to it. Each start method
 * replaces that field, so later calls such as checkUser, onActivityResult and registerInSkitude
 * act on whichever auth was built last. Failures from every login or register call go back to the
 * presenter's onLoginError.
 */
package com.syrivan.skitudelibrary.loginregister.loginregister.interactor

import android.content.Context
import android.content.Intent

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.skitudelibrary.auth.BaseAuth
import com.syrivan.skitudelibrary.auth.Provider
import com.syrivan.skitudelibrary.loginregister.loginregister.interfaces.PresenterInterface
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

import java.util.HashMap

class LoginRegisterInteractor(private val activity: AppCompatActivity,
                              private val presenter: PresenterInterface) {

    /**
     * Because this is lateinit, calling checkUser, onActivityResult or registerInSkitude before
     * any init method or setData has assigned it throws UninitializedPropertyAccessException.
     */
    private lateinit var auth: BaseAuth

    fun initFacebookButton(loginFB: LoginButton?, context: Context) {
        auth = BaseAuth.generateAuthWith(Provider.facebook, context)
        auth.customLogin("", "", loginFB, null, false) { presenter.onLoginError(it) }
    }

    fun initSkitudeButton(context: Context, email: String, pwd: String) {
        auth = BaseAuth.generateAuthWith(Provider.skitude, context)
        auth.customLogin(email, pwd, null, null, true) { presenter.onLoginError(it) }
    }

    fun intCustomLogin(email: String, pwd: String) {
        auth = BaseAuth.generateMainAuth(activity)
        auth.customLogin(email, pwd, null, null, false) { presenter.onLoginError(it) }
    }

    fun initCustomRegister(username: String?, email: String?, password: String?, name: String?,
                           surname: String?, birthday: String?, acceptInfo: Boolean) {
        auth = BaseAuth.generateMainAuth(activity)
        auth.customRegister(username, email, password, name, surname, birthday, acceptInfo) { presenter.onLoginError(it) }
    }

    fun checkUser(email: String?, username: String?, context: Context, listener: CheckUserListener) {
        // A Facebook or Grandski auth is replaced by a Skitude one before the lookup, and that
        // replacement stays in place after this call; other providers keep the current auth.
        if (auth.getProvider() == Provider.facebook || auth.getProvider() == Provider.grandski) {
            auth = BaseAuth.generateAuthWith(Provider.skitude, context)
        }
        // A null email or username is sent as an empty string, and only the callback's second
        // argument, whether the user exists, reaches the listener.
        auth.checkUser(email ?: "", username ?: "") { _, exists, _ -> listener.onComplete(exists) }
    }

    fun firebaseAuthWithGoogle(acct: GoogleSignInAccount, context: Context) {
        auth = BaseAuth.generateAuthWith(Provider.google, context)
        auth.customLogin("", "", null, acct, false) { presenter.onLoginError(it) }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        auth.onActivityResult(requestCode, resultCode, data)
    }

    fun setData(data: HashMap<String, Any?>, isSetUsernameSkitude: Boolean, context: Context) {
        // Uses a Skitude auth for the set-username step and the activity's main auth otherwise;
        // registerInSkitude later runs on whichever one is chosen here.
        auth = if (isSetUsernameSkitude) BaseAuth.generateAuthWith(Provider.skitude, context)
               else BaseAuth.generateMainAuth(activity)
        auth.data = data
    }

    fun registerInSkitude(context: Context, acceptInfo: Boolean, username: String) {
        auth.registerInSkitude(context, acceptInfo, username) { presenter.onLoginError(it) }
    }

    interface CheckUserListener {
        fun onComplete(exists: Boolean)
    }
}
