/*
 * Hides the fragment's progress view once an animation ends; the start, cancel and repeat
 * callbacks do nothing, so a cancelled animation leaves the view as it was.
 */
package com.syrivan.skitudelibrary.loginregister.loginregister

import android.animation.Animator
import android.view.View

class ClearLoadingAnimatorListener(
    private val fragment: LoginRegisterFragment
) : Animator.AnimatorListener {

    override fun onAnimationEnd(animation: Animator) {
        fragment.mBinding!!.progress.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

}
