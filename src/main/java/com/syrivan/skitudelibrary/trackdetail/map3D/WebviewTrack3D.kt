/*
 * Hosts a web page showing a track in 3D inside a WebviewGeneral fragment, with a toolbar menu for
 * sharing the track and downloading its 3D video. onCreate reads the URLs and track fields from
 * the launching Intent's extras, builds a TrackDetailPresenter from them and loads the fragment
 * with the page URL. Menu choices go to the presenter's share methods or, for the video, to
 * Utils.downloadTrack3D. Once the video is ready, one download ID links a DialogDownloadTrack3D
 * showing progress with a broadcast receiver that closes it and shares the file.
 */
package com.syrivan.skitudelibrary.trackdetail.map3D

import android.Manifest
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import androidx.databinding.DataBindingUtil
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.SkitudeConstants
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databinding.Webview3dmapBinding
import com.syrivan.skitudelibrary.helper.PermissionsHelper
import com.syrivan.skitudelibrary.trackdetail.summary.SummaryItem
import com.syrivan.skitudelibrary.trackdetail.trackdetail.interfaces.ViewInterface
import com.syrivan.skitudelibrary.trackdetail.trackdetail.presenter.TrackDetailPresenter
import com.syrivan.skitudelibrary.webviews.WebviewGeneral
import com.facebook.CallbackManager
import com.melmenex.models.TrackResponseAllOfObject
import java.util.ArrayList

open class WebviewTrack3D : SkitudeActivity(), ViewInterface {

    private var share3DUrl = ""
    private var shareUrl = ""
    private var kmlUrl = ""
    private var track_id = ""
    private var type_track = ""
    private var resortName = ""
    private var city = ""
    private var distance_s = ""
    private var title = ""
    private var privacity = 0

    private var isOwnProfile: Boolean = false

    private lateinit var mBinding: Webview3dmapBinding
    private lateinit var mManager: CallbackManager
    private var dialogDownloadTrack3D: DialogDownloadTrack3D? = null
    private var mDownloadID: Long = 0
    private lateinit var webviewFragment: WebviewGeneral
    private var presenter: TrackDetailPresenter? = null
    private var url = ""
    /**
     * Handles a download-complete broadcast: only the ID held in mDownloadID closes the dialog and
     * shares the file, and the receiver unregisters itself after the first broadcast it gets,
     * matching or not.
     */
    private val onVideoDownloadComplete = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            // -1 is the fallback when the broadcast carries no download ID extra.
            val referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (mDownloadID == referenceId) {
                dialogDownloadTrack3D!!.closeDialog()
                //DO THE SHARE
                Utils.shareTrack3D(ctxt, mDownloadID)
            }
            unregisterReceiver(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Clears stored cookies before the page loads, so it starts with none left from earlier
        // WebView use.
        CookieManager.getInstance().removeAllCookies(null)

        mBinding = DataBindingUtil.setContentView(this, R.layout.webview_3dmap)

        mBinding.appBar.setBackgroundColor(AppColors.getInstance(this).primary_color)
        mBinding.appBar.setTitleTextColor(AppColors.getInstance(this).tab_text)

        Utils.sendScreenNameToAnalytics("track_detail_3d", this, null)
        // With extras present, string fields fall back to an empty string and title to the
        // LAB_3DMAP text; absent booleans read as false and privacity as 0.
        val bundle = intent.extras
        var openInApp = false
        var openInAppFirstTime = false
        if (bundle != null) {

            url = bundle.getString("url", "")
            share3DUrl = bundle.getString("share3DUrl", "")
            shareUrl = bundle.getString("shareUrl", "")
            kmlUrl = bundle.getString("kmlUrl", "")
            track_id = bundle.getString("track_id", "")
            type_track = bundle.getString("type_track", "")
            resortName = bundle.getString("resortName", "")
            city = bundle.getString("city", "")
            distance_s = bundle.getString("distance_s", "")
            title = bundle.getString("title", getString(R.string.LAB_3DMAP))
            privacity = bundle.getInt("privacity")
            openInApp = bundle.getBoolean("openInApp")
            openInAppFirstTime = bundle.getBoolean("openInAppFirstTime")
            isOwnProfile = bundle.getBoolean("isOwnProfile", false)
        }

        mBinding.appBar.title = title
        window.statusBarColor = AppColors.getInstance(this).dark_primary_color
        setSupportActionBar(mBinding.appBar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setHomeAsUpIndicator(R.drawable.icon_navigationbar_return)
            supportActionBar!!.setDisplayShowHomeEnabled(true)
            supportActionBar!!.title = title
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        mManager = CallbackManager.Factory.create()

        // Built after the extras are read because it takes type_track and distance_s from them.
        presenter = TrackDetailPresenter(this@WebviewTrack3D, type_track, distance_s)

        mBinding.mainContainer.visibility = View.VISIBLE
        // The fragment gets its own Bundle; openInApp flags pass through unchanged and
        // isWebviewGeneralActivity is always true here.
        val webviewBundle = Bundle()
        webviewBundle.putString("url", url)
        webviewBundle.putBoolean("openInApp", openInApp)
        webviewBundle.putBoolean("openInAppFirstTime", openInAppFirstTime)
        webviewBundle.putBoolean("isWebviewGeneralActivity", true)
        webviewFragment = WebviewGeneral()
        webviewFragment.arguments = webviewBundle
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.main_container, webviewFragment)
        ft.commit()
    }

