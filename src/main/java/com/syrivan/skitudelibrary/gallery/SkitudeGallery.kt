/*
 * Shows a scrolling photo and video gallery for the signed-in user or for another user, and lets
 * the signed-in user add photos. Loading starts in onCreate and restarts on swipe-to-refresh. For
 * the own profile, unsynced local photos are put in the adapter first. Then pages of server items
 * are fetched through ApiTimeline and appended, and the endless scroll listener asks for further
 * pages. Every change to the adapter is mirrored in the shared list held by
 * Globalvariables.setGalleryPhotos. Notifications received between onStart and onStop insert newly
 * saved local photos and swap local ids for server ids once an upload finishes.
 */
package com.syrivan.skitudelibrary.gallery

import android.content.Intent
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.syrivan.skitudelibrary.EndlessRecyclerViewScrollListener
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.SkitudeConstants
import com.syrivan.skitudelibrary.apiskitude.ApiTimeline
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apptimeline.TimelineItem
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.NotificationCenter
import com.syrivan.skitudelibrary.apputils.SkitudeHeader
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.challenge.ChallengeIntro
import com.syrivan.skitudelibrary.databaseroom.DBManager
import com.syrivan.skitudelibrary.databaseroom.geophotos.DBManagerGeoPhotos
import com.syrivan.skitudelibrary.databinding.GalleryBinding
import com.syrivan.skitudelibrary.gallery.interfaces.ViewInterface
import com.syrivan.skitudelibrary.gallery.presenter.ImagePresenter
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper
import com.syrivan.skitudelibrary.map.ResortMapActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton

import java.util.ArrayList

import kotlin.text.Charsets

import org.greenrobot.eventbus.EventBus
import org.json.JSONException
import org.json.JSONObject

class SkitudeGallery : SkitudeActivity(), ViewInterface {
    private var timelineRecyclerView: RecyclerView? = null
    private var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    private var mLayoutManager: LinearLayoutManager? = null
    private var adapter: GalleryAdapter? = null
    private var fabButton: FloatingActionButton? = null
    /**
     * Read from the "isOwnProfile" extra in onCreate, defaulting to true; it decides whether local
     * photos are merged, the FAB is shown and the challenge intro can appear.
     */
    private var isOwnProfile = false
    /**
     * Remembers whether the running request was a first-page load (true) or a scroll-triggered
     * load (false); updateMediaRequest reads it to decide whether to reset the scroll listener.
     */
    private var showProgressIndicator = false
    private var timestamp: Long = 0
    private var filter: String? = null
    private var type: String? = null
    /**
     * Page size sent to the API; a response shorter than this is taken as the last page.
     */
    private val limit = 15
    private var offset = 0
    private var username: String? = null
    private var base64Username: String? = null
    private var scrollListener: EndlessRecyclerViewScrollListener? = null
    private var localPhotos: ArrayList<TimelineItem>? = null
    private var mBundleUuid: String? = null
    private var mTotal = 0
    /**
     * Cleared when a page comes back short or null, which blocks onLoadMore until getNewPhotoList
     * sets it to true again.
     */
    private var loadMoreProgress = true
    /**
     * 1-based page number sent to the API; incremented in onComplete, so after the first response
     * the next scroll asks for page 2.
     */
    private var page = 1

    private lateinit var binding: GalleryBinding
    private var presenter: ImagePresenter = ImagePresenter(this, this)

    /**
     * Runs on every back stack change; once all fragments, such as the challenge intro, are
     * popped, the toolbar title is restored.
     */
    private fun setMainActivityControlsDependingOnFragmentsBackStack() {
        if (supportFragmentManager.backStackEntryCount == 0) {
            title = this.getString(R.string.LAB_PHOTOS)
        }
    }

