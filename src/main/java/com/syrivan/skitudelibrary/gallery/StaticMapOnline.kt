/*
 * Shows a paper map in a zoomable image view, downloaded from a URL that is looked up by the "key"
 * argument. onCreate reads the title from the arguments, onCreateView applies it to the activity
 * and inflates the layout, and onViewCreated fetches the URL list from DBManagerRtData and loads
 * the first entry with Glide. Glide's callbacks hide the spinner and then either show the bitmap
 * centred or fall back to the empty state through showPlaceholder. resourceCenter is written by
 * the load callback and read by onConfigurationChanged, which switches the scale type by
 * orientation and recentres the map only after a bitmap has arrived.
 */
package com.syrivan.skitudelibrary.gallery

import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.res.Configuration
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeFragment
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

class StaticMapOnline : SkitudeFragment() {

    /**
     * Holds the fragment arguments captured in onCreate; when they are null the title becomes
     * empty and the map lookup uses an empty key.
     */
    var bundle: Bundle? = null
    /**
     * Set only once a bitmap reaches the view, so it stays uninitialised while the download is
     * pending or after it fails; onConfigurationChanged checks isInitialized before reading it.
     */
    lateinit var resourceCenter: PointF

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bundle = arguments
        // Uses the LAB_PAPERMAP string when the arguments have no "title" entry, and an empty
        // title when there are no arguments at all.
        title = bundle?.getString("title", getString(R.string.LAB_PAPERMAP)) ?: ""
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        activity.title = title
        return inflater.inflate(R.layout.staticmaponline, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tints the indeterminate spinner with the accent colour; SRC_IN keeps the drawable's
        // shape and replaces its colours.
        this.view?.findViewById<ProgressBar>(R.id.progress_bar)!!.indeterminateDrawable?.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                        AppColors.getInstance(context).accent_color, BlendModeCompat.SRC_IN)

        // Check if a paper map exists for this key
        val imageUrls = DBManagerRtData.getPaperMapDataWithKey(context, bundle?.getString("key", "") ?: "")
        // An empty result skips the download and goes straight to the empty state.
        if (imageUrls.size > 0) {
            val mapArData = imageUrls[0]
            // Index 1 is optional, so a result with a single entry has no second entry.
            val secondEntry = imageUrls.getOrNull(1)
            // A missing or empty first entry, or a missing or empty second entry when the result
            // has one, shows the empty state instead of loading anything.
            if (mapArData == null || mapArData.isEmpty() || (imageUrls.size > 1 && (secondEntry == null || secondEntry.isEmpty()))) {
                showPlaceholder()
            } else {
                // The spinner stays visible while Glide is loading; both the failure and success
                // callbacks set it back to invisible.
                if (view?.findViewById<View>(R.id.progress_bar) != null)
                    view?.findViewById<ProgressBar>(R.id.progress_bar)!!.visibility = View.VISIBLE
                // Create the map
                val imageView = view?.findViewById<SubsamplingScaleImageView>(R.id.paper_map_image)!!
                // Limits how far the user can zoom in: the library stops zooming once the image
                // reaches 80 source pixels per screen inch.
                imageView.setMinimumDpi(80)

                val context = imageView.context
                if (context != null) {
                    Glide.with(context)
                            .asBitmap()
                            .load(mapArData)
                            .into(object : CustomViewTarget<SubsamplingScaleImageView, Bitmap>(imageView) {
                                override fun onLoadFailed(errorDrawable: Drawable?) {
                                    if (this@StaticMapOnline.view?.findViewById<View>(R.id.progress_bar) != null)
                                        this@StaticMapOnline.view?.findViewById<ProgressBar>(R.id.progress_bar)!!.visibility = View.INVISIBLE
                                    showPlaceholder()
                                }

                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    if (this@StaticMapOnline.view?.findViewById<View>(R.id.progress_bar) != null)
                                        this@StaticMapOnline.view?.findViewById<ProgressBar>(R.id.progress_bar)!!.visibility = View.INVISIBLE
                                    // The download can finish after the fragment has been removed
                                    // or its view destroyed, so the bitmap is only applied while
                                    // the fragment is still attached and still has a view.
                                    if (!this@StaticMapOnline.isRemoving && this@StaticMapOnline.activity != null &&
                                            !this@StaticMapOnline.isDetached && this@StaticMapOnline.isAdded && this@StaticMapOnline.view != null) {
                                        this@StaticMapOnline.view?.findViewById<SubsamplingScaleImageView>(R.id.paper_map_image)!!.setImage(ImageSource.bitmap(resource))
                                        this@StaticMapOnline.view?.findViewById<SubsamplingScaleImageView>(R.id.paper_map_image)!!.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE)
                                        // The centre is in source-image pixels; for example, a
                                        // 2000 x 1500 bitmap gives (1000, 750).
                                        resourceCenter = PointF(resource.width / 2.0f, resource.height / 2.0f)
                                        // A scale of 1.0 maps one bitmap pixel to one screen pixel
                                        // and centres the view on the middle of the image.
                                        this@StaticMapOnline.view?.findViewById<SubsamplingScaleImageView>(R.id.paper_map_image)!!.setScaleAndCenter(1.0f, resourceCenter)
                                    }
                                }

                                override fun onResourceCleared(placeholder: Drawable?) {

                                }
                            })
                }
            }
        } else {
            showPlaceholder()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            (activity as AppCompatActivity).supportActionBar!!.hide()
            // Expand fragment, by changing minimum scale type option on paper map. This way the map takes the whole screen, instead of fitting into it
            view?.findViewById<SubsamplingScaleImageView>(R.id.paper_map_image)!!.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
            activity.supportActionBar?.hide()
        } else {
            (activity as AppCompatActivity).supportActionBar!!.show()
            // Change min scale back to fit view. This change is needed due to the previous one, necessary when fragment changes to landscape
            view?.findViewById<SubsamplingScaleImageView>(R.id.paper_map_image)!!.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_INSIDE)
            // Ensure to continue being in the centre of the map
            if (::resourceCenter.isInitialized)
            view?.findViewById<SubsamplingScaleImageView>(R.id.paper_map_image)!!.setScaleAndCenter(1.0f, this.resourceCenter)
        }

        super.onConfigurationChanged(newConfig)
    }

    /**
     * Because of the null-safe calls, this does nothing once the view has been destroyed, for
     * example when it runs from a late Glide failure callback.
     */
    private fun showPlaceholder() {
        view?.findViewById<TextView>(R.id.placeholder_no_papermap)?.visibility = View.VISIBLE
        view?.findViewById<ConstraintLayout>(R.id.content_frame)?.setBackgroundResource(R.drawable.background_emptystate)
    }

}
