/*
 * Shows the screen that finishes a recorded track: in create mode it saves the current track to
 * the local tracking database, and in edit mode it sends a changed name, type and privacy for an
 * existing track to the server. onCreate reads the intent extras to pick the mode and then sets up
 * only that mode's toolbar, buttons and privacy state. The fields trackTypeSelected, layoutType
 * and privacy are shared state: the track type dialog and the privacy dialogs change them, and
 * saveTrack or updateTrackProcess read them when the user confirms. Create mode ends with
 * RESULT_OK or RESULT_CANCELED, and edit mode reports back through a ResultReceiver taken from the
 * intent.
 */
package com.syrivan.skitudelibrary.tracker

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil

import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.apiskitude.ApiAccount
import com.syrivan.skitudelibrary.apiskitude.Tracks
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.LoadingDialog
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.tracking.DBManagerTracking
import com.syrivan.skitudelibrary.databinding.SaveTrackBinding
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper
import com.syrivan.skitudelibrary.helper.ProfileHelper
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper
import com.syrivan.skitudelibrary.route.ItemTypeRoute
import com.melmenex.models.OkResponse

import java.util.Date

import org.greenrobot.eventbus.EventBus

/**
 * Implements TrackTypesDialog.TypeTrackSelectedCallback so that the type dialog opened by
 * openTrackTypeDialog can hand its choice back through onValuesSet.
 */
class SaveOrEditTrackActivity : SkitudeActivity(), TrackTypesDialog.TypeTrackSelectedCallback {
    /**
     * Assigned in onCreate; onPause and every listener read it, so it is never touched before
     * onCreate has run.
     */
    internal lateinit var mBinding: SaveTrackBinding
    /**
     * Starts as the "trackTypeSelected" extra, is replaced by onValuesSet or restored state, and
     * is both shown translated and passed unchanged to save and edit.
     */
    private var trackTypeSelected = ""
    /**
     * Set from the current time on every onCreate; in create mode it is the initial field text and
     * is also passed to saveCurrentTrack separately from whatever the user typed.
     */
    private var defaultNameTrack = ""
    private var layoutType: String? = null
    /**
     * Privacy code: "0" shows the only-me label and the private-track warning row, while "1" and
     * "2" both show the all label with the row hidden.
     */
    internal var privacy = "2"
    /**
     * Only the create branch assigns this, so in edit mode it stays false when showPrivacityDialog
     * reads it.
     */
    private var privateTrack = false
    private var isEditTrack = false

