/*
 * Sits between the recovery screen and its interactor: passwordForget passes the request down, and
 * the interactor later calls onFinish, which forwards the outcome unchanged to the view. The
 * interactor is built with this presenter when the presenter is constructed, so the callback path
 * exists from creation.
 */
package com.syrivan.skitudelibrary.loginregister.recoverpassword.presenter

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.skitudelibrary.loginregister.recoverpassword.interactor.RecoverPasswordInteractor
import com.syrivan.skitudelibrary.loginregister.recoverpassword.interfaces.PresenterInterface
import com.syrivan.skitudelibrary.loginregister.recoverpassword.interfaces.ViewInterface

class RecoverPasswordPresenter(activity: AppCompatActivity, private val view: ViewInterface) : PresenterInterface {
    //INTERACTOR IMPLEMENTATION
    private var interactor: RecoverPasswordInteractor = RecoverPasswordInteractor(activity, this)

    override fun passwordForget(context: Context, email: String) {
        interactor.passwordForget(context, email)
    }

    override fun onFinish(isOk: Boolean, err: String) {
        view.onFinish(isOk, err)
    }
}
