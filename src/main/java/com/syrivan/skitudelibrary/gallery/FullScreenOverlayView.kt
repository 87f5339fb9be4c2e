/*
 * Shows the controls drawn over one full-screen photo and binds them to a TimelineItem each time
 * update is called: back button, like heart and counter, an options menu, share and privacy icons,
 * location and date. Actions that leave the overlay go to the host through the public callback
 * properties, which should be set before the user can tap. Likes, deletion and privacy changes
 * call the Photos API and switch back to the UI thread in their listeners before touching views.
 * The loadingLike flag is shared by every like tap, and privacy changes made here redraw the icons
 * themselves instead of calling update again.
 */
package com.syrivan.skitudelibrary.gallery

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.syrivan.skitudelibrary.EventBusEvents
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.SkitudeApplication
import com.syrivan.skitudelibrary.apiskitude.Photos
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apptimeline.TimelineItem
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.reportuser.ReportActivity
import com.syrivan.skitudelibrary.share.ShareOptionsDialog

import java.io.File

import org.greenrobot.eventbus.EventBus

class FullScreenOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Every callback defaults to a no-op, so the overlay still works if the host leaves one unset.
     * Each callback receives the photo that was bound when the listener was created.
     */
    var onDeleteClick: (photo: TimelineItem) -> Unit = {}
    var onCloseClick: (photo: TimelineItem) -> Unit = {}
    var openDetailLikesClick: (photo: TimelineItem) -> Unit = {}
    var onViewOnMapClick: (photo: TimelineItem) -> Unit = {}
    var goToLoginWindow: (photo: TimelineItem) -> Unit = {}
    /**
     * Receives the privacy value returned by the server after a change made from the privacy
     * dialog.
     */
    var privacyChanged: (Int) -> Unit = {}

    /**
     * True from the moment a like request is sent until its onComplete or onError runs. A heart
     * tap in that window opens the likes detail instead of sending a second request.
     */
    var loadingLike = false

    init {
        // Inflating with this view as the root attaches the layout's children to it, which is why
        // every later findViewById lookup is made directly on this view.
        inflate(context, R.layout.fullscreen_fragment_overlay, this)
    }

    /**
     * Rebinds everything for the given photo. Calling it again with another photo replaces every
     * click listener, because each listener captures the photo it was created with.
     */
    @SuppressLint("ResourceAsColor")
    fun update(photo: TimelineItem) {
        // The Ubuntu typeface is loaded from assets on every call and applied to the counter,
        // location and date.
        val ubuntuRegular = Typeface.createFromAsset(context.assets, "fonts/Ubuntu-Regular.ttf")
        findViewById<ImageView>(R.id.backbutton).setOnClickListener { this.onCloseClick(photo) }

        val isMainTimeline = !photo.isProfilePhoto
        // Both like views are hidden first, so profile photos and photos without a likes object
        // show no like controls, even if an earlier photo showed them.
        findViewById<ImageView>(R.id.icon_likes).visibility = View.GONE
        findViewById<TextView>(R.id.num_likes_text).visibility = View.GONE


        if (isMainTimeline) {
            val likes = photo.likes
            if (likes != null) {
                findViewById<ImageView>(R.id.icon_likes).visibility = View.VISIBLE
                findViewById<TextView>(R.id.num_likes_text).visibility = View.VISIBLE

                // The explicit clear in the else branch matters because the icon may still carry
                // the accent tint from a previously bound photo.
                if (likes.isLikedByUser) {
                    findViewById<ImageView>(R.id.icon_likes).setColorFilter(AppColors.getInstance(context).accent_color, PorterDuff.Mode.SRC_ATOP)
                }else{
                    findViewById<ImageView>(R.id.icon_likes).setColorFilter(null)
                }
                findViewById<TextView>(R.id.num_likes_text).text = likes.totalLikes.toString()
                findViewById<TextView>(R.id.num_likes_text).typeface = ubuntuRegular

                // Tapping the counter only opens the likes list when the user is logged in and
                // there is at least one like; a logged-out user is sent to login instead.
                findViewById<TextView>(R.id.num_likes_text).setOnClickListener {
                    CorePreferences.islogged(context) { result ->
                        if (result) {
                            if (likes.totalLikes > 0) {
                                openDetailLikesClick(photo)
                            }
                        } else {
                            goToLoginWindow(photo)
                        }
                    }
                }


                findViewById<ImageView>(R.id.icon_likes).setOnClickListener {
                    CorePreferences.islogged(context) { result ->
                        val likesUserLiked = likes.isLikedByUser
                        if (result) {
                            if (Utils.isInternetActive(context)) {
                                // When the user's profile is private (the preference defaults to
                                // true if unset), a modal encouraging a public profile is shown
                                // instead of sending a like.
                                if (CorePreferences.getPrivateProfile(context, true)) {
                                    Utils.incentivatePublicProfileModal(context as AppCompatActivity,null)
                                } else {
                                    //prevent more than one access for api
                                    if (likesUserLiked || loadingLike) {
                                        if (likes.totalLikes >= 1) {
                                            openDetailLikesClick(photo)
                                        }
                                    } else {
                                        // Set before the request so that taps arriving before the
                                        // response take the branch above.
                                        loadingLike = true
                                        Photos.like(context,photo.uuid, object : Photos.LikePhotoListener {
                                            override fun onComplete() {
                                                // The listener may be called off the main thread, so
                                                // all view and flag changes are posted to the UI
                                                // thread.
                                                SkitudeApplication.runOnUiThread {
                                                    findViewById<ImageView>(R.id.icon_likes).setColorFilter(AppColors.getInstance(context).accent_color, PorterDuff.Mode.SRC_ATOP)
                                                    // The current user is added to the local likes
                                                    // object, and the counter is then re-read from it
                                                    // rather than computed here.
                                                    likes.addUserLike(Globalvariables.getUserAvatarUrl(),
                                                        CorePreferences.getUsername(context),
                                                        CorePreferences.getUserUuid(context, ""))
                                                    findViewById<TextView>(R.id.num_likes_text).text = likes.totalLikes.toString()
                                                    loadingLike = false
                                                    // Other EventBus subscribers get the updated likes
                                                    // together with the photo uuid, so they can sync
                                                    // their copy of this photo.
                                                    EventBus.getDefault().post(EventBusEvents.UserLiked(likes, photo.uuid))
                                                }
                                            }

                                            override fun onError(e: String) {
                                                SkitudeApplication.runOnUiThread {
                                                    // The flag is cleared on failure as well, so the
                                                    // user can tap again to retry.
                                                    Utils.showAlertDialogNoTitle(context, R.string.LERR_UNEXPECTED,R.string.LAB_OK,false)
                                                    loadingLike = false
                                                }
                                            }
                                        })
                                    }

                                }
                            } else {
                                Toast.makeText(
                                        context,
                                        R.string.GUA_INTERNET_NOT_AVAILABLE, Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            goToLoginWindow(photo)
                        }
                    }
                }

            }
        }

        // Ownership is decided by comparing the photo's userName with the stored username.
        val isMyPhoto = photo.userName == CorePreferences.getUsername(context)

        // The options menu is shown for any timeline photo and for the user's own profile photo;
        // it is hidden only for another user's profile photo.
        if (isMyPhoto || !photo.isProfilePhoto) {
            findViewById<ImageView>(R.id.ic_more).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ic_more).setOnClickListener {
                // The menu is rebuilt on every tap from the photo's current fields. Example: an
                // own timeline photo with lat 41.5 and a non-empty shareUrl lists View on map,
                // Privacy settings and Delete; another user's timeline photo with no location
                // lists only Report.
                val items = ArrayList<CharSequence>()

                if (isMyPhoto) {
                    if (photo.isProfilePhoto) {
                        items.add(context.getString(R.string.avatar_change_title))
                    }
                }
                // A latitude of exactly 0.0 is treated the same as a missing location.
                if ((photo.lat != null) && (photo.lat != 0.0)) {
                    items.add(context.getString(R.string.LB_VIEW_ON_MAP))
                }
                if ((isMyPhoto) && photo.shareUrl != null) {
                    if ((photo.shareUrl?.length ?: 0) > 0) {
                        items.add(context.getString(R.string.LAB_PRIVACY_SETTINGS_ACTION))
                    }
                }
                if ((!isMyPhoto) && !photo.isProfilePhoto) {
                    items.add(context.getString(R.string.LAB_REPORT))
                }
                if ((isMyPhoto) && !photo.isProfilePhoto) {
                    items.add(context.getString(R.string.LAB_DELETE))
                }

                if (items.size > 0) {
                    val itemsToShowArray = items.toTypedArray()
                    // The tapped entry is matched back to its action by comparing localized
                    // strings, so the five labels must stay distinct in every language.
                    AlertDialog.Builder(context)
                        .setItems(itemsToShowArray) { _, i ->
                            when {
                                items[i] == context.getString(R.string.LAB_REPORT) -> {
                                    reportImage(photo)
                                }
                                items[i] == context.getString(R.string.avatar_change_title) -> {
                                    this.showChangeProfilePictureDialog(photo)
                                }

                                items[i] == context.getString(R.string.LAB_PRIVACY_SETTINGS_ACTION) -> {
                                    showPrivacityDialog(photo)
                                }
                                items[i] == context.getString(R.string.LB_VIEW_ON_MAP) -> {
                                    onViewOnMapClick(photo)
                                }
                                items[i] == context.getString(R.string.LAB_DELETE) -> {
                                    this.deleteOnlineImage(photo)
                                }
                            }
                        }.create().show()
                }


            }
        }else{
            findViewById<ImageView>(R.id.ic_more).visibility = View.GONE
        }


        // The resort name is used when it is non-empty; otherwise the city is used, which may
        // itself be null or empty.
        val detailText = if (TextUtils.isEmpty(photo.resortName)) photo.city else photo.resortName

        // Branch for the current user's own photo. Profile photos get neither share nor privacy
        // icon; timeline photos show share when privacy is 1 or 2, and the lock icon for any other
        // value.
        if (photo.userName == CorePreferences.getUsername(context)) {
            if (photo.isProfilePhoto) {
                findViewById<ImageView>(R.id.icon_share).visibility = View.GONE
                findViewById<ImageView>(R.id.icon_privacity).visibility = View.GONE
            } else {
                findViewById<ConstraintLayout>(R.id.photo_data).visibility = View.VISIBLE
                if (photo.privacy == 2 || photo.privacy == 1) {
                    findViewById<ImageView>(R.id.icon_privacity).visibility = View.GONE
                    if (photo.shareUrl != null) {
                        // Share is only offered when there is a non-empty shareUrl to pass to the
                        // share dialog.
                        if ((photo.shareUrl?.length ?: 0) > 0) {
                            findViewById<ImageView>(R.id.icon_share).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.icon_share).setOnClickListener {
                                showShareOptions(photo)
                            }
                        }
                    }
                } else {
                    findViewById<ImageView>(R.id.icon_privacity).visibility = View.VISIBLE
                    findViewById<ImageView>(R.id.icon_privacity).setOnClickListener {
                        // Tapping the lock only explains that the activity is private; changing
                        // privacy goes through the options menu.
                        Utils.showAlertDialogNoTitle(context, R.string.LAB_PRIVATE_ACTIVITY, R.string.LAB_OK, true) { _, _ -> }
                    }
                    findViewById<ImageView>(R.id.icon_share).visibility = View.GONE
                }
            }
        } else {
            // For another user's photo the data block is shown and share is always hidden.
            findViewById<ConstraintLayout>(R.id.photo_data).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.icon_share).visibility = View.GONE
        }

        findViewById<TextView>(R.id.location).text = detailText
        findViewById<TextView>(R.id.location).typeface = ubuntuRegular
        // The location row is collapsed when both the resort name and the city are null or empty.
        findViewById<TextView>(R.id.location).visibility = if (TextUtils.isEmpty(detailText)) View.GONE else View.VISIBLE

        findViewById<TextView>(R.id.date).text = photo.date
        findViewById<TextView>(R.id.date).typeface = ubuntuRegular

    }


    /**
     * Only works when the host is a SkitudeActivity. Either choice hands picking the new picture
     * to that activity, cancels the dialog and calls onCloseClick so the overlay closes.
     */
    private fun showChangeProfilePictureDialog(photo: TimelineItem) {
        if (context is SkitudeActivity) {

            Utils.showAlertDialogNoMessage(context,
                R.string.LAB_PICTURE_FROM,
                R.string.LAB_PHOTO_GALLERY,
                R.string.LAB_CAMERA,
                true,
                { dialog, _ ->
                    (context as SkitudeActivity).askPermissionsAndOpenGallery()
                    dialog.cancel()
                    onCloseClick(photo)
                },
                { dialog, _ ->
                    (context as SkitudeActivity).askPermissionsAndChangeProfilePicture()
                    dialog.cancel()
                    onCloseClick(photo)
                })
        }
    }

    /**
     * Asks for confirmation first. Nothing happens when the context is not an AppCompatActivity.
     */
    private fun deleteOnlineImage(photo:TimelineItem) {
        if (this.context is AppCompatActivity) {
            val baseActivity = context as AppCompatActivity
            Utils.showAlertDialogNoTitle(baseActivity,
                    R.string.LAB_DELETE_IMAGE,
                    R.string.LAB_YES,
                    R.string.LAB_CANCEL,
                    true,
                    { dialog, _ ->
                        this.deleteImageProcess(photo)
                        dialog.dismiss()
                    },
                    { _, _ ->
                        //cancel
                    })
        }
    }

    /**
     * Local photos are deleted from disk with no network call; remote photos are deleted through
     * the API while the progress bar is shown. onDeleteClick fires only after a successful
     * deletion.
     */
    private fun deleteImageProcess(photo: TimelineItem) {
        if (photo.isLocal) {
            // A null URI path becomes an empty path. When the file does not exist, no callback and
            // no message follow.
            val file = File(photo.imageUri.path ?: "")
            if (file.exists()) {
                if (file.delete()) {
                    this.onDeleteClick(photo)
                } else {
                    Toast.makeText(this.context, this.context.getString(R.string.MSG_ALERT_UNEXPECTED), Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            if (Utils.isInternetActive(this.context)) {
                findViewById<ProgressBar>(R.id.progress_bar_fullscreen).visibility = View.VISIBLE


                    Photos.delete(this.context,photo.uuid,object :com.syrivan.skitudelibrary.apiskitude.Photos.OnDeleteListener{
                        override fun onComplete(deleteOK: Boolean) {
                            val baseActivity = context as AppCompatActivity
                            baseActivity.runOnUiThread {
                                findViewById<ProgressBar>(R.id.progress_bar_fullscreen).visibility = View.GONE

                                if (deleteOK) {
                                    // Flags the profile for reloading so it no longer shows the
                                    // deleted photo.
                                    Globalvariables.setRefreshProfile(true)
                                    val bundle = Bundle()
                                    bundle.putString("Result", "OK")
                                    bundle.putString("type", "photo")

                                    onDeleteClick(photo)
                                } else {
                                    Toast.makeText(this@FullScreenOverlayView.context, context.getString(R.string.MSG_ALERT_UNEXPECTED), Toast.LENGTH_SHORT).show()
                                }
                            }
                        }

                        // On an API error only the spinner is hidden; no message is shown to the
                        // user.
                        override fun onError(e: String?) {
                            val baseActivity = context as AppCompatActivity
                            baseActivity.runOnUiThread {
                                findViewById<ProgressBar>(R.id.progress_bar_fullscreen).visibility = View.GONE
                            }
                        }
                    })
            } else {
                Toast.makeText(context, context.getString(R.string.GUA_INTERNET_NOT_AVAILABLE), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The status line reads privacy 0 as "only me" and any other value as "all". The buttons
     * request 1 for public, which also flags the profile for reloading, and 0 for only me.
     */
    private fun showPrivacityDialog(photo: TimelineItem) {
        val privacyStringId = if (photo.privacy == 0) R.string.LAB_PRIVACY_ONLY_ME else R.string.LAB_PRIVACY_ALL
        Utils.showAlertDialog(context as AppCompatActivity,
            context.getString(R.string.LAB_PRIVACY_PHOTO),
            context.getString(R.string.LAB_PRIVACY_SETTINGS_TITLE_STATUS) + ": " + context.getString(privacyStringId),
            context.getString(R.string.LAB_PRIVACY_ALL),
            context.getString(R.string.LAB_PRIVACY_ONLY_ME),
            context.getString(R.string.LAB_CANCEL),
            false,
            { _, _ ->
                //public
                Globalvariables.setRefreshProfile(true)
                setPrivacity(1, photo)
            }, { _, _ ->
                //onlyme
                setPrivacity(0, photo)
            }, { _, _ ->
                //cancel
            })



    }

    /**
     * Requires an AppCompatActivity host and an active connection; otherwise only the no-internet
     * toast appears. On success the server's returned value is stored in photo.privacy and passed
     * to privacyChanged.
     */
    private fun setPrivacity(privacityToApply: Int, photo: TimelineItem) {
        if (this.context is AppCompatActivity && Utils.isInternetActive(context as AppCompatActivity)) {
            val baseActivity = context as AppCompatActivity
            findViewById<ProgressBar>(R.id.progress_bar_fullscreen).visibility = View.VISIBLE

                Photos.updatePrivacity(baseActivity,photo.uuid,privacityToApply,object:com.syrivan.skitudelibrary.apiskitude.Photos.UpdatePrivacityListener{
                    override fun onComplete(privacity: Int) {
                        val baseActivity = context as AppCompatActivity
                        baseActivity.runOnUiThread {

                            photo.privacy = privacity
                            privacyChanged(privacity)

                            findViewById<ProgressBar>(R.id.progress_bar_fullscreen).visibility = View.GONE
                            // The icons follow the requested value, not the returned one: 0 shows
                            // the lock and hides share, while 1 shows share and wires it to the
                            // share dialog.
                            if (privacityToApply == 0) {
                                findViewById<ImageView>(R.id.icon_privacity).visibility = View.VISIBLE
                                findViewById<ImageView>(R.id.icon_share).visibility = View.GONE

                                findViewById<ImageView>(R.id.icon_privacity).setOnClickListener {
                                    Utils.showAlertDialogNoTitle(context as AppCompatActivity, R.string.LAB_PRIVATE_ACTIVITY, R.string.LAB_OK, true)
                                }
                            } else {
                                findViewById<ImageView>(R.id.icon_privacity).visibility = View.GONE
                                findViewById<ImageView>(R.id.icon_share).visibility = View.VISIBLE
                                findViewById<ImageView>(R.id.icon_share).setOnClickListener {
                                    showShareOptions(photo)
                                }
                            }
                        }
                    }



                        override fun onError(e: String?) {
                            val baseActivity = context as AppCompatActivity
                            baseActivity.runOnUiThread {
                                findViewById<ProgressBar>(R.id.progress_bar_fullscreen).visibility = View.GONE
                                // On failure the photo's privacy and icons stay as they were, and
                                // only an error toast is shown.
                                Toast.makeText(context as AppCompatActivity, context.getString(R.string.LERR_UNEXPECTED), Toast.LENGTH_SHORT).show()
                            }
                        }


                })

        } else {
            Toast.makeText(context as AppCompatActivity, context.getString(R.string.GUA_INTERNET_NOT_AVAILABLE), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Opens the report screen for this photo's uuid, marked as not a profile report.
     * FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the context is not an Activity.
     */
    private fun reportImage(photo: TimelineItem) {
        val reportActivityIntent = Intent(context, ReportActivity::class.java)
        reportActivityIntent.putExtra("uuidReport", photo.uuid)
        reportActivityIntent.putExtra("isProfile", false)
        reportActivityIntent.putExtra("screenName", "photo_report")
        reportActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(reportActivityIntent)
    }



    private fun showShareOptions(photo: TimelineItem) {

        // The location falls back from resort name to city, and then to an empty string, so the
        // bundle never holds null for it.
        val location = if ((photo.resortName?.length ?: 0) > 0) {
            photo.resortName
        } else {
            if ((photo.city?.length ?: 0) > 0) {
                photo.city
            } else {
                ""
            }
        }

        // Everything the share dialog needs is passed in its arguments bundle rather than set on
        // the fragment directly.
        val sharingOptionsDialog = ShareOptionsDialog()
        val bundle = Bundle()
        bundle.putString("username", photo.userName)
        bundle.putString("shareUrl", photo.shareUrl)
        bundle.putString("idResortPhoto", photo.resort_uuid)
        bundle.putString("location", location)
        bundle.putString("content_type_analytics", "photo")
        bundle.putString("id", photo.uuid)
        bundle.putString("type", "image")
        bundle.putInt("ResultCode", 17)
        sharingOptionsDialog.arguments = bundle
        // The dialog is shown only when the host is an AppCompatActivity, because it needs that
        // activity's support fragment manager.
        if (this.context is AppCompatActivity) {
            val baseActivity = context as AppCompatActivity
            sharingOptionsDialog.show(baseActivity.supportFragmentManager, "shareOptionsDialog")
        }

    }

}
