/*
 * Drives the mail-validation screen's calls into BaseAuth and reports each outcome back to
 * ValidateMailPresenter as either an "email sent" notice or a "not able to validate" dialog.
 * setData must run first, because it creates the auth instance that getAccount and resendMail both
 * use.
 */
package com.syrivan.skitudelibrary.loginregister.validatemail.interactor

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.syrivan.skitudelibrary.auth.BaseAuth
import com.syrivan.skitudelibrary.loginregister.validatemail.presenter.ValidateMailPresenter

class ValidateMailInteractor(private val activity: AppCompatActivity,private val presenter: ValidateMailPresenter) {

    /**
     * Stays uninitialised until setData runs, so calling getAccount or resendMail before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var auth: BaseAuth

    fun getAccount(){
        val errorAuthCallback: (String) -> Unit = {
            presenter.notAbleToValidateDialog()
        }

        auth.getAccount(openValidateMailActivity = false, asSocial = false, onError = errorAuthCallback)
    }

    fun resendMail(context: Context){
        auth.resendEmail(auth.data["email"].toString(),object : BaseAuth.ValidateListener {
            override fun onValidate(validated: Boolean, mailSended: Boolean) {
                // There are three outcomes. If the mail is already validated, the interactor
                // re-checks validation through isMailValidated. If it is not validated but the
                // mail was sent, the presenter shows the sent notice. Otherwise the presenter
                // shows the failure dialog.
                if(validated){
                    auth.isMailValidated(emailValidated = true, context = context, openValidateMailActivity = false, onError = {
                        presenter.notAbleToValidateDialog()
                    })
                }else{
                    if (mailSended){
                        presenter.emailSent()
                    }else{
                        presenter.notAbleToValidateDialog()
                    }
                }

            }

            override fun onError(message: String) {
                presenter.notAbleToValidateDialog()
            }

        })
    }

    /**
     * Each call builds a new auth instance, which then holds the given map.
     */
    fun setData(data: HashMap<String, Any?>) {
        auth = BaseAuth.generateMainAuth(activity)
        auth.data = data
    }

}