    override fun onResume() {
        super.onResume()
        title = this.getString(R.string.LAB_PHOTOS)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // In landscape the title bar is removed and the window made fullscreen;
        // requestWindowFeature has to run before any content is set, which is why this comes
        // before super.onCreate and setContentView.
        if (this.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            this.window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
        }
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.gallery)
        val toolbar : Toolbar = binding.contentFrame.findViewById<AppBarLayout>(R.id.app_bar_layout).findViewById<Toolbar>(R.id.app_bar)
        toolbar.setBackgroundColor(AppColors.getInstance(this).primary_color)
        toolbar.setTitleTextColor(AppColors.getInstance(this).tab_text)
        setSupportActionBar(toolbar)
        window.statusBarColor = AppColors.getInstance(this).dark_primary_color
        supportFragmentManager.addOnBackStackChangedListener {
            setMainActivityControlsDependingOnFragmentsBackStack()
        }
        Utils.sendScreenNameToAnalytics("photo_list", this, null)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(if (CorePreferences.isSummer(this))
            R.drawable.icon_navigationbar_return_summer
        else
            R.drawable.icon_navigationbar_return)
        localPhotos = ArrayList()
        isOwnProfile = intent.getBooleanExtra("isOwnProfile", true)
        username = intent.getStringExtra("username")
        mBundleUuid = intent.getStringExtra("uuid")
        // With no uuid extra, or an empty one, the stored uuid of the current user is used, so the
        // gallery shows the user's own timeline.
        mBundleUuid = if (TextUtils.isEmpty(mBundleUuid)) CorePreferences.getUserUuid(this, "") else mBundleUuid
        if (isOwnProfile) {
            username = CorePreferences.getUsername(this)
            // The challenge intro is only considered after the geophoto upload call invokes this
            // callback, and only when online and the CHALLENGE_INTRO_ARTICLE preference flag is
            // still false.
            DBManagerGeoPhotos.uploadGeophotosInCue(this) {

                if (Utils.isInternetActive(this) && !SharedPreferencesHelper.getInstance(this).getBoolean(
                        CHALLENGE_INTRO_ARTICLE, false)) {
                    val challengeIntro = ChallengeIntro()
                    challengeIntro.setArticleId(CHALLENGE_INTRO_ARTICLE)
                    supportFragmentManager.beginTransaction().run {
                        // The container starts out hidden in the layout binding, so it is made
                        // visible before the fragment is placed into it; addToBackStack lets back
                        // or up dismiss it.
                        binding.mainContainer.visibility = View.VISIBLE
                        replace(
                            R.id.main_container,
                            challengeIntro,
                            "fragmentChallengeIntro"
                        )
                        addToBackStack(null)
                        commit()
                    }
                }
            }
        }
        Utils.sendScreenNameToAnalytics("photo_list", this, null)
        filter = "media"
        type = "own"
        if (username != null) {
            val data = username!!.toByteArray(Charsets.UTF_8)
            base64Username = Base64.encodeToString(data, Base64.NO_WRAP)
        }
        // Unix time in seconds, e.g. 1700000000123 ms becomes 1700000000.
        timestamp = System.currentTimeMillis() / 1000
        // Clears the shared gallery list so that photos from an earlier gallery screen do not
        // remain in it before the first load.
        Globalvariables.setGalleryPhotos(null)
        mSwipeRefreshLayout = binding.swipeRefreshLayout
        timelineRecyclerView = binding.myRecyclerView
        mLayoutManager = LinearLayoutManager(this)
        if (timelineRecyclerView != null) timelineRecyclerView?.setLayoutManager(
            mLayoutManager
        )
        // The second argument tells the adapter whether a header row takes position 0; click and
        // empty-state logic below correct for that row.
        adapter = GalleryAdapter(this, SkitudeHeader.showHeader(this))
        if (timelineRecyclerView != null) timelineRecyclerView?.setAdapter(adapter)
        binding.fab.backgroundTintList = ColorStateList.valueOf(AppColors.getInstance(this).accent_color)
        if (isOwnProfile) {
            // Only the own profile gets an active FAB, which asks for storage permission with
            // REQUEST_SAVE_PHOTO before a photo can be saved; other profiles have it hidden.
            binding.fab.setOnClickListener(View.OnClickListener {
                askStoragePermission(
                    SkitudeConstants.REQUEST_SAVE_PHOTO,
                    this,
                    true,
                    ""
                )
            })
        } else {
            binding.fab.hide()
        }
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout!!.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener { getNewPhotoList() })
        }
        scrollListener = object : EndlessRecyclerViewScrollListener(mLayoutManager) {
            override fun onLoadMore(p: Int, totalItemsCount: Int, view: RecyclerView) {
                // More is fetched only when online, the last page has not been reached, and the
                // adapter holds more than one row, so a list holding nothing or only the header
                // does not trigger paging.
                if (Utils.isInternetActive(applicationContext) && loadMoreProgress && adapter!!.itemCount > 1) {
                    offset += limit
                    // Passing false keeps the full-screen progress bar hidden and leaves the
                    // scroll listener state as it is in updateMediaRequest.
                    makeMediaRequest(false)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (isOwnProfile) {
                    if (dy > 0) {
                        fabButton?.hide()
                    } else {
                        fabButton?.bringToFront()
                        fabButton?.show()
                    }
                }
                super.onScrolled(recyclerView, dx, dy)
            }
        }
        if (timelineRecyclerView != null) timelineRecyclerView?.addOnScrollListener(scrollListener as EndlessRecyclerViewScrollListener)
        val touchListener =
            GalleryAdapter.TimelineOnItemClickListener { view, position, timelineList ->
                if (adapter != null && adapter!!.itemCount > 0) {
                    // Adapter positions count the header row, while timelineList does not; e.g.
                    // with a header, tapping adapter position 3 opens list index 2.
                    var position: Int = position
                    // The header occupies the first adapter position
                    if (SkitudeHeader.showHeader(applicationContext)) {
                        position--
                    }
                    Utils.sendScreenNameToAnalytics("photo_detail", this@SkitudeGallery, "")
                    presenter.openDetail(timelineList, position)
                }
            }
        if (adapter != null) adapter?.setTimelineOnItemClickListener(touchListener)
        // Starts the first load; every later full reload also goes through getNewPhotoList.
        getNewPhotoList()
    }

    companion object {

        const val TYPE_VIDEO = "video"
        const val TYPE_FOTO = "photo"

        /**
         * Used both as the preference key that records whether the intro was handled and as the
         * article id given to ChallengeIntro.
         */
        const val CHALLENGE_INTRO_ARTICLE = "challenge_recomendation_geophotos"
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow behaves like back, so an open challenge intro fragment is popped before the
        // activity finishes.
        onBackPressed()
        return true
    }

    override fun onStart() {
        super.onStart()
        // Observers are registered only while the activity is started and removed again in onStop,
        // so notifications arriving while it is stopped do not reach these handlers.
        NotificationCenter.defaultCenter().addObserver(NotificationCenter.NOTIFICATION_IMAGE_UPLOAD, onPhotoUploaded)
        NotificationCenter.defaultCenter().addObserver(NotificationCenter.NOTIFICATION_IMAGE_SAVED_LOCAL, onPhotoSavedToBDD)
    }


    override fun onStop() {
        super.onStop()
        NotificationCenter.defaultCenter().removeObserver(NotificationCenter.NOTIFICATION_IMAGE_UPLOAD, onPhotoUploaded)
        NotificationCenter.defaultCenter().removeObserver(NotificationCenter.NOTIFICATION_IMAGE_SAVED_LOCAL, onPhotoSavedToBDD)
        EventBus.getDefault().unregister(this)
    }

    /**
     * Adds each unsynced geophoto for the current username to the adapter, replaces the shared
     * gallery list with a copy of them, then calls the listener so the server request follows the
     * local items.
     */
    private fun getLocalPhotos(listener: DBManager.OnFinishListener) {
        DBManagerGeoPhotos.getNotSynchroGeophotos(this, username) { timelineItems ->
            for (item in timelineItems) adapter!!.addItem(item)
            Globalvariables.setGalleryPhotos(ArrayList(timelineItems))
            listener.onFinish()
        }
    }

    /**
     * Resets paging to page 1 with loading enabled, clears the adapter and then reloads. For the
     * own profile the local photos go first; otherwise the shared list is cleared so server
     * results become its first content.
     */
    private fun getNewPhotoList() {
        offset = 0
        page = 1
        loadMoreProgress = true
        timestamp = System.currentTimeMillis() / 1000
        adapter!!.clear()
        if (isOwnProfile) {
            getLocalPhotos(DBManager.OnFinishListener { keepGettingNewPhotoList() })
        } else {
            Globalvariables.setGalleryPhotos(null)
            keepGettingNewPhotoList()
        }
    }

    /**
     * Offline, no request is made: the no-internet alert is shown, the refresh spinner is stopped,
     * and the scroll listener state is reset so it can trigger loading again later.
     */
    private fun keepGettingNewPhotoList() {
        if (Utils.isInternetActive(this)) {
            binding.noInternetAlert.visibility = View.GONE
            makeMediaRequest(true)
        } else {
            binding.noInternetAlert.visibility = View.VISIBLE
            adapter!!.notifyDataSetChanged()
            if (mSwipeRefreshLayout!!.isRefreshing) {
                mSwipeRefreshLayout!!.isRefreshing = false
            }
            scrollListener!!.resetState()
        }
    }

    /**
     * Acts only when the adapter is completely empty. Online it hides the empty message; offline
     * it shows the no-internet alert with its title.
     */
    fun manageNoEmptyPlaceholer() {
        if (adapter!!.itemCount < 1) {
            if (Utils.isInternetActive(this)) {
                binding.emptyMessage.visibility = View.GONE
            } else {
                binding.noInternetAlert.visibility = View.VISIBLE
                binding.noInternetTitle.text = getString(R.string.GUA_INTERNET_NOT_AVAILABLE)
            }
        }
    }

    fun makeMediaRequest(progress: Boolean) {
        showProgressIndicator = progress
        if (progress) {
            if (binding.progressBar.indeterminateDrawable != null) {
                // The indeterminate drawable is tinted with the accent color using SRC_IN, which
                // keeps the spinner's shape and replaces its color.
                binding.progressBar.indeterminateDrawable.colorFilter =
                    BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        AppColors.getInstance(this).accent_color,
                        BlendModeCompat.SRC_IN
                    )
            }
            binding.progressBar.visibility = View.VISIBLE
        }
        if (Utils.isInternetActive(this)) {
            // limit and page are sent as strings, e.g. "15" and "1" on the first request; nothing
            // is requested when offline.
            ApiTimeline.timelineGet(
                this,
                mBundleUuid,
                "" + limit,
                "" + page,
                filter,
                type!!,
                "",
                object : ApiTimeline.TimelineGetListener {
                    override fun onError(error: String?) {
                        // Errors hide the progress bar and stop the refresh spinner on the UI
                        // thread; page is not advanced, so the next attempt asks for the same
                        // page.
                        runOnUiThread {
                            binding.progressBar.visibility = View.GONE
                            if (mSwipeRefreshLayout != null && mSwipeRefreshLayout!!.isRefreshing) {
                                mSwipeRefreshLayout!!.isRefreshing = false
                            }
                            manageNoEmptyPlaceholer()
                        }
                    }

                    override fun onComplete(
                        items: ArrayList<TimelineItem>,
                        type: String?,
                        total: Int
                    ) {
                        // page is advanced before updateMediaRequest, so any load started after
                        // this asks for the following page.
                        mTotal = total
                        page++
                        updateMediaRequest(items)
                    }
                })
        }
    }

    /**
     * Appends a server page to the adapter and to the shared list, then updates loading state and
     * the empty screen. All of this runs on the UI thread via runOnUiThread.
     */
    fun updateMediaRequest(array: ArrayList<TimelineItem>?) {
        runOnUiThread {
            if (array != null && array.size > 0 && adapter != null) {
                for (item in array) adapter!!.addItem(item)
            }
            // e.g. with limit 15, a page of 9 items marks the end of the list and stops further
            // paging.
            if (array == null || array.size < limit) {
                loadMoreProgress = false
            }
            // On the first page the shared list is set to this page. For the own profile it
            // already holds the local photos, so server items are appended after them, in the same
            // order as the adapter.
            if (Globalvariables.getGalleryPhotos() == null) {
                Globalvariables.setGalleryPhotos(array)
            } else {
                val globalPhotos: ArrayList<TimelineItem>? = Globalvariables.getGalleryPhotos()
                if (array != null) globalPhotos!!.addAll(array)
                Globalvariables.setGalleryPhotos(globalPhotos)
            }
            binding.progressBar.visibility = View.GONE
            // After a first-page load the scroll listener is reset so its counts start again from
            // the new list; scroll-triggered pages only refresh the adapter.
            if (showProgressIndicator) {
                adapter!!.notifyDataSetChanged()
                scrollListener!!.resetState()
            } else {
                adapter!!.notifyDataSetChanged()
            }
            if (mSwipeRefreshLayout != null) {
                if (mSwipeRefreshLayout!!.isRefreshing) {
                    mSwipeRefreshLayout!!.isRefreshing = false
                }
            }
            // The list counts as empty when it has no rows without a header, or only the header
            // row with one; e.g. header shown and itemCount 1 means no photos.
            if (adapter!!.itemCount < 1 && !SkitudeHeader.showHeader(this) || adapter!!.itemCount <= 1 && SkitudeHeader.showHeader(
                    this
                )
            ) {
                if (Utils.isInternetActive(this)) {
                    binding.emptyMessage.visibility = View.VISIBLE
                    binding.emptySubtitle.typeface = Typeface.createFromAsset(assets, "fonts/Ubuntu-Regular.ttf")
                    binding.emptySubtitle.visibility = View.VISIBLE
                    // The empty-state text differs between the user's own gallery and someone
                    // else's.
                    binding.emptySubtitle.setText(if (isOwnProfile) R.string.LAB_PLACEHOLDER_NO_PHOTOS_MESSAGE else R.string.LAB_PLACEHOLDER_NO_FOTOS_OTHERS)
                    binding.emptyTitle.typeface = Typeface.createFromAsset(resources.assets, "fonts/Ubuntu-Medium.ttf")
                    binding.emptyTitle.visibility = View.VISIBLE
                    binding.contentFrame.setBackgroundResource(R.drawable.background_emptystate)
                } else {
                    binding.noInternetAlert.visibility = View.VISIBLE
                    binding.noInternetTitle.setText(R.string.GUA_INTERNET_NOT_AVAILABLE)
                }
            }
        }
    }

    /**
     * Called when an upload finishes: the payload's "idObject" is the local id and "id" the server
     * id, both parsed from strings with toInt.
     */
    private var onPhotoUploaded: NotificationCenter.NotificationRunnable = object :
        NotificationCenter.NotificationRunnable() {
        override fun run(notification: JSONObject) {
            runOnUiThread(Runnable {
                val idPhotoLocal = notification.optString("idObject").toInt()
                val idPhotoServer = notification.optString("id").toInt()
                val urlPhoto = notification.optString("url")
                var itemCount = adapter!!.itemCount
                if (itemCount > 0) {
                    // Walks every adapter row from the last index down to 0 and updates each row
                    // whose id equals the local id, giving it the server id and share URL.
                    do {
                        val index = itemCount - 1
                        val item =
                            adapter!!.getItemAtPosition(index)
                        if (item != null && item.id == idPhotoLocal) {
                            item.id = idPhotoServer
                            item.shareUrl = urlPhoto
                            adapter!!.notifyItemChanged(index)
                        }
                        itemCount--
                    } while (itemCount > 0)
                }
                manageNoEmptyPlaceholer()

                binding.emptyMessage.visibility = View.GONE
            })
            // The observer removes itself after one notification, so later uploads are not handled
            // until onStart registers it again.
            NotificationCenter.defaultCenter()
                .removeObserver(NotificationCenter.NOTIFICATION_IMAGE_UPLOAD, this)
        }
    }
    /**
     * Builds a local TimelineItem from a saved-photo notification and puts it at the top of the
     * adapter, the local list and the shared list.
     */
    private val onPhotoSavedToBDD: NotificationCenter.NotificationRunnable = object :
        NotificationCenter.NotificationRunnable() {
        override fun run(notification: JSONObject) {
            runOnUiThread(Runnable {
                val newTimelineItem =
                    TimelineItem()
                try {
                    // "app_timestamp" serves as both the temporary id and the timestamp;
                    // onPhotoUploaded later replaces that id with the server id.
                    newTimelineItem.id = notification.getString("app_timestamp").toInt()
                    newTimelineItem.imageUri =
                        Uri.parse(notification.getString("path"))
                    newTimelineItem.lat = notification.getString("lat").toDouble()
                    newTimelineItem.lon = notification.getString("long").toDouble()
                    newTimelineItem.timestamp = notification.getString("app_timestamp").toInt()
                    newTimelineItem.activityName = notification.getString("name")
                    newTimelineItem.setIsLocal(true)
                    newTimelineItem.userName = CorePreferences.getUsername(applicationContext)
                    newTimelineItem.type = TYPE_FOTO
                    // optInt falls back to 0 when "id_resort" is absent, while the other keys use
                    // getString, which throws JSONException if the key is missing.
                    newTimelineItem.resort_id = notification.optInt("id_resort", 0)
                    // Insertion happens only after every field has been parsed, so a notification
                    // missing a required key adds nothing to any list.
                    adapter!!.addItemAtPosition(newTimelineItem, 0)
                    adapter!!.notifyItemInserted(0)
                    timelineRecyclerView!!.scrollToPosition(0)
                    // localPhotos only collects items inserted here; it is used as the shared list
                    // only when no shared list exists yet.
                    localPhotos!!.add(0, newTimelineItem)
                    if (Globalvariables.getGalleryPhotos() == null) {
                        Globalvariables.setGalleryPhotos(localPhotos)
                    } else {
                        val globalPhotos: ArrayList<TimelineItem>? = Globalvariables.getGalleryPhotos()
                        globalPhotos!!.add(0, newTimelineItem)
                        Globalvariables.setGalleryPhotos(globalPhotos)
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    Log.i("Tram", "Exception: $e")
                }
                manageNoEmptyPlaceholer()
            })
            // Like the upload observer, this one unregisters itself after handling a single
            // notification.
            NotificationCenter.defaultCenter()
                .removeObserver(NotificationCenter.NOTIFICATION_IMAGE_SAVED_LOCAL, this)
        }
    }

    override fun onDeleteClick(selectedPosition: Int) {
        runOnUiThread {
            // The row is removed from the adapter before the presenter is called with the same
            // position, so the position refers to the list as it was before removal.
            adapter!!.removeItem(selectedPosition)
            adapter!!.notifyDataSetChanged()
            presenter.deleteImage(selectedPosition)
        }
    }

    override fun privacyChanged(selectedPosition: Int, newPrivacy: Int) {
        runOnUiThread {
            val item = adapter!!.getItemAtPosition(selectedPosition)
            // Only the row's privacy value is changed and redrawn; a null item at that position is
            // skipped.
            item?.privacy = newPrivacy
            adapter!!.notifyItemChanged(selectedPosition)
        }
    }

    override fun goToLoginWindow() {}
    override fun showImageOnMap(photo: TimelineItem) {
        runOnUiThread {
            val intent =
                Intent(this@SkitudeGallery, ResortMapActivity::class.java)
            intent.putExtra("screenName", "photo_detail")
            intent.putExtra(
                "geophotoUrl",
                if (photo.isLocal) photo.imageUri.path else photo.activityThumbnail
            )
            intent.putExtra("lat", photo.lat)
            intent.putExtra("lon", photo.lon)
            intent.putExtra("showMapBox", true)
            intent.putExtra("title", getString(R.string.LB_VIEW_ON_MAP))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

}
