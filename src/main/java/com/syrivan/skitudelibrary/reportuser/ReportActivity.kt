/*
 * Shows a two-option report screen for either a user profile or a photo, depending on the
 * "isProfile" extra, and submits the chosen reason for the item whose id arrives as "uuidReport".
 * onCreate styles the toolbar and labels, then wires the click listeners. The two checkboxes form
 * a mutually exclusive pair that sets the shared reason string, and every toggle calls
 * configureSendButton so send is enabled only while a box is checked. Send calls
 * ApiProfile.reportUser or Photos.reportPhoto, and either result ends in a dialog whose button
 * closes the screen.
 */
package com.syrivan.skitudelibrary.reportuser

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.apiskitude.ApiProfile
import com.syrivan.skitudelibrary.apiskitude.Photos
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.ReportActivityBinding

class ReportActivity : SkitudeActivity() {
    lateinit var mBinding: ReportActivityBinding
    /**
     * Id of the reported profile or photo; it stays empty when the intent has no extras and is
     * passed to the API unchanged.
     */
    private var uuidReport = ""
    private var checkFirstItem:Boolean = false
    private var checkSecondItem:Boolean = false
    /**
     * Key sent to the server, set only when a box becomes checked. Unchecking leaves the old value
     * in place, but configureSendButton then disables send, so a stale key cannot be submitted.
     */
    private var reason = ""
    private var isProfile = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Holds the activity so the anonymous listener objects below can reach it, because inside
        // those object expressions `this` is the listener.
        val that = this

        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.report_activity
        )

        mBinding.appBar.setBackgroundColor(AppColors.getInstance(this).primary_color)
        mBinding.appBar.setBackgroundColor(AppColors.getInstance(this).primary_color)
        mBinding.appBar.setTitle("")
        mBinding.title.setTextColor(AppColors.getInstance(this).tab_text)

        window.statusBarColor = AppColors.getInstance(this).dark_primary_color
        setSupportActionBar(mBinding.appBar)

        // Keeps the soft keyboard hidden, since the screen has no text input.
        this.window.setSoftInputMode (WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        val b = intent.extras

        if (b != null) {
            uuidReport = b.getString("uuidReport","")
            isProfile = b.getBoolean("isProfile",false)
            // Reports the screen to analytics under the caller-supplied name, which defaults to an
            // empty string when absent.
            Utils.sendScreenNameToAnalytics(b.getString("screenName",""),this,null)
        }

        val fontBold = Typeface.createFromAsset(assets, "fonts/Ubuntu-Regular.ttf")
        val fontLigth= Typeface.createFromAsset(assets, "fonts/Ubuntu-Light.ttf")

        mBinding.title.typeface = fontBold
        mBinding.textFirstItem.typeface = fontBold
        mBinding.textSecondItem.typeface = fontBold
        mBinding.descriptionFirstItem.typeface = fontLigth
        mBinding.descriptionSecondItem.typeface = fontLigth

        // Only the photo branch makes the first description visible and sets its text. In profile
        // mode both descriptions keep whatever visibility the layout gives them.
        if (isProfile) {
            mBinding.textFirstItem.text = getString(R.string.LAB_REPORT_PROFILE_INAPROPRIATE_AVATAR_IMAGE)
            mBinding.textSecondItem.text = getString(R.string.LAB_REPORT_PROFILE_OFFENSIVE)
        } else {
            mBinding.textFirstItem.text = getString(R.string.LAB_REPORT_IMAGE_INAPROPRIATE_CONTENT)
            mBinding.descriptionFirstItem.visibility = View.VISIBLE
            mBinding.descriptionFirstItem.text = getString(R.string.LAB_REPORT_IMAGE_INAPROPRIATE_CONTENT_EXAMPLE)
            mBinding.textSecondItem.text = getString(R.string.LAB_REPORT_IMAGE_OF_ME_WITHOUT_CONSENT)
        }


        mBinding.btnClose.setOnClickListener {
            that.finish()
        }

        mBinding.checkFirstItem.setOnClickListener {
            // Flips this box. If it turns on while the second box is on, the second box is reset.
            // In photo mode the reason ends up as "inapropriate_content" with only the first box
            // shown as checked.
            checkFirstItem = !checkFirstItem

            if (checkFirstItem) {
                mBinding.checkFirstItem.setImageResource(R.drawable.icon_checkbox_on_svg)
                mBinding.checkFirstItem.setColorFilter(AppColors.getInstance(that).accent_color, android.graphics.PorterDuff.Mode.SRC_ATOP)
                reason = if (isProfile) "inapropriate_avatar_image" else "inapropriate_content"

                if (checkSecondItem) {
                    mBinding.checkSecondItem.setImageResource(R.drawable.icon_checkbox_off)
                    mBinding.checkSecondItem.setColorFilter(null)
                    checkSecondItem = false
                }
            } else {
                mBinding.checkFirstItem.setImageResource(R.drawable.icon_checkbox_off)
                mBinding.checkFirstItem.setColorFilter(null)
            }

            // Recomputed after every toggle so the button tracks the current pair of flags.
            configureSendButton()
        }

        mBinding.checkSecondItem.setOnClickListener {
            // Mirror of the first listener: checking this box clears the first one, so at most one
            // flag is ever true.
            checkSecondItem = !checkSecondItem

            if (checkSecondItem) {
                mBinding.checkSecondItem.setImageResource(R.drawable.icon_checkbox_on_svg)
                mBinding.checkSecondItem.setColorFilter(AppColors.getInstance(that).accent_color, android.graphics.PorterDuff.Mode.SRC_ATOP)

                reason = if (isProfile) "offensive" else  "image_of_me_without_consent"

                if (checkFirstItem) {
                    mBinding.checkFirstItem.setImageResource(R.drawable.icon_checkbox_off)
                    mBinding.checkFirstItem.setColorFilter(null)
                    checkFirstItem = false
                }
            } else {
                mBinding.checkSecondItem.setImageResource(R.drawable.icon_checkbox_off)
                mBinding.checkSecondItem.setColorFilter(null)
            }

            configureSendButton()
        }

        mBinding.send.setOnClickListener {
            if (Utils.isInternetActive(that)) {
                // Disabled before the request so repeated taps cannot send duplicate reports while
                // the call is pending. Each callback re-enables it.
                mBinding.send.isEnabled = false
                if (isProfile) {
                    ApiProfile.reportUser(this, uuidReport,reason, object: ApiProfile.ReportUserListener {
                        override fun onComplete() {
                            // View changes are wrapped in runOnUiThread so they run on the main
                            // thread, whichever thread the listener is called on.
                            that.runOnUiThread {
                                mBinding.send.isEnabled = true

                                Utils.showAlertDialogNoTitle(that, that.getString(R.string.LAB_REPORT_SUCCESS),that.getString(R.string.LAB_ACCEPT),true, DialogInterface.OnClickListener { _, _ ->
                                    that.finish()
                                })
                            }
                        }

                        // The server message is ignored. A generic service-unavailable dialog is
                        // shown, and its button also closes the screen.
                        override fun onError(message: String) {
                            that.runOnUiThread {
                                mBinding.send.isEnabled = true
                                Utils.showAlertDialogNoTitle(that, that.getString(R.string.MSG_SERVICE_NOT_AVAILABLE),that.getString(R.string.LAB_OK),true, DialogInterface.OnClickListener { _, _ ->
                                    that.finish()
                                })
                            }
                        }

                    })
                } else {
                    Photos.reportPhoto(this, uuidReport,reason, object: Photos.ReportPhotoListener {
                        override fun onComplete() {
                            that.runOnUiThread {
                                mBinding.send.isEnabled = true

                                Utils.showAlertDialogNoTitle(that,that.getString(R.string.LAB_REPORT_SUCCESS),that.getString(R.string.LAB_ACCEPT),true, DialogInterface.OnClickListener { _, _ ->
                                    that.finish()
                                })

                            }
                        }

                        override fun onError(message: String) {
                            that.runOnUiThread {
                                mBinding.send.isEnabled = true
                                Utils.showAlertDialogNoTitle(that, that.getString(R.string.MSG_SERVICE_NOT_AVAILABLE),that.getString(R.string.LAB_OK),true, DialogInterface.OnClickListener { _, _ ->
                                    that.finish()
                                })
                            }
                        }

                    })
                }

            } else {
                // When offline, no request is made and the button stays enabled so the user can
                // retry.
                Toast.makeText(this, getString(R.string.GUA_INTERNET_NOT_AVAILABLE), Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * Enables send when either flag is true and dims the button to half opacity otherwise. Because
     * the listeners keep the flags exclusive, this means exactly one reason is selected.
     */
    private fun configureSendButton() {
        val configurateSend:Boolean = checkSecondItem || checkFirstItem
        mBinding.send.isEnabled =  configurateSend
        mBinding.send.alpha = if (configurateSend) 1F else 0.5F
    }



    /**
     * The toolbar's home arrow closes the screen; every other item goes to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Back only finishes this activity and does not call the superclass.
     */
    override fun onBackPressed() {
        finish()
    }
}
