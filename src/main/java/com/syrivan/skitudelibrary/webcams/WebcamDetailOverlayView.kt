/*
 * An overlay drawn over a webcam detail, holding a back button, the webcam name, its update time,
 * a count text and a streaming button. Callers call update for each webcam shown. Each call resets
 * texts, visibility and listeners, so the click handlers capture the webcam from the latest call.
 * Closing goes back to the owner through onCloseClick, while the streaming button starts
 * WebviewGeneralActivity itself with the webcam's name, url and source as extras.
 */
package com.syrivan.skitudelibrary.webcams

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apptimeline.TimelineItem
import com.syrivan.skitudelibrary.webcams.model.WebcamItem
import com.syrivan.skitudelibrary.webviews.WebviewGeneralActivity
import kotlinx.android.synthetic.main.webcamdetail_overlay.view.*

class WebcamDetailOverlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    public var loadingLike = false
    // Defaults are no-op lambdas, so a click before the owner assigns a handler does nothing.
    public var openStreamingDetail: (TimelineItem) -> Unit = {}
    public var onCloseClick: (WebcamItem) -> Unit = {}

    init {
        inflate(context, R.layout.webcamdetail_overlay, this)
    }

    fun update(webcam: WebcamItem, textCount: String) {
        // The font is read from assets again on every update call.
        val font: Typeface = Typeface.createFromAsset(context.assets, "fonts/Ubuntu-Regular.ttf")
        backbutton!!.setOnClickListener(View.OnClickListener {
            onCloseClick.invoke(webcam)

        })
        location!!.text = webcam.name
        location!!.setTypeface(font)
        // TextUtils.isEmpty is true for both null and "", so a webcam without a name hides the row
        // instead of leaving a blank gap.
        location!!.visibility = if (TextUtils.isEmpty(webcam.name)) View.GONE else View.VISIBLE
        date!!.text = webcam.updated
        date!!.visibility = if (TextUtils.isEmpty(webcam.updated)) View.GONE else View.VISIBLE
        date!!.setTypeface(font)
        text_count!!.text = textCount
        location!!.setTypeface(font)
        // The match is exact and case-sensitive: type "streaming" shows the button, while
        // "Streaming" or null hides it.
        btnStreaming.visibility = if (webcam.type == "streaming") View.VISIBLE else View.GONE
        // SRC_ATOP tints only the icon's opaque pixels with the app accent colour, so its shape is
        // kept.
        btnStreaming!!.setColorFilter(AppColors.getInstance(context).accent_color, PorterDuff.Mode.SRC_ATOP)
        btnStreaming!!.setOnClickListener(View.OnClickListener {
            val i = Intent(context, WebviewGeneralActivity::class.java)
            i.putExtra("title", webcam.name)
            i.putExtra("isPage", false)
            i.putExtra("url", webcam.url)
            i.putExtra("openInApp", true)
            i.putExtra("isWebcam", true)
            i.putExtra("showAdsSkitude",true)
            i.putExtra("webcam", true)
            i.putExtra("source",webcam.source)
            // The view's context may not be an Activity, and starting an activity from a
            // non-Activity context needs this flag.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(i)
        })
    }
}
