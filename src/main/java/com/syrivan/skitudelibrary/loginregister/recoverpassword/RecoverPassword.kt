/*
 * Screen that collects an email address and asks a presenter to send a password-recovery message
 * for it. open starts the screen, passing the email as an extra only when it matches the same
 * pattern the recover button checks. onCreate styles the views, logs out of Facebook login,
 * prefills the field and wires the button. A valid address with a connection fades in the progress
 * view and hands the address to RecoverPasswordPresenter. onFinish, from ViewInterface, fades the
 * progress out and either swaps the button for the sent message or shows an error dialog.
 */
package com.syrivan.skitudelibrary.loginregister.recoverpassword

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.auth.Provider
import com.syrivan.skitudelibrary.auth.ProvidersStaticList
import com.syrivan.skitudelibrary.databinding.ActivityRecoverPwdBinding
import com.syrivan.skitudelibrary.loginregister.recoverpassword.interfaces.ViewInterface
import com.syrivan.skitudelibrary.loginregister.recoverpassword.presenter.RecoverPasswordPresenter
import com.syrivan.skitudelibrary.welcomes.WelcomesBaseActivity
import com.facebook.login.LoginManager
import java.util.Locale

class RecoverPassword : WelcomesBaseActivity(), ViewInterface {

    /**
     * Nullable, but set in onCreate before any listener can run, so the !! uses below rely on
     * onCreate having run first.
     */
    private var mBinding : ActivityRecoverPwdBinding? = null
    private lateinit var presenter: RecoverPasswordPresenter
    companion object{
        private const val KEY_EMAIL = "key_email"

        fun open(context: Context, email: String){
            val intent = Intent(context, RecoverPassword::class.java)
            if (!TextUtils.isEmpty(email) && email.matches("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}".toRegex())) intent.putExtra(KEY_EMAIL, email)
            // The new-task flag lets a context that is not an activity, such as the application
            // context, start this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    fun initCustomViews() {
    }

    override fun onResume() {
        Utils.sendScreenNameToAnalytics("login_restore_password", this, null)
        super.onResume()
    }

    override fun backClick(view: View) {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Utils.setStatusBarDrawable(this, R.color.white)
        Utils.changeStatusBarIconsColor(this, true)
        mBinding = DataBindingUtil.setContentView<ActivityRecoverPwdBinding>(this, R.layout.activity_recover_pwd)
        // The presenter gets this activity both as its context and as the ViewInterface.
        presenter = RecoverPasswordPresenter(this, this)

        // Only these two providers turn the logo on and set its image; for any other provider the
        // logo keeps whatever the layout gives it.
        when(ProvidersStaticList(activity).mainProvider){
            Provider.grandski,Provider.aramon -> {
                mBinding!!.logo.visibility = View.VISIBLE
                mBinding!!.logo.setImageResource(R.drawable.logo_login)
            }
            else -> {}
        }

        // Any Facebook login session is ended each time this screen is created.
        LoginManager.getInstance().logOut()
        val email = intent.getStringExtra(KEY_EMAIL)

        val typeface: Typeface = Typeface.createFromAsset(getAssets(), "fonts/Ubuntu-Regular.ttf")
        val title: TextView = findViewById(R.id.title)
        title.typeface = typeface
        mBinding!!.email.typeface = typeface
        mBinding!!.emailError.typeface = typeface
        mBinding!!.email.hint = resources.getString(R.string.LAB_EMAIL).uppercase(Locale.ROOT)
        if (!TextUtils.isEmpty(email)) {
            mBinding!!.email.setText(email)
        }
        // Any edit clears the tint and error message that a failed check in the click handler
        // sets.
        mBinding!!.email.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(arg0: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                mBinding!!.email.setBackgroundColor(Color.WHITE)
                mBinding!!.emailError.setText("")
            }
        })
        mBinding!!.recover.typeface = typeface
        mBinding!!.recover.setOnClickListener { view ->
            val emailId = mBinding!!.email.text.toString()
            if (!TextUtils.isEmpty(emailId) && emailId.matches("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}".toRegex())) {
                if (Utils.isInternetActive(this)) {
                    // The progress view animates to alpha 1 and is made visible only when that
                    // animation starts, so clearLoading has to undo both the alpha and the
                    // visibility.
                    if (activity != null) activity!!.runOnUiThread {
                        mBinding!!.progress
                            .animate()
                            .alpha(1f)
                            .setListener(object : AnimatorListenerAdapter() {
                                override fun onAnimationStart(animation: Animator) {
                                    mBinding!!.progress.visibility = View.VISIBLE
                                }
                            })
                    }
                    Utils.closeKeyboard(mContext, mBinding!!.progress)
                    val email = mBinding!!.email.text.toString()
                    // The field is read again here and holds the same text as emailId.
                    presenter.passwordForget(this, email)
                } else {
                    Utils.showSimpleAlertDialog(
                        activity,
                        getString(R.string.ALERT_ERR),
                        getString(R.string.ERR_NO_INTERNET_REGISTER),
                        getString(R.string.LAB_OK), true
                    )
                }
            } else {
                // Invalid input tints the field and picks the message: empty text gets the
                // empty-field label, and anything else gets the invalid-email one.
                mBinding!!.email.setBackgroundColor(Color.parseColor("#ffe8e3"))
                mBinding!!.emailError.setText(
                    if (TextUtils.isEmpty(emailId)) R.string.LAB_LOGIN_REGISTER_EMPTY_FIELD else R.string.ERR_EMAIL_INVALID
                )
            }
        }
        mBinding!!.emailSend.typeface = typeface
    }

    /**
     * Mirrors the fade-in: alpha goes to 0, and the view is set to GONE only when that animation
     * ends.
     */
    private fun clearLoading() {
        if (activity != null) activity!!.runOnUiThread {
            mBinding!!.progress
                .animate()
                .alpha(0f)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        mBinding!!.progress.visibility = View.GONE
                    }
                })
        }
    }

    override fun onFinish(isOk: Boolean, err: String) {
        clearLoading()
        // The views are changed on the UI thread, so this callback may arrive from another thread.
        runOnUiThread {
            if (isOk) {
                // Success hides the recover button, so a second request on the same screen is not
                // possible.
                mBinding!!.recover.visibility = View.GONE
                mBinding!!.emailSend.visibility = View.VISIBLE
            } else {
                // An empty or generic server error is shown as the "no such user" message
                val msgErr =
                    if (Utils.isInternetActive(this)) if (!TextUtils.isEmpty(err)) if (!TextUtils.isEmpty(
                            err
                        ) && err.equals("Error sending forgot password email")
                    ) getString(
                        R.string.ALERT_FORGET_PASSWORD_NOUSER
                    ) else err
                    else getString(
                        R.string.ALERT_FORGET_PASSWORD_NOUSER
                    ) else getString(R.string.LAB_PLACEHOLDER_NO_INTERNET)
                // With no connection, the message is the no-internet placeholder whatever err
                // holds. With a connection, an err of "Error sending forgot password email"
                // becomes the no-user alert, and any other text in err is shown as it is.
                Utils.showSimpleAlertDialog(
                    this,
                    getString(R.string.ALERT_ERR),
                    msgErr,
                    getString(R.string.LAB_OK),
                    true
                )
            }
        }
    }
}
