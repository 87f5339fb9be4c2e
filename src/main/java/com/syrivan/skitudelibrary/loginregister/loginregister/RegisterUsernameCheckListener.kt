/*
 * Handles the first username check during registration. When the username is free, it starts the
 * second check through isUsernameValid with a RegisterUsernameValidListener; otherwise it only
 * clears the fragment's loading state.
 */
package com.syrivan.skitudelibrary.loginregister.loginregister

import com.syrivan.skitudelibrary.loginregister.loginregister.interactor.LoginRegisterInteractor

class RegisterUsernameCheckListener(
    private val fragment: LoginRegisterFragment
) : LoginRegisterInteractor.CheckUserListener {

    /**
     * The callback to be invoked when this check is complete.
     */
    override fun onComplete(exists: Boolean) {
        if (!exists) {
            fragment.isUsernameValid(RegisterUsernameValidListener(fragment))
        }else{
            fragment.clearLoading()
        }
    }

}
