/*
 * Signs in with Facebook in three steps: customLogin registers a callback on the button,
 * onActivityResult hands the login screen's results to the CallbackManager so that callback fires,
 * and firebaseAuthWithFacebook reads the profile and then signs in with the token. Registration,
 * account lookup, e-mail resend and password reset go to a new SkitudeAuth that shares this
 * instance's data map, so the profile fields gathered here reach those calls. Errors from every
 * step reach the caller's onError as a message string.
 */
package com.syrivan.skitudelibrary.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginResult
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.FacebookAuthProvider
import org.json.JSONObject

/**
 * Facebook log-in: the hidden LoginButton of the login screen is given a callback; its result
 * arrives through onActivityResult. The Facebook profile (email, first and last name) is stored in
 * the shared data map and the access token signs in to Firebase, after which the main provider
 * checks the user. Account-level calls go to the platform account the Facebook user is linked to.
 */
class FacebookAuth(val context: Context) : BaseAuth() {

    /**
     * One manager per instance; the callback registered on the button belongs to it, so
     * onActivityResult must reach the same instance that ran customLogin.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    override fun getProvider(): Provider {
        return Provider.facebook
    }

    override fun customLogin(mail: String, password: String, loginFB: LoginButton?, googleAccount: GoogleSignInAccount?, asSocial: Boolean, onError: (String) -> Unit) {
        // Without the login button there is no Facebook flow to follow; reported with an empty
        // message, as GoogleAuth does for a missing account.
        if (loginFB == null) {
            onError("")
            return
        }
        // Named apart from FacebookCallback.onError, which the callback below overrides.
        val reportError = onError
        // The callback fires only after onActivityResult passes the result to callbackManager.
        loginFB.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                Log.d("Register/Login", "facebook:onSuccess")
                firebaseAuthWithFacebook(result.accessToken, reportError)
            }

            override fun onCancel() {
                // The login screen only clears its spinner for "cancelled".
                reportError("cancelled")
            }

            override fun onError(error: FacebookException) {
                // A null localized message is passed on as an empty string.
                reportError(error.localizedMessage ?: "")
            }
        })
    }

    /**
     * The profile fields are read before signing in, so they are in data when the credential
     * sign-in checks the user; a failed profile request still signs in, with the fields unset.
     */
    private fun firebaseAuthWithFacebook(token: AccessToken, onError: (String) -> Unit) {
        val request = GraphRequest.newMeRequest(token, object : GraphRequest.GraphJSONObjectCallback {
            override fun onCompleted(obj: JSONObject?, response: GraphResponse?) {
                obj?.let {
                    // Each field is stored only when present; a missing field leaves any earlier
                    // value in data untouched.
                    if (it.has("email")) data[email] = it.optString("email")
                    if (it.has("first_name")) data[name] = it.optString("first_name")
                    if (it.has("last_name")) data[surname] = it.optString("last_name")
                }
                // The credential is built from the raw token string whatever the profile response
                // held.
                val credential = FacebookAuthProvider.getCredential(token.token)
                // Sign-in failures are passed on to the caller's onError.
                signInWithCredential(credential, context) {
                    onError(it)
                }
            }
        })
        val parameters = Bundle()
        // Without this field list the me request does not return these fields.
        parameters.putString("fields", "email,first_name,last_name")
        request.parameters = parameters
        // Returns at once; sign-in starts in the callback above when the request completes.
        request.executeAsync()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun getAccount(openValidateMailActivity: Boolean, asSocial: Boolean, onError: (String) -> Unit) {
        // Each call builds a new platform auth, so nothing but the shared data map carries over
        // between calls.
        platform().getAccount(openValidateMailActivity, asSocial) { onError(it) }
    }

    override fun resendEmail(email: String, listener: ValidateListener) {
        platform().resendEmail(email, listener)
    }

    // The login screen checks users with a skitude auth instead of this one.
    override fun checkUser(openRegisterSocialStep2: Boolean, onError: (String) -> Unit) {
    }

    override fun checkUser(email: String, username: String, onFinish: (Boolean, Boolean, String) -> Unit) {
    }

    override fun customRegister(username: String?, email: String?, password: String?, name: String?, surname: String?, birthday: String?, acceptInfo: Boolean, onError: (String) -> Unit) {
        platform().customRegister(username, email, password, name, surname, birthday, acceptInfo) { onError(it) }
    }

    override fun passwordForget(context: Context, email: String, onFinish: (Boolean, String) -> Unit) {
        platform().passwordForget(context, email, onFinish)
    }

    /**
     * A platform auth sharing this instance's data map by reference.
     */
    private fun platform(): SkitudeAuth = SkitudeAuth(context).also { it.data = this.data }
}
