/*
 * Edits in place the filter lists that PickerServices left in Globalvariables, and can undo those
 * edits. onCreate copies every value's selected flag and every filter's selection text. openFilter
 * hands one filter's values to a ListDialog and writes the choice back into the filter. OK raises
 * the refresh flag and keeps the edits. Cancel, the home arrow and Back all go through cancel,
 * which restores the copies before finishing.
 */
package com.syrivan.skitudelibrary.service.servicefilter

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.databinding.FilterServicesBinding
import com.syrivan.skitudelibrary.databinding.FilterServicesItemBinding
import com.syrivan.skitudelibrary.listdialogs.ListDialog
import com.syrivan.skitudelibrary.listdialogs.ListDialogItem

/**
 * Filter screen of the services picker. It lists the filters PickerServices registered in
 * Globalvariables (zone, type of service), each with what is selected in it; tapping one opens the
 * list of its values (one can be chosen). The choices are made in place on Globalvariables' lists;
 * OK asks the picker to rebuild its list with them, Cancel (or back) leaves it as it was.
 */
class ServicesFilter : SkitudeActivity() {

    private lateinit var mBinding: FilterServicesBinding
    private val filters = arrayListOf<ServicesFilterItem>()
    // The selection of every list as it was on opening, put back on Cancel.
    private val savedSelection = HashMap<ListDialogItem, Boolean>()
    /**
     * Each filter's selection text as it was on opening, also put back on Cancel.
     */
    private val savedTitles = HashMap<ServicesFilterItem, String>()
    private var typeface: Typeface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.filter_services)

        mBinding.appBar.setBackgroundColor(AppColors.getInstance(this).primary_color)
        mBinding.appBar.setTitleTextColor(AppColors.getInstance(this).tab_text)
        window.setStatusBarColor(AppColors.getInstance(this).dark_primary_color)
        setSupportActionBar(mBinding.appBar)
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.icon_navigationbar_return)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.title = getString(R.string.LAB_SERVICES)
        }

        typeface = try {
            Typeface.createFromAsset(assets, "fonts/Ubuntu-Regular.ttf")
        } catch (e: RuntimeException) {
            null
        }

        // Filters are listed in the map's iteration order. The snapshot is taken before any dialog
        // can change a flag, and with no map the screen shows no rows.
        Globalvariables.getHashMapFilters()?.let { map ->
            for ((key, values) in map) {
                filters.add(key)
                savedTitles[key] = key.textSelector
                for (value in values) {
                    savedSelection[value] = value.isSelected
                }
            }
        }

        mBinding.recyclerFilters.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerFilters.adapter = FiltersAdapter()

        mBinding.buttonOk.text = getString(R.string.LAB_OK)
        mBinding.buttonCancel.text = getString(R.string.LAB_CANCEL)
        mBinding.buttonOk.setBackgroundColor(AppColors.getInstance(this).accent_color)
        mBinding.buttonOk.setOnClickListener {
            // The lists already hold the new choices, so OK only has to flag that the picker
            // should rebuild.
            Globalvariables.setRefreshFilters(true)
            finish()
        }
        mBinding.buttonCancel.setOnClickListener { cancel() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            cancel()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // super is not called, so Back never finishes without first putting the selections back.
        cancel()
    }

    private fun cancel() {
        // Restores every flag, including those of lists never opened, and then every title.
        for ((value, selected) in savedSelection) {
            value.isSelected = selected
        }
        for ((filter, title) in savedTitles) {
            filter.textSelector = title
        }
        finish()
    }

    /**
     * Opens the values of one filter. The chosen value becomes the filter's selection text; with
     * none chosen it falls back to the filter's "all" entry (the first one).
     */
    private fun openFilter(position: Int) {
        val filter = filters[position]
        // If the filter is no longer in the map, the tap does nothing.
        val values = Globalvariables.getHashMapFilters()?.get(filter) ?: return
        // ListDialog takes its list from Globalvariables; only the cap of one chosen value goes in
        // its arguments.
        Globalvariables.setArrayListDialog(values)
        val dialog = ListDialog()
        val args = Bundle()
        args.putInt("maxItemsSelected", 1)
        dialog.arguments = args
        dialog.setInterface { _ ->
            val selected = values.firstOrNull { it.isSelected }
            // firstOrNull takes the first selected value, so if several were flagged the earliest
            // one wins. With an empty list the text stays as it was, and only the tapped row is
            // redrawn.
            filter.textSelector = selected?.name ?: (values.firstOrNull()?.name ?: filter.textSelector)
            mBinding.recyclerFilters.adapter?.notifyItemChanged(position)
        }
        dialog.show(supportFragmentManager, "servicesFilterDialog")
    }

    /**
     * Inner, so it reads the activity's filters list and typeface directly.
     */
    private inner class FiltersAdapter : RecyclerView.Adapter<FiltersAdapter.ViewHolder>() {

        inner class ViewHolder(val binding: FilterServicesItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(FilterServicesItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val filter = filters[position]
            holder.binding.title.text = filter.title
            // This is what openFilter last wrote, or the text the filter had on opening.
            holder.binding.textSelector.text = filter.textSelector
            typeface?.let {
                holder.binding.title.typeface = it
                holder.binding.textSelector.typeface = it
            }
            // bindingAdapterPosition is read at tap time, so the row opens the filter it shows
            // now; both the selector and the whole row react to taps.
            holder.binding.selector.setOnClickListener { openFilter(holder.bindingAdapterPosition) }
            holder.binding.root.setOnClickListener { openFilter(holder.bindingAdapterPosition) }
        }

        override fun getItemCount(): Int {
            return filters.size
        }
    }
}
