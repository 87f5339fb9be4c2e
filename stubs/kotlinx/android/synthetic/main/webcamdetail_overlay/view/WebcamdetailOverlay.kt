// Stand-in for the view properties that the kotlin-android-extensions compiler plugin generates for the layout
// webcamdetail_overlay (kotlinx.android.synthetic.main.webcamdetail_overlay.view), not the plugin's output: each
// property looks its view up by the id of the same name in com.syrivan.skitudelibrary.R.
package kotlinx.android.synthetic.main.webcamdetail_overlay.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.syrivan.skitudelibrary.R

/**
 * A missing id throws here; the plugin's properties call findViewById and give null.
 */
val View.backbutton: ImageView get() = requireViewById<ImageView>(R.id.backbutton)
val View.location: TextView get() = requireViewById<TextView>(R.id.location)
val View.date: TextView get() = requireViewById<TextView>(R.id.date)
val View.text_count: TextView get() = requireViewById<TextView>(R.id.text_count)
val View.btnStreaming: ImageView get() = requireViewById<ImageView>(R.id.btnStreaming)
