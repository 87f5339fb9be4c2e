/*
 * Contract the recovery presenter fulfils: forwarding a request down and receiving its outcome
 * back.
 */
package com.syrivan.skitudelibrary.loginregister.recoverpassword.interfaces

import android.content.Context

interface PresenterInterface {
    fun onFinish(isOk: Boolean, err: String)
    fun passwordForget(context: Context, email: String)
}
