/*
 * Shows the resort's webcams as a vertical list and opens a full-screen, swipeable image viewer
 * for a chosen webcam. onCreate loads the webcams from the realtime database into webcamArray and
 * binds them to the RecyclerView, or swaps in a placeholder layout when there are none. A tap on a
 * row whose url is non-empty goes to openDetail, which builds the viewer with an overlay that
 * shows the current webcam and an "n/total" counter. isDialogShown and currentPosition track the
 * viewer so that onSaveInstanceState and onRestoreInstanceState can reopen it at the same image
 * after the activity is recreated. When launched with showList false, the activity opens straight
 * into the viewer and finishes when it closes.
 */
package com.syrivan.skitudelibrary.webcams

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.ItemClickSupport
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData
import com.syrivan.skitudelibrary.databinding.PlaceholderBinding
import com.syrivan.skitudelibrary.databinding.WebcamsRecyclerBinding
import com.syrivan.skitudelibrary.webcams.model.WebcamItem
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.stfalcon.imageviewer.StfalconImageViewer

class WebcamsList : SkitudeActivity() {

    private var types: ArrayList<String> = ArrayList()
    /**
     * Stays null until onCreate fills it, so every later !! relies on onCreate having run first;
     * list and viewer positions both index into this list.
     */
    private var webcamArray: ArrayList<WebcamItem>? = null
    private var viewer: StfalconImageViewer<WebcamItem>? = null
    /**
     * Saved and restored across recreation so an open viewer can be reopened.
     */
    private var isDialogShown = false
    /**
     * Starts from the intent extra and then follows the viewer's page changes, so it is what gets
     * saved.
     */
    private var currentPosition = 0
    /**
     * Bundle keys for the two saved values; they must match in onSaveInstanceState and
     * onRestoreInstanceState.
     */
    private val KEY_IS_DIALOG_SHOWN = "IS_DIALOG_SHOWN"
    private val KEY_CURRENT_POSITION = "CURRENT_POSITION"
    /**
     * False means the activity acts only as a direct viewer: it opens the detail at once and
     * finishes when the viewer closes or its close button is tapped.
     */
    private var showList: Boolean = true

