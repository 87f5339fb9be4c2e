/*
 * Builds an auth object for the activity, stores the registration data on it, then asks it to link
 * the account and log in, passing any error message back to the presenter.
 */
package com.syrivan.skitudelibrary.loginregister.registrationconfirmed.interactor

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.skitudelibrary.auth.BaseAuth
import com.syrivan.skitudelibrary.loginregister.registrationconfirmed.presenter.RegistrationConfirmedPresenter

class RegistrationConfirmedInteractor(private val activity: AppCompatActivity, private val presenter: RegistrationConfirmedPresenter) {

    private lateinit var auth: BaseAuth

    /**
     * setData must run first, because auth is lateinit and reading it before then throws.
     */
    fun linkWithFirebaseAndLogin(context: Context) {
        auth.linkWithFirebaseAndLogin(context){
            presenter.onError(it)
        }
    }

    fun setData(data: HashMap<String, Any?>) {
        auth = BaseAuth.generateMainAuth(activity)
        auth.data = data
    }
}
