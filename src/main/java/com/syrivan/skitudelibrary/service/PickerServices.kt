/*
 * Shows services from the local database in a two-column grid, with a horizontal row of removable
 * tags above it and a search box that filters the grid adapter. createView reads the intent extras
 * and runs getData on a background coroutine. getData turns the selected global filters into tags,
 * loads the full list once, builds the zone and type choices from it, and runs the tagged query.
 * The main thread then builds both adapters and refreshes the menu. Filter choices are kept in
 * Globalvariables: the filter menu writes to it before opening ServicesFilter, onResume rebuilds
 * when it reports a refresh, and onDestroy clears it.
 */
package com.syrivan.skitudelibrary.service

import android.Manifest
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.SearchView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.syrivan.skitudelibrary.EventBusEvents
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.ItemClickSupport
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.SkitudeActivity
import com.syrivan.skitudelibrary.appcolors.AppColors
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData
import com.syrivan.skitudelibrary.databinding.PickerServicesActivityBinding
import com.syrivan.skitudelibrary.helper.PermissionsHelper
import com.syrivan.skitudelibrary.installations.InstalationItem
import com.syrivan.skitudelibrary.listdialogs.ListDialogItem
import com.syrivan.skitudelibrary.poi.PoiDetailsActivity
import com.syrivan.skitudelibrary.resort.ResortListMargins
import com.syrivan.skitudelibrary.service.servicefilter.ServicesFilter
import com.syrivan.skitudelibrary.service.servicefilter.ServicesFilterItem

import java.util.Collections
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

/**
 * Acts as its own search-text listener and as the tags adapter's listener, so that deleting a tag
 * rebuilds the whole screen.
 */
