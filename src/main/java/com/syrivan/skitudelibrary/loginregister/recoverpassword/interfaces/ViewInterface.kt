/*
 * Single callback a password-recovery view implements to learn whether its request succeeded.
 */
package com.syrivan.skitudelibrary.loginregister.recoverpassword.interfaces

interface ViewInterface {
    /**
     * Outcome of the password recovery request; err may be empty when isOk is true.
     */
    fun onFinish(isOk: Boolean, err: String)
}