    private lateinit var binding: WebcamsRecyclerBinding
    /**
     * Rebuilt on each openDetail, so it always belongs to the latest viewer.
     */
    private var overlayView: WebcamDetailOverlayView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Force the app to be always portrait in all screens except the detail view
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The orientation is requested before super.onCreate so the first layout is already
        // portrait.
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.webcams_recycler)

        var toolbarLayout: AppBarLayout = binding.content.findViewById<View>(R.id.app_bar_layout) as AppBarLayout
        var toolbar: Toolbar? = toolbarLayout.findViewById<View>(R.id.app_bar) as Toolbar
        // Set the colors to the toolbar and the system status bar
        toolbar?.setBackgroundColor(AppColors.getInstance(this).primary_color)
        toolbar?.setTitleTextColor(AppColors.getInstance(this).navigationbar_text_color)
        setSupportActionBar(toolbar)
        val window = this.window
        // finally change the color
        window.statusBarColor = AppColors.getInstance(this).dark_primary_color
        setTitle(intent.extras?.getString("title") ?: getString(R.string.LAB_WEBCAMS))
        // Missing extras fall back to showList true and position 0, which means a plain list with
        // no viewer.
        showList = intent.extras?.getBoolean("showList", true) ?: true
        currentPosition = intent.extras?.getInt("currentPosition", 0) ?: 0

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(
            if (CorePreferences.isSummer(this)) R.drawable.icon_navigationbar_return_summer else R.drawable.icon_navigationbar_return
        )

        if (Globalvariables.getScreenShotMode()) {
            binding.bannerBottom.visibility = View.GONE
        } else {
            configureBottomBanner()
        }

        Utils.sendScreenNameToAnalytics("webcams_list", this, null)
        // Build the webcam type filter list
        var types_list = ""
        // types starts empty and nothing in this class fills it, so types_list stays empty here.
        // If filled, ["a","b"] would give a,b as a comma-separated filter.
        if (types.size != 0) {
            for (type in types) types_list += "$type,"
            //Remove the last comma
            if (types_list.endsWith(",")) types_list = types_list.substring(0, types_list.length - 1)
        }

        //Get the resort webcams
        webcamArray = ArrayList(DBManagerRtData.getResortWebcams(this, types_list))

        // An empty result takes the placeholder branch, so no adapter or click handling is set up.
        if (webcamArray!!.isNotEmpty()) {
            binding.recyclerWebcams.setHasFixedSize(true)
            val mLayoutManager = LinearLayoutManager(this)
            binding.recyclerWebcams.layoutManager = mLayoutManager
            // Create the RecyclerView
            val adapter = WebcamsListAdapter(this, webcamArray!!)
            binding.recyclerWebcams.adapter = adapter

            // Set ItemClickSupport to recyclerView
            ItemClickSupport.addTo(binding.recyclerWebcams).setOnItemClickListener { parent, position, v ->

                // Get the current webcam
                var currentWebcam = webcamArray!![position]
                // Availability is judged by url, while loadImage displays image_url.
                var url = currentWebcam.url
                if (!url.isNullOrEmpty()) {
                    // Open the webcam
                    openDetail(position)
                } else {
                    // Webcam not available
                    Toast.makeText(this, getString(R.string.LAB_UNVAILABLE), Toast.LENGTH_LONG).show()
                }
            }
        }
        else {
            // Replaces the whole content view, so the recycler, toolbar and banner from binding
            // are no longer on screen.
            val placeholderBinding: PlaceholderBinding = DataBindingUtil.setContentView(this, R.layout.placeholder)
            val roboto_font = Typeface.createFromAsset(resources.assets, "fonts/Ubuntu-Regular.ttf")
            placeholderBinding.placeholderText.typeface = roboto_font
            placeholderBinding.placeholderText.text = getString(R.string.LAB_PLACEHOLDER_NO_WEBCAMS)
        }

        // The bound check stops an out-of-range index: with 3 webcams, position 2 opens the third
        // one, position 3 is skipped and the list stays visible. With no webcams, 0 >
        // currentPosition is false, so nothing opens.
        if(!showList && webcamArray!!.size > currentPosition) {
            openDetail(currentPosition)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Sets the inherited orientationChanged flag before handing the change to the superclass.
        orientationChanged = true
        super.onConfigurationChanged(newConfig)
    }

    private fun openDetail(position: Int) {
        // Wrapped in runOnUiThread so the viewer is built on the main thread; onCreate and
        // onRestoreInstanceState already run there, so it executes at once.
        runOnUiThread {
            Utils.sendScreenNameToAnalytics("webcams_detail", this, null)
            // Let the device sensor decide the orientation while viewing the webcam
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
            isDialogShown = true
            currentPosition = position
            // The viewer pages over the whole webcamArray and calls loadImage for each page it
            // shows.
            val builder = StfalconImageViewer.Builder<WebcamItem>(this, webcamArray!!) { view, image ->
                loadImage(view, image)
            }.withStartPosition(position)
                .withBackgroundColor(Color.BLACK)
                .withBackgroundColorResource(R.color.black)
                .withImageChangeListener { newPosition ->
                    currentPosition = newPosition
                    val webcam = webcamArray!![newPosition]
                    // The counter is 1-based: page 0 of 5 webcams shows "1/5".
                    overlayView?.update(webcam, "${newPosition + 1}/${webcamArray!!.size}")
                }
                .withDismissListener {
                    // Dismissing undoes what openDetail set up by restoring portrait and clearing
                    // the flag, so a later save won't reopen the viewer.
                    runOnUiThread {
                        // Restore the portrait orientation of the app
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                        isDialogShown = false
                        if(!showList) {
                            finish()
                        }
                    }
                }
                .withHiddenStatusBar(true)
                .allowZooming(true)
                .allowSwipeToDismiss(true)

            // Agregar el OverlayView
            setupOverlayView(webcamArray!!, position)
            // Asegurarse de que el overlayView se muestre
            overlayView?.let { overlay ->
                builder.withOverlayView(overlay)
            }
            // Kept so the overlay's close button can dismiss this viewer.
            viewer = builder.show()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        // A null bundle returns early and skips the superclass restore as well.
        if (savedInstanceState == null) return
        super.onRestoreInstanceState(savedInstanceState)
        isDialogShown = savedInstanceState.getBoolean(KEY_IS_DIALOG_SHOWN)
        currentPosition = savedInstanceState.getInt(KEY_CURRENT_POSITION)
        // The viewer isn't part of saved view state, so it is rebuilt here at the saved page.
        if (isDialogShown) {
            openDetail(currentPosition)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so both values travel in the same bundle.
        outState.putBoolean(KEY_IS_DIALOG_SHOWN,isDialogShown)
        outState.putInt(KEY_CURRENT_POSITION,currentPosition)
        super.onSaveInstanceState(outState)
    }

    private fun setupOverlayView(webcams: List<WebcamItem>, startPosition: Int) {
        val context = this
        overlayView = WebcamDetailOverlayView(context).apply {
            // An out-of-range start leaves the overlay without content until the first page change
            // updates it.
            if (startPosition < webcams.size) {
                val webcam = webcams[startPosition]
                update(webcam, "${startPosition + 1}/${webcamArray!!.size}")
            }

            // Agregar el listener para el botón de cerrar
            onCloseClick = {
                if(!showList) {
                    // In direct-viewer mode the close button ends the activity; otherwise it
                    // dismisses the viewer, which fires the dismiss listener and returns to the
                    // portrait list.
                    finish()
                }
                else {
                    // Detener el visor
                    viewer?.dismiss()
                }
            }
        }
    }

    private fun loadImage(imageView: ImageView, webcam: WebcamItem) {
        // The black background fills the view while Glide loads the image asynchronously.
        imageView.setBackgroundColor(Color.BLACK)
        Glide.with(imageView.context)
            .load(webcam.image_url)
            .into(imageView)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow closes the activity instead of navigating to a parent.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Finishes directly without calling the superclass handler.
        finish()
    }
}
