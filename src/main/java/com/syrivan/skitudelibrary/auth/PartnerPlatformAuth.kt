/*
 * Makes a partner provider act on the platform account. Every auth call builds a fresh
 * SkitudeAuth, hands it this instance's data map and forwards the arguments and callbacks
 * unchanged, while getProvider keeps answering with the partner provider given at construction.
 * Only the data map carries state from one call to the next, since each platform object is dropped
 * after its call.
 */
package com.syrivan.skitudelibrary.auth

import android.content.Context
import android.content.Intent
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

/**
 * A partner app's main provider whose accounts live on the platform: log in, register, account,
 * user check, validation mail and password recovery run through the platform calls of
 * SkitudeAuth, sharing this instance's data map, while the provider reported is the partner's, so
 * the screens and BaseAuth's dispatch take the partner path.
 */
open class PartnerPlatformAuth(val context: Context, private val provider: Provider) : BaseAuth() {

    /**
     * The constructor's provider, not the platform's, so callers choose the partner path even
     * though SkitudeAuth does the work.
     */
    override fun getProvider(): Provider = provider

    override fun customLogin(mail: String, password: String, loginFB: LoginButton?, googleAccount: GoogleSignInAccount?, asSocial: Boolean, onError: (String) -> Unit) {
        // The error callback is wrapped in a lambda that only forwards the message, so errors
        // reach the caller as SkitudeAuth reports them.
        platform().customLogin(mail, password, loginFB, googleAccount, asSocial) { onError(it) }
    }

    override fun customRegister(username: String?, email: String?, password: String?, name: String?, surname: String?, birthday: String?, acceptInfo: Boolean, onError: (String) -> Unit) {
        platform().customRegister(username, email, password, name, surname, birthday, acceptInfo) { onError(it) }
    }

    override fun getAccount(openValidateMailActivity: Boolean, asSocial: Boolean, onError: (String) -> Unit) {
        platform().getAccount(openValidateMailActivity, asSocial) { onError(it) }
    }

    override fun checkUser(openRegisterSocialStep2: Boolean, onError: (String) -> Unit) {
        platform().checkUser(openRegisterSocialStep2) { onError(it) }
    }

    override fun checkUser(email: String, username: String, onFinish: (Boolean, Boolean, String) -> Unit) {
        platform().checkUser(email, username, onFinish)
    }

    override fun resendEmail(email: String, listener: ValidateListener) {
        platform().resendEmail(email, listener)
    }

    override fun passwordForget(context: Context, email: String, onFinish: (Boolean, String) -> Unit) {
        platform().passwordForget(context, email, onFinish)
    }

    /**
     * Activity results reaching this provider are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    /**
     * A platform auth sharing this instance's data map by reference, so what it gathers is seen
     * here and by the next step.
     */
    private fun platform(): SkitudeAuth = SkitudeAuth(context).also { it.data = this.data }
}
