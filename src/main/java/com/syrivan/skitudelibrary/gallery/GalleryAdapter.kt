/*
 * Shows timeline items as gallery cards in a RecyclerView, optionally with a header row at
 * position 0. When showHeader is set, getItemCount adds one and onBindViewHolder subtracts one, so
 * adapter position 1 maps to list index 0. Items are kept in timelineList through addItem,
 * addItemAtPosition, removeItem and clear. None of these calls notifies the adapter, so the caller
 * has to trigger the refresh. Thumbnails load through Glide, and a tap on one sends the bound
 * position and the whole list to the registered listener.
 */
package com.syrivan.skitudelibrary.gallery

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apptimeline.TimelineItem
import com.syrivan.skitudelibrary.apputils.SkitudeHeader
import com.syrivan.skitudelibrary.apputils.SkitudeHeaderHolder
import com.syrivan.skitudelibrary.apputils.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class GalleryAdapter  (private val activity: Activity, private val showHeader: Boolean) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    /**
     * The list starts non-null, but it is nullable, and the add methods create it again if it is
     * null.
     */
    private var timelineList: ArrayList<TimelineItem>? = ArrayList()
    /**
     * Until a listener is set, thumbnail taps do nothing.
     */
    private var timelineItemClickListener: TimelineOnItemClickListener? = null
    /**
     * The header is fetched once, at construction, and only when showHeader is true.
     */
    private var skitudeHeader: SkitudeHeader? = null

    fun setTimelineOnItemClickListener(mItemClickListener: TimelineOnItemClickListener) {
        this.timelineItemClickListener = mItemClickListener
    }

    /**
     * Because this is a fun interface, a lambda can be passed to setTimelineOnItemClickListener.
     * The position it receives is the adapter position, so with a header the first item is
     * reported as 1.
     */
    fun interface TimelineOnItemClickListener {
        fun onItemClick(view: View, position: Int, timelineList: ArrayList<TimelineItem>)
    }

    init {
        if(showHeader)
            this.skitudeHeader = SkitudeHeader.getHeader()

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        // A header holder is built only when showHeader is true. A TYPE_HEADER request without a
        // header falls through to an ordinary card.
        return if (viewType == TYPE_HEADER && showHeader) {
            val convertView = LayoutInflater.from(activity).inflate(R.layout.bar_skitude, parent, false)
            // The label is bolded from the first "Skitude" to the end of the string. For "Powered
            // by Skitude", only "Skitude" turns bold.
            if (activity.getString(R.string.LAB_POWERED_SKITUDE).indexOf("Skitude")>-1){
                val text = convertView.findViewById<TextView>(R.id.subbar_skitude_text)
                val string = SpannableStringBuilder(activity.getString(R.string.LAB_POWERED_SKITUDE))
                string.setSpan(
                        StyleSpan(Typeface.BOLD),
                        activity.getString(R.string.LAB_POWERED_SKITUDE).indexOf("Skitude"), activity.getString(R.string.LAB_POWERED_SKITUDE).length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                text.text = string
            }
            SkitudeHeaderHolder(convertView)
        } else if (viewType == TYPE_TIMELINE || (viewType == TYPE_HEADER && !showHeader)) {
            val convertView = LayoutInflater.from(activity).inflate(R.layout.card_gallery, parent, false)
            TimelineViewHolder(convertView)
        } else {
            // Any other view type throws.
            throw RuntimeException("There is no type that matches the type $viewType + make sure you are using types correctly")
        }
    }

    /**
     * This expects a list index that is in range; an out-of-range index throws
     * IndexOutOfBoundsException.
     */
    private fun getItem(position: Int): TimelineItem {
        return timelineList!![position]
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        if (holder is SkitudeHeaderHolder) {
            // Without header text, the header keeps the text from its layout.
            if (skitudeHeader?.headerText != null) {
                (holder as SkitudeHeaderHolder).txtTitle.text = skitudeHeader!!.headerText
            }
        } else {
            var item: TimelineItem?
            // The header occupies position 0, so list items are shifted by one
            item = if(showHeader)
                getItem(position - 1)
            else
                getItem(position)
            if(item != null) {
                val PLACEHOLDER_TIMELINE = R.drawable.placeholder_timeline
                val imagePath = item.getActivityThumbnail()
                if (holder is TimelineViewHolder) {

                    if (item.isLocal) {
                        Glide.with(activity)
                                .load("file://" + item.getImageUri())
                                .into(holder.thumbnail);
                    } else if (imagePath != null && imagePath.isNotEmpty()) {
                        val options = RequestOptions().placeholder(PLACEHOLDER_TIMELINE)
                        Glide.with(activity).asBitmap()
                                .load(imagePath)
                                .apply(options)
                                .into(holder.thumbnail)
                    }

                    // A privacy value of 2 hides the overlay. Every other value shows a dark,
                    // semi-transparent overlay, and tapping it opens the private-activity alert.
                    if (item.getPrivacy() == 2) {
                        holder.privacy.visibility = View.GONE
                    } else {
                        holder.privacy.visibility = View.VISIBLE
                        holder.privacy.setBackgroundColor(Color.parseColor(AppColors.getInstance(activity).addTransperency("1c1c1c", 70)))
                        holder.privacy.setOnClickListener {
                            Utils.showAlertDialogNoTitle(activity, R.string.LAB_PRIVATE_ACTIVITY, R.string.LAB_OK, true)
                        }
                    }

                    // The click handler captures the position as it was at bind time.
                    holder.thumbnail.setOnClickListener {
                        if (timelineItemClickListener != null && timelineList != null) {
                            timelineItemClickListener!!.onItemClick(holder.itemView, position, timelineList!!)
                        }
                    }
                } else {
                    (holder as ProgressViewHolder).progressBar.isIndeterminate = true
                }
            }
        }

    }

    /**
     * The count includes the header slot. For example, 5 items plus a header give 6 rows, and rows
     * 1 to 5 map to indexes 0 to 4.
     */
    override fun getItemCount(): Int {
        return if(showHeader)
            timelineList!!.size + 1
        else
            timelineList!!.size
    }

    /**
     * The list is emptied without a notify call.
     */
    fun clear(){
        timelineList?.clear()
    }

    fun addItem(item: TimelineItem) {
        if (timelineList == null) {
            timelineList = ArrayList()
        }
        timelineList!!.add(item)
    }

    fun addItemAtPosition(item: TimelineItem, position:Int) {
        if (timelineList == null) {
            timelineList = ArrayList()
        }
        // The position must be between 0 and the current size, inclusive.
        timelineList!!.add(position, item)
    }

    /**
     * Removal is skipped when the list is null or empty; otherwise position must be a valid list
     * index.
     */
    fun removeItem(position:Int){
        if(timelineList != null && timelineList!!.size>0){
            timelineList!!.removeAt(position)
        }
    }

    inner class TimelineViewHolder (itemView: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(itemView) {
        var thumbnail: ImageView =  itemView.findViewById(R.id.thumbnail)
        var privacy: ImageView =  itemView.findViewById(R.id.privacity)
        var cardView: RelativeLayout =  itemView.findViewById(R.id.card_view)

    }


    /**
     * Tints the indeterminate spinner with the app accent colour using SRC_IN.
     */
    class ProgressViewHolder(v: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(v) {
        var progressBar: ProgressBar

        init {
            progressBar = v.findViewById(R.id.progressBar)
            if (progressBar.getIndeterminateDrawable() != null) {
                progressBar.getIndeterminateDrawable().setColorFilter(
                        BlendModeColorFilterCompat.createBlendModeColorFilterCompat(AppColors.getInstance(v.context).accent_color, BlendModeCompat.SRC_IN))
            }
        }
    }

    /**
     * Takes a list index, not an adapter position. It returns null at or past the end.
     */
    fun getItemAtPosition(position:Int):TimelineItem? = if(position < timelineList!!.size) timelineList!![position] else null

    override fun getItemViewType(position: Int): Int {
        // Only position 0, and only with a header, gets TYPE_HEADER; every other row is a timeline
        // card.
        return if (isPositionHeader(position) && showHeader) {
            TYPE_HEADER
        } else TYPE_TIMELINE
    }

    private fun isPositionHeader(position: Int): Boolean {
        return position == 0
    }

    companion object {
        private val TYPE_HEADER = 0
        private val TYPE_TIMELINE = 1
    }
}
