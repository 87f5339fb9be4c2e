/*
 * Handles the final username check. When the name does not exist, it clears the username error,
 * collects the registration fields and hands them to the fragment's presenter; otherwise it only
 * clears loading. Each field prefers a non-empty value from the fragment's data map over the
 * matching form input.
 */
package com.syrivan.skitudelibrary.loginregister.loginregister

import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper
import com.syrivan.skitudelibrary.loginregister.loginregister.interactor.LoginRegisterInteractor

class RegisterUsernameValidListener(
    private val fragment: LoginRegisterFragment
) : LoginRegisterInteractor.CheckUserListener {

    /**
     * The callback to be invoked when this check is complete.
     */
    override fun onComplete(exists: Boolean) {
        if (!exists) {
            fragment.mBinding!!.username.setBackgroundColor(ContextCompat.getColor(
                fragment.context,
                R.color.white
            )
            )
            fragment.removeErrorMessage(
                fragment.mBinding!!.username,
                fragment.mBinding!!.usernameError
            )
            // Example: data["name"] = "" counts as missing, so the text of the yourname field is
            // used instead.
            val name =
                if (fragment.data["name"] != null && !TextUtils.isEmpty(fragment.data["name"].toString())) fragment.data["name"].toString() else fragment.mBinding!!.yourname.text.toString()
            val surname =
                if (fragment.data["surname"] != null && !TextUtils.isEmpty(fragment.data["surname"].toString())) fragment.data["surname"].toString() else fragment.mBinding!!.surname.text.toString()
            val email =
                if (fragment.data["email"] != null && !TextUtils.isEmpty(fragment.data["email"].toString())) fragment.data["email"].toString() else fragment.mBinding!!.email.text.toString()
            val username =
                if (fragment.data["username"] != null && !TextUtils.isEmpty(fragment.data["username"].toString()))  fragment.data["username"].toString() else fragment.mBinding!!.username.text.toString()
            // Birth date has no form-field fallback; it stays null unless data holds it or
            // mBorndate is non-zero.
            var borndate =
                if (fragment.data["birthday"] != null && !TextUtils.isEmpty(fragment.data["birthday"].toString())) fragment.data["birthday"].toString() else null
            if (borndate == null && fragment.mBorndate != 0L) {
                borndate = DateAndTimeHelper.convert(fragment.mBorndate, "MM/dd/yyyy")
            }
            val password = if (fragment.data["pwd"] != null && !TextUtils.isEmpty(fragment.data["pwd"].toString())) {
                fragment.data["pwd"].toString()
            } else {
                // A null field text becomes an empty password instead of the text "null".
                if (fragment.mBinding!!.password.text == null) "" else fragment.mBinding!!.password.text.toString()
            }
            // In the set-username mode, only the username field's text is sent, and the values
            // collected above, including a data-map username, are not used.
            if (fragment.mIsSetUsernameSkitude) {
                fragment.presenter!!.registerInSkitude(fragment.activity, fragment.conditionsNewsletterAccepted, fragment.mBinding!!.username.text.toString())
            } else {
                fragment.presenter!!.initCustomRegister(username, email, password, name, surname, borndate, fragment.conditionsNewsletterAccepted)
            }
        }else{
            fragment.clearLoading()
        }
    }
}