    /**
     * The isRegistered guard keeps registration paired with onStop and avoids registering the same
     * subscriber twice.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        Utils.sendScreenNameToAnalytics("tracker_set_name", this, null)
        super.onResume()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.save_track)

        // With no extras the defaults stay in place: an empty type, a null layout and create mode.
        if (intent.extras != null) {
            val extras = intent.extras
            trackTypeSelected = extras!!.getString("trackTypeSelected", "")
            layoutType = extras.getString("layoutType")
            isEditTrack = extras.getBoolean("isEditTrack", false)
        }
        val customFont = Typeface.createFromAsset(res.assets, "fonts/Ubuntu-Regular.ttf")
        val appBarEditTrack = mBinding.appBarEditTrack.appBar
        defaultNameTrack = DateAndTimeHelper.getFormattedDate(Date(System.currentTimeMillis()), DateAndTimeHelper.LONG_WITH_SECONDS, applicationContext)
        // Edit mode: shows the secondary toolbar with an up arrow and uses the save and discard
        // button pair instead of the single save button.
        if (isEditTrack)
        {
            mBinding.appBar.visibility = View.GONE
            appBarEditTrack.visibility = View.VISIBLE
            appBarEditTrack.setBackgroundColor(AppColors.getInstance(this).primary_color)
            appBarEditTrack.setTitleTextColor(AppColors.getInstance(this).tab_text)
            setSupportActionBar(appBarEditTrack)
            window.statusBarColor = AppColors.getInstance(this).dark_primary_color
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(
                    if (CorePreferences.isSummer(this)) R.drawable.icon_navigationbar_return_summer else R.drawable.icon_navigationbar_return
            )
            title = getString(R.string.LAB_EDIT_TRACK)
            mBinding.buttonDiscardTrack.visibility = View.VISIBLE

            val extras = intent.extras
            // Edit mode takes privacy from the "privacity" extra and falls back to "2"; the
            // annotation replaces the name field only when it is non-empty.
            privacy = extras!!.getString("privacity","2")
            if (!TextUtils.isEmpty(extras.getString("annotation")))
                mBinding.editTextNameTrack.setText(extras.getString("annotation",""))
            // For example, privacy "0" shows the warning row and the only-me label, while "2"
            // hides the row and shows the all label.
            mBinding.relativePrivateTracks.visibility = if (privacy == "0") View.VISIBLE else View.GONE
            mBinding.privacyValue.text = getString(if (privacy == "0") R.string.LAB_PRIVACY_ONLY_ME else R.string.LAB_PRIVACY_ALL)
            mBinding.layoutButtonsEditTrack.visibility = View.VISIBLE
            mBinding.buttonSaveTrack.visibility = View.GONE
            mBinding.buttonSaveEditTrack.typeface = customFont
            mBinding.buttonDiscardTrack.typeface = customFont
            mBinding.buttonSaveEditTrack.setOnClickListener {
                // The global type is set right after the edit request starts, before the server
                // has answered and even when there is no connection.
                updateTrackProcess(mBinding.editTextNameTrack.text.toString(),trackTypeSelected)
                Globalvariables.setTrackTypeSelectedUpdated(trackTypeSelected)
            }
            // Discard finishes without setting a result or calling the receiver.
            mBinding.buttonDiscardTrack.setOnClickListener {
                finish()
            }
        }
        else{
            // Create mode: whether the action bar shows depends on orientation, since it is shown
            // in portrait and hidden otherwise.
            appBarEditTrack.visibility = View.GONE
            mBinding.appBar.visibility = View.GONE
            title = ""
            mBinding.appBar.setBackgroundColor(AppColors.getInstance(this).primary_color)

            setSupportActionBar(mBinding.appBar)
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                supportActionBar!!.show()
            } else {
                supportActionBar!!.hide()
            }
            supportActionBar!!.setDisplayShowTitleEnabled(true)
            mBinding.appBar.setContentInsetsAbsolute(0, 0)

            window.statusBarColor = AppColors.getInstance(this).dark_primary_color
            // The !! throws if the inflated layout has no view with id title.
            findViewById<TextView>(R.id.title)!!.setTextColor(AppColors.getInstance(this).navigationbar_text_color)

            mBinding.editTextNameTrack.setText(defaultNameTrack)

            mBinding.layoutButtonsEditTrack.visibility = View.GONE
            mBinding.buttonSaveTrack.visibility = View.VISIBLE

            // The preference defaults to true when it is unset, so a new track starts with privacy
            // "0" unless the user has chosen otherwise.
            privateTrack = CorePreferences.getPrivacyActivityPref(this, true)

            if (privateTrack) {
                mBinding.privacyValue.text = getString(R.string.LAB_PRIVACY_ONLY_ME)
                privacy = "0"
                mBinding.relativePrivateTracks.visibility = View.VISIBLE
            } else {
                mBinding.privacyValue.text = getString(R.string.LAB_PRIVACY_ALL)
                privacy = "1"
                mBinding.relativePrivateTracks.visibility = View.GONE
            }

            mBinding.buttonSaveTrack.typeface = customFont
            if (CorePreferences.isSummer(this)){
                mBinding.buttonSaveTrack.background = getDrawable(R.drawable.selector_green_rounded)
            }
            mBinding.buttonSaveTrack.setOnClickListener { saveTrack() }
        }

        mBinding.editTextNameTrack.typeface = customFont
        mBinding.editAnnotation.typeface = customFont
        mBinding.editAnnotation.setTextColor(AppColors.getInstance(this).accent_color)
        // Tapping the edit label makes the name field editable, puts the cursor after its last
        // character and forces the soft keyboard open.
        mBinding.editAnnotation.setOnClickListener {
            mBinding.editTextNameTrack.isClickable = true
            mBinding.editTextNameTrack.isFocusable = true
            mBinding.editTextNameTrack.isFocusableInTouchMode = true
            mBinding.editTextNameTrack.isCursorVisible = true
            mBinding.editTextNameTrack.requestFocus()
            mBinding.editTextNameTrack.setSelection(mBinding.editTextNameTrack.text.length)
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
        mBinding.textTrackType.typeface = customFont
        mBinding.textTrackType.text = Utils.getTrackTypeTranslated(trackTypeSelected, resources, packageName)
        mBinding.textTrackType.setOnClickListener { openTrackTypeDialog() }
        mBinding.imageDropDown.setOnClickListener { openTrackTypeDialog() }
        mBinding.textActivity.typeface = customFont
        mBinding.textPrivacy.typeface = customFont
        mBinding.LABNAME.typeface = customFont
        mBinding.textwarning.typeface = customFont
        
        // OR-ing in UNDERLINE_TEXT_FLAG keeps the text view's other paint flags.
        mBinding.textUnderlined.paintFlags = mBinding.textUnderlined.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        mBinding.textUnderlined.typeface = customFont
        // If the publish modal succeeds, the track becomes public with code "1"; an error leaves
        // the privacy unchanged.
        mBinding.textUnderlined.setOnClickListener {
            Utils.incentivatePublicProfileModal(this, object : ApiAccount.PublishListener {
                override fun onSuccessful() {
                    mBinding.privacyValue.text = getString(R.string.LAB_PRIVACY_ALL)
                    privacy = "1"
                    mBinding.relativePrivateTracks.visibility = View.GONE
                }
                override fun onError(err: String?) {
                    //Not used
                }

            })
        }
        mBinding.privacyValue.typeface = customFont
        mBinding.privacyValue.setOnClickListener { showPrivacityDialog() }
        mBinding.imageDropDown2.setOnClickListener { showPrivacityDialog() }
    }

    /**
     * Passes the translated current type so the dialog can mark it; the choice comes back through
     * onValuesSet.
     */
    private fun openTrackTypeDialog() {
        val args = Bundle()
        args.putString("currentActivity", Utils.getTrackTypeTranslated(trackTypeSelected, res, packageName))
        val trackTypesDialog = TrackTypesDialog()
        trackTypesDialog.arguments = args
        trackTypesDialog.show(supportFragmentManager, "trackTypesDialogFragment2")
        trackTypesDialog.setInterface(this)
    }

