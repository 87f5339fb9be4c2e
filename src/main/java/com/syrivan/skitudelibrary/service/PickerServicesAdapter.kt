/*
 * Shows services as a two-column picture grid that a search text can narrow. The full list stays
 * in services. filteredServices is a copy that getFilter replaces on each search, and binding,
 * counts and getItemAtPosition all read it, so a position always means a place in the current
 * result. Cell height is fixed when a holder is made, while texts and pictures are set again on
 * every bind.
 */
package com.syrivan.skitudelibrary.service

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.syrivan.skitudelibrary.databinding.PickerServicesItemBinding
import com.syrivan.skitudelibrary.installations.InstalationItem
import com.syrivan.skitudelibrary.listdialogs.ListDialogItem

import java.util.Locale

/**
 * Grid of the services (shops, restaurants...) of the picker: a card per service with its picture
 * (or its type's icon), its name and, below, its distance from the user or else its type. The
 * search box filters the list by name, type or zone; positions and counts are those of the
 * filtered list. When showZone is set, or when the services are spread over more than one zone
 * (zones holds the "all" entry plus one per zone), the zone is shown with the type.
 */
class PickerServicesAdapter(
    private val context: Context,
    private val services: ArrayList<InstalationItem>,
    private val width: Int,
    private val showZone: Boolean,
    private val zones: ArrayList<ListDialogItem>
) : RecyclerView.Adapter<PickerServicesAdapter.ViewHolder>(), Filterable {

    /**
     * Starts as a copy of the whole list, so every service shows before any search.
     */
    private var filteredServices: ArrayList<InstalationItem> = ArrayList(services)
    private val columns = 2
    private val typeface: Typeface? = try {
        Typeface.createFromAsset(context.assets, "fonts/Ubuntu-Regular.ttf")
    } catch (e: RuntimeException) {
        null
    }

    class ViewHolder(val binding: PickerServicesItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PickerServicesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Two square-ish cells a row: the picture takes the cell's width.
        val cellWidth = width / columns
        binding.imageZone.layoutParams?.let {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            // With width 1080 each cell is 540 px wide and the picture 324 px high.
            it.height = (cellWidth * 0.6).toInt()
            binding.imageZone.layoutParams = it
        }
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = filteredServices[position]
        val binding = holder.binding

        binding.ZoneTitle.text = item.name
        typeface?.let {
            binding.ZoneTitle.typeface = it
            binding.textNumResorts.typeface = it
        }

        // Distance wins over type. For example, with no distance, type "Shop", zone "North" and
        // three entries in zones, the line reads "Shop · North". With nothing at all the line is
        // hidden.
        var subtitle = if (!TextUtils.isEmpty(item.distanceText)) item.distanceText else item.type
        if ((showZone || zones.size > 2) && !TextUtils.isEmpty(item.zone)) {
            subtitle = if (TextUtils.isEmpty(subtitle)) item.zone else "$subtitle · ${item.zone}"
        }
        binding.textNumResorts.text = subtitle
        binding.textNumResorts.visibility = if (TextUtils.isEmpty(subtitle)) View.GONE else View.VISIBLE

        val picture = if (!TextUtils.isEmpty(item.thumb)) item.thumb else item.url_image
        var options = RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop()
        // The type icon shows while the picture loads and if the download fails.
        if (item.typeResource != 0) {
            options = options.placeholder(item.typeResource).error(item.typeResource)
        }
        // Clearing first stops a request started for the cell's former item from landing in it
        // after recycling.
        Glide.with(context).clear(binding.imageZone)
        if (!TextUtils.isEmpty(picture)) {
            Glide.with(context).load(picture).apply(options).into(binding.imageZone)
        } else if (item.typeResource != 0) {
            binding.imageZone.setImageResource(item.typeResource)
        } else {
            binding.imageZone.setImageDrawable(null)
        }
    }

    override fun getItemCount(): Int {
        return filteredServices.size
    }

    /**
     * The position is in the filtered list, as shown on screen, not in services.
     */
    fun getItemAtPosition(position: Int): InstalationItem {
        return filteredServices[position]
    }

    /**
     * Same as getItemCount, for callers outside RecyclerView.
     */
    fun getNumItems(): Int {
        return filteredServices.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                // Android runs performFiltering off the main thread and publishResults on it. The
                // query is trimmed and lower-cased, so "  SKI " matches a service named "Ski
                // rental". An empty query keeps every service.
                val query = constraint?.toString()?.trim()?.lowercase(Locale.getDefault()) ?: ""
                val result = ArrayList<InstalationItem>()
                if (query.isEmpty()) {
                    result.addAll(services)
                } else {
                    for (item in services) {
                        if (matches(item.name, query) || matches(item.type, query) || matches(item.zone, query)) {
                            result.add(item)
                        }
                    }
                }
                val results = FilterResults()
                results.values = result
                results.count = result.size
                return results
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                // Null or unexpected results fall back to the whole list, and the entire grid is
                // then redrawn.
                filteredServices = (results?.values as? ArrayList<InstalationItem>) ?: ArrayList(services)
                notifyDataSetChanged()
            }
        }
    }

    private fun matches(text: String?, query: String): Boolean {
        // A null field never matches; both sides are lower-cased with the device locale.
        return text != null && text.lowercase(Locale.getDefault()).contains(query)
    }
}