    /**
     * These ViewInterface callbacks are no-ops, so any track data or summaries pushed to this view
     * are ignored.
     */
    override fun setTrackData(trackResponse: TrackResponseAllOfObject?) {

    }

    override fun onFinishReadTrackFromServer() {

    }

    override fun setDadaSummary(key: String?, value: String?, position: Int, keyAnt: String?) {}

    override fun getDesglosePorBajadas(allSummaries: ArrayList<SummaryItem>?, listSummaries: ArrayList<SummaryItem>?) {}

    override fun onCreateOptionsMenu(menuexport: Menu?): Boolean {
        menuInflater.inflate(R.menu.track_options, menuexport)
        if (menuexport != null) {
            // Share is offered only when privacity equals 2 and isOwnProfile is true; the track
            // option is always hidden and the share icon follows the summer setting from
            // CorePreferences.
            menuexport.findItem(R.id.share_option).isVisible = privacity == 2 && isOwnProfile
            menuexport.findItem(R.id.track_option).isVisible = false
            menuexport.findItem(R.id.share_option).setIcon(if (CorePreferences.isSummer(this)) R.drawable.icon_navigationbar_share_summer else R.drawable.icon_navigationbar_share)
        }
        return super.onCreateOptionsMenu(menuexport)
    }


    /**
     * Returns true for every item handled here, including home, which closes the activity;
     * unmatched items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            finish()
        } else if (item.itemId == R.id.menuExport) {
            // Each share entry passes shareUrl to the presenter except export, which passes
            // kmlUrl.
            presenter!!.shareKML(kmlUrl)
        } else if (item.itemId == R.id.menuFacebook) {
            presenter!!.shareOnFacebook(shareUrl)
        } else if (item.itemId == R.id.menuTwitter) {
            presenter!!.shareOnTwitter(shareUrl)
        } else if (item.itemId == R.id.menuMail) {
            presenter!!.shareViaEmail(shareUrl)
        } else if (item.itemId == R.id.action_share) {
            presenter!!.setTextToShare(item, shareUrl)
        } else if(item.itemId == R.id.videoTrack3D) {
            // Utils.downloadTrack3D reports through the listener whether the video for track_id is
            // ready; only alreadyGenerated acts, while beingProcessed and onError do nothing.
            Utils.downloadTrack3D(this, track_id, object : Utils.DownloadTrack3DListener {
                override fun alreadyGenerated(urlDownload3D: String) {
                    // With storage permission, the dialog is shown first, then the download starts
                    // with the completion receiver, and its returned ID goes both to mDownloadID
                    // for the receiver and to the dialog for polling; without it, permission is
                    // requested and no download starts.
                    if (PermissionsHelper.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, this@WebviewTrack3D)) {
                        dialogDownloadTrack3D = DialogDownloadTrack3D()
                        dialogDownloadTrack3D!!.show(supportFragmentManager,"DialogDownloadTrack3D")
                        mDownloadID = Utils.downloadFile(this@WebviewTrack3D, urlDownload3D, onVideoDownloadComplete)
                        dialogDownloadTrack3D!!.showDownloadProgress(mDownloadID)
                    } else {
                        askStoragePermission(SkitudeConstants.EXTERNAL_STORAGE_PERMISSIONS_REQUEST, this@WebviewTrack3D, false, getString(R.string.LAB_CONSEQUENCE_SHARE_VIDEO))
                    }
                }

                override fun beingProcessed() {

                }

                override fun onError(error: String) {

                }
            })
        } else {
            return super.onOptionsItemSelected(item)
        }

        return true
    }
}
