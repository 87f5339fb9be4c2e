/*
 * Screen that asks the user to confirm their email validation. It is started through open with a
 * data map and a required flag, and it hands that map to the presenter. The "already done" and
 * "resend" buttons check connectivity, fade in a progress indicator and call the presenter. The
 * presenter answers through the ViewInterface callbacks, which fade the indicator out and show a
 * dialog. Logout leaves the screen, and back is blocked when validation is required.
 */
package com.syrivan.skitudelibrary.loginregister.validatemail

import android.animation.Animator
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.syrivan.skitudelibrary.DialogCustom
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.ActivityValidateMailBinding
import com.syrivan.skitudelibrary.loginregister.validatemail.interfaces.ViewInterface
import com.syrivan.skitudelibrary.loginregister.validatemail.presenter.ValidateMailPresenter

class ValidateMailActivity : SkitudeActivity(), ViewInterface {

    /**
     * Stays null until setContentView in onCreate; every later !! relies on onCreate having run.
     */
    var mBinding: ActivityValidateMailBinding? = null
    /**
     * Read from the intent; stays false if the extra is absent, because getBoolean defaults to
     * false.
     */
    private var mRequired = false
    private lateinit var presenter: ValidateMailPresenter
    /**
     * Set to this in onCreate and used for the connectivity checks and logout.
     */
    private var mContext: Context? = null
    /**
     * Stays an empty map unless the intent carries a serializable map under KEY_DATA.
     */
    private var data: HashMap<String, Any?> = HashMap()

    companion object {
        const val KEY_DATA = "key_data"
        const val KEY_VALIDATION_REQUIRED = "validationRequired"

        // FLAG_ACTIVITY_NEW_TASK lets callers start this from a non-activity context. The HashMap
        // is stored as a Serializable extra, so its values must be serializable too.
        @JvmStatic
        fun open(context: Context, required: Boolean, data: HashMap<String, Any?>) {
            val intent = Intent(context, ValidateMailActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(KEY_DATA, data)
            intent.putExtra(KEY_VALIDATION_REQUIRED, required)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the keyboard hidden when the screen opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        super.onCreate(savedInstanceState)
        Utils.sendScreenNameToAnalytics("validate_email_modal", this, "")
        Utils.setStatusBarDrawable(this, R.color.white)
        Utils.changeStatusBarIconsColor(this, true)

        // Created before the extras are read so the data can be handed over. Without a KEY_DATA
        // extra, presenter.setData is never called.
        presenter = ValidateMailPresenter(this, this)
        if (intent != null && intent.extras != null) {
            mRequired = intent.extras!!.getBoolean(KEY_VALIDATION_REQUIRED)
            if (intent.extras!!.getSerializable(KEY_DATA) != null) {
                data = intent.extras!!.getSerializable(KEY_DATA) as HashMap<String, Any?>
                presenter.setData(data)
            }
        }
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_validate_mail)
        mContext = this
        // Offline taps show the no-internet dialog and return early, so no loading starts and the
        // presenter is not called.
        mBinding!!.alreadyDone.setOnClickListener {
            if (!Utils.isInternetActive(mContext)) {
                noInternetConnection()
                return@setOnClickListener
            }
            setLoading()
            // The result arrives later through one of the ViewInterface callbacks, which clear the
            // loading.
            presenter.getAccount()
        }
        mBinding!!.resendMail.setOnClickListener {
            if (!Utils.isInternetActive(mContext)) {
                noInternetConnection()
                return@setOnClickListener
            }
            setLoading()
            presenter.resendMail(this)
        }
        // After logging out, the target screen depends on whether login is required. finish then
        // removes this screen so back cannot return to it.
        mBinding!!.logout.setOnClickListener {
            Utils.logout(mContext, true)

            if(Utils.isRequiredLogin(this))
                startActivity(Utils.goToLogoutWindowActivity(this))
            else
                startActivity(Utils.goToMainActivity(this))

            finish()
        }
    }

    // Back navigation is blocked while the validation is required
    override fun onBackPressed() {
        if (!mRequired) super.onBackPressed()
    }

    /**
     * Hides the indicator whenever the screen leaves the foreground, so it is not still showing on
     * return.
     */
    override fun onPause() {
        super.onPause()
        clearLoading()
    }

    /**
     * Runs on the UI thread so it can be called from any thread. The view becomes VISIBLE when the
     * fade to alpha 1 starts, so the fade is seen. Each call replaces the animator's listener.
     */
    private fun setLoading() {
        runOnUiThread {
            mBinding!!.progress.animate().alpha(1f).setListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            mBinding!!.progress.visibility = View.VISIBLE
                        }

                        override fun onAnimationEnd(animation: Animator) {}

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}
                    }
            )
        }
    }

    /**
     * Visibility becomes GONE only in onAnimationEnd, once the fade to alpha 0 has finished.
     */
    private fun clearLoading() {
        runOnUiThread {
            mBinding!!.progress.animate().alpha(0f).setListener(
                    object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {}

                        override fun onAnimationEnd(animation: Animator) {
                            mBinding!!.progress.visibility = View.GONE
                        }

                        override fun onAnimationCancel(animation: Animator) {}

                        override fun onAnimationRepeat(animation: Animator) {}
                    }
            )
        }
    }

    /**
     * Each callback first clears the loading started by a button, then shows a dialog that only
     * dismisses itself.
     */
    override fun notAbleToValidateDialog() {
        clearLoading()

        val dialog = DialogCustom(this@ValidateMailActivity, getString(R.string.LAB_EMAIL_NOT_VALIDATED_TITLE),
                getString(R.string.LAB_EMAIL_NOT_VALIDATED_MSG),
                getString(R.string.LAB_OK)) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * The click listeners also call this when offline, before setLoading has run.
     */
    override fun noInternetConnection() {
        clearLoading()
        val dialog = DialogCustom(this@ValidateMailActivity, getString(R.string.ERR_NO_INTERNET),
                getString(R.string.GUA_INTERNET_REQUIRED),
                getString(R.string.LAB_OK)) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Shows a confirmation and leaves the user on this screen to validate the email.
     */
    override fun emailSent() {
        clearLoading()
        val dialog = DialogCustom(this@ValidateMailActivity, getString(R.string.LAB_RESEND_VALIDATION_EMAIL_OK_TITLE),
                getString(R.string.LAB_RESEND_VALIDATION_EMAIL_OK_MESSAGE),
                getString(R.string.LAB_OK)) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
        }
        dialog.show()
    }
}
