/*
 * Signs a user in to Firebase with a Google account. customLogin copies the account's email, given
 * name, family name and photo URL into the inherited data map. It then builds a Firebase
 * credential from the account's ID token and hands it, with this class's context, to the inherited
 * signInWithCredential. Any error text that call reports is passed on unchanged to the caller's
 * onError.
 */
package com.syrivan.skitudelibrary.auth

import android.content.Context
import android.content.Intent
import android.util.Log
import com.facebook.login.widget.LoginButton
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.auth.GoogleAuthProvider

class GoogleAuth(val context: Context) : BaseAuth() {
    override fun getProvider(): Provider {
        return Provider.google
    }

    override fun passwordForget(context: Context, email: String, onFinish: (state: Boolean, error: String) -> Unit) {
        TODO("Not yet implemented")
    }

    override fun getAccount(openValidateMailActivity: Boolean, asSocial: Boolean, onError: (String) -> Unit) {
        TODO("Not yet implemented")
    }

    override fun checkUser(email: String, username: String, onFinish: (username: Boolean, mail: Boolean, error: String) -> Unit) {
    }

    override fun checkUser(openRegisterSocialStep2: Boolean, onError: (String) -> Unit) {
    }

    override fun customLogin(mail: String, password: String, loginFB: LoginButton?, googleAccount: GoogleSignInAccount?, asSocial: Boolean, onError: (String) -> Unit) {
        // Both a non-null account and a non-null id are needed; otherwise sign-in is not attempted
        // and onError gets an empty message.
        if(googleAccount?.id != null){
            Log.d("Register/Login", "firebaseAuthWithGoogle:" + googleAccount.id)

            // The profile fields go into the shared map before sign-in starts, so they are already
            // there when the credential flow runs.
            data["email"] = googleAccount.email
            data["name"] = googleAccount.givenName
            data["surname"] = googleAccount.familyName
            data["photoUrl"] = googleAccount.photoUrl

            // Only the ID token is used; the access-token argument is null.
            val credential = GoogleAuthProvider.getCredential(googleAccount.idToken, null)

            signInWithCredential(credential,context){
                onError(it)
            }
        }
        else{
            onError("")
        }
    }

    override fun customRegister(username: String?, email: String?, password: String?, name: String?, surname: String?, birthday: String?, acceptInfo: Boolean, onError: (String) -> Unit) {
        TODO("Not yet implemented")
    }

    override fun resendEmail(email: String, listener: ValidateListener) {
        TODO("Not yet implemented")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        TODO("Not yet implemented")
    }

}
