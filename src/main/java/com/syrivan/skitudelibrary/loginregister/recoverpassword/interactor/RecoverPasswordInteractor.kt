/*
 * Runs the password-recovery request for the presenter: each call builds the main auth object from
 * the activity, asks it to send recovery for the given mail, and passes its result flag and error
 * text to presenter.onFinish.
 */
package com.syrivan.skitudelibrary.loginregister.recoverpassword.interactor

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.skitudelibrary.auth.BaseAuth
import com.syrivan.skitudelibrary.loginregister.recoverpassword.presenter.RecoverPasswordPresenter

class RecoverPasswordInteractor(private val activity: AppCompatActivity, private val presenter: RecoverPasswordPresenter)
{
    //AUTH
    private lateinit var auth: BaseAuth

    fun passwordForget(context: Context, mail: String) {
        auth = BaseAuth.generateMainAuth(activity)
        auth.passwordForget(context, mail) { isOk, errMessage ->
            presenter.onFinish(isOk, errMessage)
        }
    }
}
