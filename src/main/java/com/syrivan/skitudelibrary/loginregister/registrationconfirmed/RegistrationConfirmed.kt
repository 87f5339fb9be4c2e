/*
 * Shows the screen that confirms a finished registration. open starts it with a data map in the
 * intent. onCreate reads that map and hands it to the presenter, then inflates the layout and
 * wires the views, so the presenter and data exist before any view code runs. Pressing submit
 * shows a spinner, disables the button and asks the presenter to link and log in; onError is the
 * way back, restoring the button and showing an alert. Back presses are ignored while the screen
 * is showing.
 */
package com.syrivan.skitudelibrary.loginregister.registrationconfirmed

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.view.WindowManager
import android.widget.TextView

import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil

import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.auth.Provider
import com.syrivan.skitudelibrary.auth.ProvidersStaticList
import com.syrivan.skitudelibrary.databinding.ActivityRegistrationConfirmedBinding
import com.syrivan.skitudelibrary.loginregister.registrationconfirmed.interfaces.ViewInterface
import com.syrivan.skitudelibrary.loginregister.registrationconfirmed.presenter.RegistrationConfirmedPresenter

class RegistrationConfirmed : SkitudeActivity(), ViewInterface {
    var mBinding: ActivityRegistrationConfirmedBinding? = null

    //PRESENTER
    private lateinit var presenter: RegistrationConfirmedPresenter

    //DATA
    private var data = HashMap<String, Any?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate and the layout, so the soft keyboard stays hidden when the
        // screen appears.
        this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        super.onCreate(savedInstanceState)

        // Created before the extras are read, because setData is called on it as soon as a map is
        // found.
        presenter = RegistrationConfirmedPresenter(this, this)

        if (intent != null && intent.extras != null) {
            if (intent.extras!!.getSerializable(KEY_DATA) != null) {
                // The map put in by open; when it is absent, data stays an empty map and the
                // presenter never receives setData.
                data = intent.extras!!.getSerializable(KEY_DATA) as HashMap<String, Any?>
                presenter.setData(data)
            }
        }

        Utils.setStatusBarDrawable(this, R.color.white)
        Utils.changeStatusBarIconsColor(this, true)

        //INITS DATABINDING
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_registration_confirmed)

        // Must come after setContentView, because initTextWatchers dereferences mBinding with !!.
        initTextWatchers()
    }

    private fun initTextWatchers() {
        val typeface = Typeface.createFromAsset(assets, "fonts/Ubuntu-Regular.ttf")

        if(intent !=null && intent.extras != null) {
            mBinding!!.welcomeUser.setTypeface(typeface)
            val user = data["username"]
            // With username "ana" this gives the LAB_WELCOME text followed by " ana!".
            mBinding!!.welcomeUser.text = String.format("%s %s", getString(R.string.LAB_WELCOME), "$user!")
        }

        // Runs after the greeting is set, so for this provider the fixed GV_LAB_WELCOME text
        // replaces the username greeting.
        if(ProvidersStaticList(this).mainProvider == Provider.grandski) {
            mBinding!!.imageok.setImageResource(R.drawable.icon_check_blue)
            mBinding!!.welcomeUser.setText(R.string.GV_LAB_WELCOME)
            mBinding!!.text1.setText(R.string.GV_LAB_REGISTER_WELCOME1)
        }

        mBinding!!.text1.setTypeface(typeface)

        mBinding!!.submit.setTypeface(typeface)
        mBinding!!.submit.setOnClickListener {
            setLoading()
            // Stays disabled until onError re-enables it, so repeated taps cannot start a second
            // link-and-login request.
            mBinding!!.submit.isEnabled = false
            presenter.linkWithFirebaseAndLogin(this)
        }
    }

    override fun onError(err: String) {
        runOnUiThread {
            mBinding!!.submit.isEnabled = true
            clearLoading()
            // A missing connection takes priority over the given message; otherwise an empty
            // message becomes the generic one. For example, err "" while online shows
            // MSG_ALERT_UNEXPECTED, and any err while offline shows LAB_PLACEHOLDER_NO_INTERNET.
            var realError = err
            if (!Utils.isInternetActive(this)) {
                realError = getString(R.string.LAB_PLACEHOLDER_NO_INTERNET)
            }
            else if (TextUtils.isEmpty(realError)) {
                realError = getString(R.string.MSG_ALERT_UNEXPECTED)
            }

            Utils.showSimpleAlertDialog(
                this,
                getString(R.string.ALERT_ERR),
                realError,
                getString(R.string.LAB_OK),
                true
            )
        }
    }

    private fun setLoading() {
        runOnUiThread {
            // Tints the spinner with the app's accent colour before fading it in.
            mBinding!!.progress.indeterminateDrawable.setColorFilter(
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        AppColors.getInstance(this).accent_color, BlendModeCompat.SRC_IN
                    )
                )
            mBinding!!.progress.animate().alpha(1f).setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        // Made visible as the fade to full opacity begins, so the spinner is seen
                        // animating in.
                        mBinding!!.progress.visibility = TextView.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
        }
    }

    private fun clearLoading() {
        runOnUiThread {
            mBinding!!.progress.animate().alpha(0f).setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        // Hidden only when the fade to transparent ends, so the fade-out stays
                        // visible.
                        mBinding!!.progress.visibility = TextView.GONE
                    }

                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                })
        }
    }

    companion object {
        private const val KEY_DATA = "key_data"

        fun open(context: Context, data: HashMap<String, Any?>) {
            val intent = Intent(context, RegistrationConfirmed::class.java)
            intent.putExtra(KEY_DATA, data)
            // Needed because context may not be an Activity, and such a context cannot start an
            // activity without this flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    //To block Back Button
    override fun onBackPressed() {}
}