    /**
     * Two choices: all and only me. Choosing all with a private profile first asks to make the
     * profile public. With internet it clears the preference, marks the profile for refresh, sends
     * the extra info and, after confirmation, sets privacy to "2". Without internet it shows a
     * toast and leaves privacy as it was. Choosing later does nothing.
     */
    fun showPrivacityDialog() {
        val privateProfile = CorePreferences.getPrivateProfile(this, true)
        Utils.showAlertDialogNoMessage(this, R.string.LAB_PRIVACY_TRACK,
                R.string.LAB_PRIVACY_ALL, R.string.LAB_PRIVACY_ONLY_ME, false,
                { dialog, i ->
                    if (privateProfile) {


                        Utils.showAlertDialogNoTitle(this, R.string.ALERT_REQUIRE_PUBLIC_PROFILE, R.string.ALERT_BUTTON_MAKE_PUBLIC_PROFILE, R.string.LAB_LATER, false,
                                DialogInterface.OnClickListener { dialog, which ->
                                    if (Utils.isInternetActive(this)) {
                                        CorePreferences.setPrivateProfile(this, false)
                                        Globalvariables.setRefreshProfile(true)
                                        ProfileHelper.updateExtraInfo(this, CorePreferences.getUsername(this))

                                        Utils.showAlertDialogNoTitle(this, R.string.ALERT_CONFIRM_SETTINGS_CHANGED, R.string.LAB_OK, false, { di, wh ->
                                            mBinding.privacyValue.text = getString(R.string.LAB_PRIVACY_ALL)
                                            privacy = "2"
                                            mBinding.relativePrivateTracks.visibility = View.GONE
                                        })

                                    } else {
                                        Toast.makeText(this, getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT)
                                                .show()
                                    }
                                },
                                DialogInterface.OnClickListener { dialog, which ->

                                })
                    } else {
                        // A public profile can switch the track to all straight away, using code
                        // "2".
                        mBinding.privacyValue.text = getString(R.string.LAB_PRIVACY_ALL)
                        privacy = "2"
                        mBinding.relativePrivateTracks.visibility = View.GONE
                    }

                },
                DialogInterface.OnClickListener { dialog, i ->
                    mBinding.privacyValue.text = getString(R.string.LAB_PRIVACY_ONLY_ME)
                    // Choosing only me always shows the warning row. The make-public link is
                    // hidden only when both the profile and the track preference are public, so in
                    // edit mode it depends on the profile alone.
                    privacy = "0"
                    mBinding.relativePrivateTracks.visibility = View.VISIBLE
                    if (!privateProfile && !privateTrack) {
                        mBinding.textUnderlined.visibility = View.GONE
                    } else {
                        mBinding.textUnderlined.visibility = View.VISIBLE
                    }
                })

    }

