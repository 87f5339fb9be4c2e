/*
 * Turns a list of ListDialogItem into tappable text chips built in code, with no layout file. Each
 * chip shows the item's name and a cross. A tap hands that name to the listener set through
 * setTagsAdapterClickListener, and the adapter itself never changes tags.
 */
package com.syrivan.skitudelibrary.service

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.listdialogs.ListDialogItem

/**
 * The row of active filters of the services picker: one chip per selected zone or type, with a
 * cross; tapping a chip asks the listener to remove that filter.
 */
class PickerServicesTagsAdapter(
    private val context: Context,
    private val tags: ArrayList<ListDialogItem>
) : RecyclerView.Adapter<PickerServicesTagsAdapter.ViewHolder>() {

    private var listener: TagsAdapterClickListener? = null

    interface TagsAdapterClickListener {
        fun onDeleteTag(tag: String?)
    }

    fun setTagsAdapterClickListener(listener: TagsAdapterClickListener) {
        this.listener = listener
    }

    class ViewHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Sizes are dp times density: at density 2.0 the 4 dp margins become 8 px and the 10 dp
         * side padding becomes 20 px.
         */
        val density = context.resources.displayMetrics.density
        val text = TextView(parent.context)
        val params = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.setMargins((4 * density).toInt(), (4 * density).toInt(), (4 * density).toInt(), (4 * density).toInt())
        text.layoutParams = params
        text.gravity = Gravity.CENTER_VERTICAL
        text.setPadding((10 * density).toInt(), (4 * density).toInt(), (10 * density).toInt(), (4 * density).toInt())
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        text.setBackgroundColor(AppColors.getInstance(context).accent_color)
        text.setTextColor(AppColors.getInstance(context).tab_text)
        /**
         * If the font can't be loaded, the chip keeps the default one.
         */
        try {
            text.typeface = Typeface.createFromAsset(context.assets, "fonts/Ubuntu-Regular.ttf")
        } catch (ignored: RuntimeException) {
        }
        return ViewHolder(text)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tag = tags[position].name
        // Two spaces set the cross apart from the name.
        holder.text.text = "$tag  \u2715"
        // With no listener set, a tap does nothing; the name, not the item, is passed on.
        holder.text.setOnClickListener { listener?.onDeleteTag(tag) }
    }

    override fun getItemCount(): Int {
        return tags.size
    }
}
