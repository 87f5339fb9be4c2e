/*
 * Sits between the view and an interactor it creates itself. Calls from the view go on to the
 * interactor, and error strings from the interactor come back through onError to the view.
 */
package com.syrivan.skitudelibrary.loginregister.registrationconfirmed.presenter

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.skitudelibrary.loginregister.registrationconfirmed.interactor.RegistrationConfirmedInteractor
import com.syrivan.skitudelibrary.loginregister.registrationconfirmed.interfaces.PresenterInterface
import com.syrivan.skitudelibrary.loginregister.registrationconfirmed.interfaces.ViewInterface

class RegistrationConfirmedPresenter(activity: AppCompatActivity, private val view: ViewInterface) : PresenterInterface {
    /**
     * Passing this lets the interactor report failures through onError. setData must reach it
     * before linkWithFirebaseAndLogin.
     */
    private var interactor: RegistrationConfirmedInteractor = RegistrationConfirmedInteractor(activity, this)

    override fun linkWithFirebaseAndLogin(context: Context) {
        interactor.linkWithFirebaseAndLogin(context)

    }

    override fun setData(data: HashMap<String, Any?>) {
        interactor.setData(data)
    }

    override fun onError(err: String) {
        view.onError(err)
    }


}
