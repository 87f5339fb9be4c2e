/*
 * Shows the fragment's progress view as soon as an animation starts, mirroring
 * ClearLoadingAnimatorListener, which hides it at the end; the other callbacks do nothing.
 */
package com.syrivan.skitudelibrary.loginregister.loginregister

import android.animation.Animator
import android.view.View

class SetLoadingAnimatorListener(
    private val fragment: LoginRegisterFragment
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {
        fragment.mBinding!!.progress.visibility = View.VISIBLE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