    //Saves the current track when a new one is being stored (not in edit mode)
    private fun saveTrack() {
        // Reads the global current track id and stores the track under it with the default name,
        // type, privacy code and the typed name.
        val currentTrackId = Globalvariables.getCurrentTrackId()
        DBManagerTracking.saveCurrentTrack(applicationContext, currentTrackId,
                defaultNameTrack, trackTypeSelected, privacy, mBinding.editTextNameTrack.text.toString())

        // Resetting the global id to 0 means later reads of the current track id no longer point
        // at the track just saved.
        Globalvariables.setCurrentTrackId(0L)
        val editor = SharedPreferencesHelper.getInstance(applicationContext).editor
        // Remembers the last type and layout for later screens; apply writes them to disk
        // asynchronously.
        editor.putString("userLastActivity", trackTypeSelected)
        editor.putString("userLastActivityLayoutType", layoutType)
        editor.apply()

        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    /**
     * Needs a connection; otherwise it only shows a toast and the screen stays open. The
     * "track_id" extra must be present, because the !! throws otherwise.
     */
    private fun updateTrackProcess(annotation: String,typeTrack: String){
        if (Utils.isInternetActive(this)) {
            val loadingDialog = LoadingDialog()
            loadingDialog.show(supportFragmentManager,"DialogLoading")
            Tracks.editTrack(this, intent.extras!!.getString("track_id")!!, annotation, typeTrack, privacy, object: Tracks.EditTrackListener {
                override fun onComplete(response: OkResponse) {
                    // Both callbacks switch to runOnUiThread so that dismissing the dialog and
                    // showing alerts happen on the main thread, whichever thread the listener is
                    // called on.
                    runOnUiThread {
                        Globalvariables.setRefreshProfile(true)
                        loadingDialog.dismissDialog()
                        // Only a code of 200 counts as success; any other code, like an error,
                        // keeps the screen open with a service alert so the user can retry.
                        if (response?.code?.toInt() == 200){
                            val mData = Bundle()
                            mData.putString("Result", "OK")
                            mData.putString("annotation", annotation)
                            mData.putString("typeTrack", typeTrack)
                            // Echoes the caller's "ResultCode" extra back in the result bundle; if
                            // the intent has no receiver, nothing is sent but the screen still
                            // finishes.
                            mData.putInt("ResultCode", intent.extras!!.getInt("ResultCode"))
                            intent.extras!!.getParcelable<ResultReceiver>("receiver")?.send(Activity.RESULT_OK, mData)
                            finish()
                        }else {
                            Utils.showAlertDialogNoMessage(this@SaveOrEditTrackActivity, R.string.MSG_SERVICE_NOT_AVAILABLE, R.string.LAB_OK, true)
                        }

                    }
                }

                override fun onError(error: String) {
                    runOnUiThread {
                            loadingDialog.dismissDialog()

                        Utils.showAlertDialogNoMessage(this@SaveOrEditTrackActivity, R.string.MSG_SERVICE_NOT_AVAILABLE, R.string.LAB_OK, true)

                    }
                }
            })
        }
        else{
            Toast.makeText(this, getString(R.string.GUA_INTERNET_NOT_AVAILABLE), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * In create mode the back press is swallowed, so the track can only leave this screen through
     * save or the delete menu item.
     */
    override fun onBackPressed() {
        if (isEditTrack)
            super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        // Delete asks for confirmation, then records trackFinished with commit, which writes
        // synchronously so the flag is on disk before the track is removed.
        if (id == R.id.delete_track) {
            Utils.showSimpleAlertDialog(this, R.string.LAB_DISCARD_TITLE,
                    R.string.LAB_DISCARD_MESSAGE, R.string.LAB_YES, R.string.LAB_CANCEL, true,
                    { dialog, which ->
                        val editor = SharedPreferencesHelper.getInstance(this).editor
                        editor.putBoolean("trackFinished", true)
                        editor.commit()

                        val loadingDialog = LoadingDialog()
                        loadingDialog.show(supportFragmentManager, "DialogLoading")

                        Thread {
                            // From the background thread, both the Handler post and runOnUiThread
                            // add tasks to the main looper's queue in that order, so the delete
                            // runs before the dialog closes and the screen finishes with
                            // RESULT_CANCELED.
                            Handler(Looper.getMainLooper()).post { DBManagerTracking.deleteCurrentTrack(applicationContext, java.lang.Long.toString(Globalvariables.getCurrentTrackId())) }
                            runOnUiThread {
                                loadingDialog.dismissDialog()
                                setResult(Activity.RESULT_CANCELED, Intent())
                                finish()
                            }
                        }.start()
                    },
                    DialogInterface.OnClickListener { dialog, which ->

                    })
        } else if (id == android.R.id.home) {
            // Up navigation only leaves in edit mode, but the item is reported as handled in both
            // modes.
            if (isEditTrack){
                finish()
            }
        } else {
            return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard that the edit label may have forced open.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mBinding.editTextNameTrack.windowToken, 0)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The delete menu only exists in create mode; edit mode returns true with an empty menu.
        if (!isEditTrack) {
            menuInflater.inflate(R.menu.save_track_menu, menu)

            menu.findItem(R.id.delete_track).setIcon(if (CorePreferences.isSummer(this)) {
                R.drawable.icon_navigationbar_trash_summer
            } else {
                R.drawable.icon_navigationbar_trash
            })
        }
        return true
    }

    /**
     * Only the type and layout are saved here, so privacy and the default name are worked out
     * again by onCreate after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("trackTypeSelected", trackTypeSelected)
        outState.putString("layoutType", layoutType)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The fallback type depends on the season: "ski" in winter and "walking" otherwise. It is
        // used only when the key is missing.
        if (CorePreferences.isWinter(this)) {
            trackTypeSelected = savedInstanceState.getString("trackTypeSelected", "ski")
            layoutType = savedInstanceState.getString("layoutType")
        } else {
            trackTypeSelected = savedInstanceState.getString("trackTypeSelected", "walking")
            layoutType = savedInstanceState.getString("layoutType")
        }
    }

    /**
     * Called by TrackTypesDialog with the chosen item; it updates the type, its translated label
     * and the layout type that saveTrack stores.
     */
    override fun onValuesSet(item: ItemTypeRoute) {
        trackTypeSelected = item.type
        mBinding.textTrackType.text = Utils.getTrackTypeTranslated(trackTypeSelected, resources, packageName)
        layoutType = item.layout
    }
}