class PickerServices: SkitudeActivity(), SearchView.OnQueryTextListener,
    PickerServicesTagsAdapter.TagsAdapterClickListener {

    /**
     * Assigned in onCreate before createView runs; every view access below depends on it.
     */
    lateinit var mBinding: PickerServicesActivityBinding

    private var existZones: Boolean = false

    /**
     * Holds the result of the tagged query only; getData empties it when no tag is selected.
     */
    var servicesList = arrayListOf<InstalationItem>()
    /**
     * Full list loaded once, on first open; it is the source for arrayZones and arrayTypes and is
     * what the grid shows when no tag is active.
     */
    var allServicesList = arrayListOf<InstalationItem>()
    /**
     * Distinct zone names sorted by name, with the "all zones" entry put at index 0 whenever at
     * least one zone exists; also handed to the grid adapter.
     */
    var arrayZones = arrayListOf<ListDialogItem>()
    private val arrayTypes = arrayListOf<ListDialogItem>()
    /**
     * Rebuilt from scratch by getTags and onDeleteTag, so it only ever reflects the current global
     * selection.
     */
    var arrayTags = arrayListOf<ListDialogItem>()
    var adapter: PickerServicesAdapter? = null
    var tagsAdapter: PickerServicesTagsAdapter ?= null
    private var titleActivity: String? = null
    /**
     * The "config" extra, passed unchanged to every database query.
     */
    private var filter: String? = null


    /**
     * Fraction of screen width used as grid padding: a 1080 px wide screen gives 1080 × 0.0106 =
     * 11.448, truncated to 11 px.
     */
    private val PickerServicesGeneralPaddingAspectRatio = 0.0106

    override fun onStop() {
        super.onStop()

        // Posts a location-update request with fixed arguments when either location permission is
        // held; otherwise nothing is posted.
        if (PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION,this)
            || PermissionsHelper.checkPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION,this)){
            EventBus.getDefault().post(EventBusEvents.UpdateLocationUpdates(5000,30000,30000,102))
        }

        // The registration check lets onStop run whether or not this activity was registered with
        // EventBus.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        // The counts include the prepended "all" entry, so three means at least two real zones or
        // types. Before data loads both lists are empty and no menu is inflated;
        // invalidateOptionsMenu in createView re-runs this once the lists are filled.
        if (arrayZones.size >= 3 || arrayTypes.size >= 3){
            menuInflater.inflate(R.menu.filter, menu)

            // Get the SearchView and set the searchable configuration
            val searchManager = getSystemService(Context.SEARCH_SERVICE) as SearchManager
            val item: MenuItem = menu!!.findItem(R.id.search)
            val searchView: SearchView = item.getActionView() as SearchView
            // Despite the variable name, this is the search button's icon, swapped for the summer
            // variant when the summer preference is on.
            val closeButton: ImageView = searchView.findViewById<View>(R.id.search_button) as ImageView
            closeButton.setImageResource(if (CorePreferences.isSummer(baseContext)) R.drawable.icon_navigationbar_search_summer else R.drawable.icon_navigationbar_search);

            val et = searchView.findViewById<View>(R.id.search_src_text) as TextView
            et.setTextColor(AppColors.getInstance(baseContext).navigationbar_text_color)
            // Hint text uses the navigation bar text color with transparency applied by
            // addTransperency.
            et.setHintTextColor(android.graphics.Color.parseColor(AppColors.getInstance(baseContext).addTransperency(AppColors.getInstance(baseContext).navigationbar_text_color_string, 60)))

            val searchClose:ImageView = searchView.findViewById<View>(R.id.search_close_btn) as ImageView
            searchClose.setColorFilter(AppColors.getInstance(baseContext).navigationbar_text_color, PorterDuff.Mode.SRC_ATOP);

            item.setVisible(true)

            // Assumes current activity is the searchable activity
            searchView.setMaxWidth(Int.MAX_VALUE)
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()))
            searchView.setOnQueryTextListener(this)


            val filter = menu.findItem(R.id.timeline_filter)
            filter.setIcon(if (CorePreferences.isSummer(this)) R.drawable.icon_navigationbar_filter_summer else R.drawable.icon_navigationbar_filter);
            filter?.let {
                it.setVisible(true)
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.timeline_filter -> {
                // Only non-empty lists are registered, each under its title with its "all" label,
                // so the filter screen shows only the sections that have choices.
                if (arrayZones.size > 0) {
                    Globalvariables.addFilter(ServicesFilterItem(getString(R.string.LAB_TITLE_ZONE),getString(R.string.LAB_ALL_ZONES)),arrayZones)
                }
                if (arrayTypes.size > 0){
                    Globalvariables.addFilter(ServicesFilterItem(getString(R.string.LAB_SERVICES_FILTER_TYPE_SERVICES),getString(R.string.LAB_SERVICES_FILTER_ALL_TYPE)),arrayTypes)
                }

                val i = Intent(this, ServicesFilter::class.java)
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(i)
                true
            }
            android.R.id.home -> {
                finish()
                true
            }
            else -> {
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onBackPressed() {
        finish()
    }

    /**
     * Returning false leaves submit handling to the SearchView; filtering already happens as the
     * text changes.
     */
    override fun onQueryTextSubmit(query: String): Boolean {
        return false
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Kept so createView can re-apply the query to the new adapter after a rebuild.
        searchText = newText
        adapter?.let {
            it.getFilter().filter(newText)
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this,R.layout.picker_services_activity)

        mBinding.appBar.setBackgroundColor(AppColors.getInstance(this@PickerServices).primary_color)
        mBinding.appBar.setTitleTextColor(AppColors.getInstance(this@PickerServices).tab_text)
        window.setStatusBarColor(AppColors.getInstance(this@PickerServices).dark_primary_color)

        // Set a Toolbar to replace the ActionBar.
        setSupportActionBar(mBinding.appBar)

        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.icon_navigationbar_return)
            actionBar.setDisplayShowHomeEnabled(true)
        }

        // The progress bar is tinted and shown only when it has an indeterminate drawable;
        // createView hides it once the data is bound.
        mBinding.progressBar.indeterminateDrawable?.let {
            mBinding.progressBar.indeterminateDrawable
                .colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    AppColors.getInstance(this@PickerServices).accent_color,
                    BlendModeCompat.SRC_IN
                )
            mBinding.progressBar.visibility = View.VISIBLE
        }


        createView()

    }

    /**
     * Gates the one-time database load in getData and the one-time item decoration in createView;
     * createView's main-thread block clears it after the first load.
     */
    var firstOpen = true
    override fun onResume() {
        super.onResume()
        // The flag is cleared before rebuilding, so a single refresh request causes one rebuild.
        if (Globalvariables.isRefreshFilters()) {
            Globalvariables.setRefreshFilters(false)
            createView()
        }

        Utils.sendScreenNameToAnalytics("shop_list", this,null)

    }

    /**
     * Shared by the grid layout manager and the margin decoration so both agree on the column
     * count.
     */
    val columnsNumber = 2

    /**
     * Called from onCreate, from onResume after a filter refresh, and from onDeleteTag; each call
     * reloads the data and rebuilds both adapters.
     */
    private fun createView() {
        mBinding.textViewNoResults.setVisibility(View.GONE)

        val displaymetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displaymetrics)
        val width = displaymetrics.widthPixels
        val padding = (width * PickerServicesGeneralPaddingAspectRatio).toInt()

        mBinding.myRecyclerView.setPadding(padding,padding,padding,padding)
        mBinding.myRecyclerView.setClipToPadding(true)
        mBinding.myRecyclerView.setHasFixedSize(true)

        titleActivity = intent.getStringExtra("title")

        filter = intent.getStringExtra("config")

        // getData runs off the main thread; all view and adapter work waits until withContext
        // switches back to Main.
        GlobalScope.launch {
            getData()

            // Set the data in UI Main Thread Context
            withContext(Dispatchers.Main) {
                val layoutManager = LinearLayoutManager(this@PickerServices,LinearLayoutManager.HORIZONTAL,false)
                mBinding.recyclerViewTags.layoutManager = layoutManager
                tagsAdapter = PickerServicesTagsAdapter(this@PickerServices,arrayTags)
                tagsAdapter!!.setTagsAdapterClickListener(this@PickerServices)
                mBinding.recyclerViewTags.adapter = tagsAdapter

                val layoutManagerSearchedPoi = GridLayoutManager(this@PickerServices,columnsNumber)
                mBinding.myRecyclerView.layoutManager = layoutManagerSearchedPoi

                mBinding.recylerViewLayout.setBackgroundColor(Color.parseColor("#e4e9ea"))


                // servicesList is filled only when tags are active. When no tags are active, the
                // adapter shows the full list instead.
                adapter = PickerServicesAdapter(this@PickerServices,if (arrayTags.size > 0) servicesList else allServicesList,width,false,arrayZones)

                // The decoration is added only on the first pass, using the item count at that
                // moment; adding it on every rebuild would stack margins. Later rebuilds instead
                // re-apply any saved search text to the new adapter.
                if (firstOpen) {
                    firstOpen = false
                    mBinding.myRecyclerView.addItemDecoration(
                        ResortListMargins(
                            columnsNumber,
                            adapter!!.itemCount,
                            width,
                            res
                        )
                    )
                }else{
                    adapter?.let{adapter ->
                        if (!TextUtils.isEmpty(searchText)) {
                            adapter.getFilter().filter(searchText)
                        }
                    }
                }

                mBinding.myRecyclerView.adapter = adapter
                // Rebuilds the options menu now that arrayZones and arrayTypes are known, which
                // can make the filter and search items appear.
                invalidateOptionsMenu()

                mBinding.progressBar.visibility = View.GONE
            }
        }

        // Put click listeners on each icon thumbnail
        ItemClickSupport.addTo(mBinding.myRecyclerView)
            .setOnItemClickListener { recyclerView, position, v ->
            val poi: InstalationItem = adapter!!.getItemAtPosition(position)
            val intent = Intent(this@PickerServices, PoiDetailsActivity::class.java)
            intent.putExtra("showOnMap", true)
            intent.putExtra("isService", true)
            intent.putExtra("title", titleActivity)
            intent.putExtra("itemPoi", poi as Parcelable)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }

        // Falls back to the generic services label when the "title" extra is missing or empty.
        supportActionBar!!.title = if (TextUtils.isEmpty(titleActivity)) getString(R.string.LAB_SERVICES) else titleActivity

    }

    var searchText: String = ""

    /**
     * Tags must be read before the queries that use them, and zones and types are built only after
     * the full list is loaded, because they are taken from it.
     */
    fun getData(){
        getTags()
        if (firstOpen) {
            allServicesList = DBManagerRtData.getShopsFromDatabase(this,allServicesList,null,filter)
            getTypesAndZones()
        }
        if (arrayTags.size > 0) {
            // servicesList is emptied before the tagged query refills it; createView shows
            // allServicesList only when no tags are active.
            servicesList.removeAll(servicesList)
            // The query's return value replaces servicesList, so the field points at whatever list
            // getShopsFromDatabase returns.
            this.servicesList = DBManagerRtData.getShopsFromDatabase(this,servicesList,arrayTags,filter)
            Collections.sort(servicesList, InstalationItem.InstalationItemSort.SERVICES)
        } else {
            servicesList.removeAll(servicesList)
            Collections.sort(allServicesList, InstalationItem.InstalationItemSort.SERVICES)
        }
    }

    /**
     * Must only be called after createView's main-thread block has set adapter; before that the
     * non-null assertion throws.
     */
    fun getNumItems(): Int {
        return adapter!!.getNumItems()
    }

    /**
     * Walks every list in the global filter map and keeps each selected item except the "all
     * types" and "all zones" entries. Names are lowercased and underscores become spaces, so "A_B"
     * becomes the tag "a b", the same form onDeleteTag compares against.
     */
    private fun getTags() {
        arrayTags = arrayListOf()
        Globalvariables.getHashMapFilters()?.let {
            // The map's values are copied into a new list before iterating, so the loop runs over
            // a snapshot of the value lists taken at this point.
            val values: Collection<ArrayList<ListDialogItem>> = ArrayList(Globalvariables.getHashMapFilters().values)
            val iterator = values.iterator()
            while (iterator.hasNext()){
                for (item in iterator.next()){
                    if (item.isSelected) {
                        if (item.name != getString(R.string.LAB_SERVICES_FILTER_ALL_TYPE) && item.name != getString(R.string.LAB_ALL_ZONES)) {
                            arrayTags.add(ListDialogItem(item.name.lowercase(Locale.ROOT).replace("_", " "), item.type, item.typeBBDD))
                        }
                    }
                }
            }
        }
    }

    /**
     * Collects distinct non-empty zone and type names by linear search. Example: items with zones
     * A, B, A give [A, B]; after sorting and prepending, arrayZones is [All zones, A, B]. Each
     * entry keeps the typeBBDD of the first item that had that name.
     */
    private fun getTypesAndZones() {
        arrayZones = arrayListOf()
        val iterator = allServicesList.iterator()
        while (iterator.hasNext()){
            val item = iterator.next()
            if (item.zone != null && item.zone.length > 0){
                var exist = false
                // When arrayZones is empty the range 0..-1 is empty, so the first zone is always
                // added.
                for (i in 0..arrayZones.size-1){
                    existZones = true
                    if (arrayZones[i].name == item.zone){
                        exist = true
                        break
                    }
                }
                if (!exist) {
                    arrayZones.add(ListDialogItem(item.zone,ListDialogItem.TYPE_ZONE, item.typeBBDD))
                }
            }
            if (item.type != null && item.type.length > 0){
                var exist = false
                for (i in 0..arrayTypes.size-1){
                    if (arrayTypes[i].name == item.type){
                        exist = true
                        break
                    }
                }
                if (!exist) {
                    arrayTypes.add(ListDialogItem(item.type,ListDialogItem.TYPE_TYPE, item.typeBBDD))
                }
            }
        }
        // The list is sorted before the "all" entry is inserted, so that entry stays at index 0
        // instead of being sorted by name.
        Collections.sort(arrayZones, ListDialogItem.ListDialogItemSort.NAME)
        if (arrayZones.size > 0){
            arrayZones.add(0,ListDialogItem(getString(R.string.LAB_ALL_ZONES),ListDialogItem.TYPE_ZONE))
        }

        Collections.sort(arrayTypes, ListDialogItem.ListDialogItemSort.NAME)
        if(arrayTypes.size > 0){
            arrayTypes.add(0,ListDialogItem(getString(R.string.LAB_SERVICES_FILTER_ALL_TYPE),ListDialogItem.TYPE_TYPE))
        }
    }

    /**
     * Deselects every filter item whose normalized name equals the deleted tag and resets its
     * selector title to the "all" label for its kind. Other selected items are collected back into
     * arrayTags. createView then reloads, and getTags rebuilds the tags from the updated map.
     */
    override fun onDeleteTag(tag: String?) {
        runOnUiThread {
            arrayTags = arrayListOf()
            Globalvariables.getHashMapFilters()?.let {
                val values: Collection<ArrayList<ListDialogItem>> = ArrayList(Globalvariables.getHashMapFilters().values)
                val iterator = values.iterator()
                while (iterator.hasNext()){
                    for (item in iterator.next()){
                        val name = item.name.lowercase(Locale.ROOT).replace("_", " ")
                        if (name == tag){
                            if (item.type == ListDialogItem.TYPE_TYPE){
                                Globalvariables.changeTitleSelectorFilter(ServicesFilterItem(getString(R.string.LAB_SERVICES_FILTER_TYPE_SERVICES),getString(R.string.LAB_SERVICES_FILTER_ALL_TYPE)))
                            }else if (item.type == ListDialogItem.TYPE_ZONE){
                                Globalvariables.changeTitleSelectorFilter(ServicesFilterItem(getString(R.string.LAB_TITLE_ZONE),getString(R.string.LAB_ALL_ZONES)))
                            }
                            item.isSelected = false
                        }else if (item.isSelected) {
                            if (name != tag && name != getString(R.string.LAB_SERVICES_FILTER_ALL_TYPE)) {
                                arrayTags.add(ListDialogItem(name, item.type, item.typeBBDD))
                            }
                        }
                    }
                }
            }
            createView()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared filter map so that selections made here do not carry over to the next
        // time this screen opens.
        Globalvariables.removeAllHashMapFilters()
    }

}
