/*
 * Sits between the view and ValidateMailInteractor. Requests from the view (setData, getAccount,
 * resendMail) go straight to the interactor, and outcomes are passed unchanged to the
 * ViewInterface.
 */
package com.syrivan.skitudelibrary.loginregister.validatemail.presenter

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.skitudelibrary.loginregister.validatemail.interactor.ValidateMailInteractor
import com.syrivan.skitudelibrary.loginregister.validatemail.interfaces.PresenterInterface
import com.syrivan.skitudelibrary.loginregister.validatemail.interfaces.ViewInterface

class ValidateMailPresenter(activity: AppCompatActivity, private val view: ViewInterface) : PresenterInterface{

    /**
     * Created during construction with this presenter as its callback target, so the interactor's
     * results return here through emailSent and notAbleToValidateDialog.
     */
    private var interactor = ValidateMailInteractor(activity, this )

    override fun setData(data: HashMap<String, Any?>) {
        interactor.setData(data)
    }

    override fun getAccount() {
        interactor.getAccount()
    }

    override fun resendMail(context: Context) {
        interactor.resendMail(context)
    }

    override fun notAbleToValidateDialog() {
        view.notAbleToValidateDialog()
    }

    override fun noInternetConnection() {
        view.noInternetConnection()
    }

    override fun emailSent() {
        view.emailSent()
    }

}
