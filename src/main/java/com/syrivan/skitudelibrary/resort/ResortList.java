/*
 * Lists resorts in a two-column grid whose data flows through a fixed chain. loadResorts
 * optionally fetches favourite ids, then queries the resorts, then their conditions, and only in
 * that last callback replaces allResorts and conditions and calls applyFilters. The inner adapter
 * rebuilds its shown list from allResorts, searchText and the stored country; it is rerun on every
 * text change, on resume and after every load. Selecting a card runs a database call on a worker
 * thread and then finishes on the main thread, so the fragment may be detached in between and
 * every step re-checks.
 */
package com.syrivan.skitudelibrary.resort;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apiskitude.FavoritesResorts;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.databinding.PickerEstacionsItemBinding;
import com.syrivan.skitudelibrary.databinding.StationMenuBinding;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.homelayouts.HomeLayout;
import com.melmenex.models.FavoritesResponse;
import com.melmenex.models.FavoritesResponseObject;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Resort selector of multi-station apps (resort tab) and the favourite resorts list of the
 * profile. It lists the app's resorts (id_resorts_array, or every resort when that is empty; in
 * favourites mode only the user's favourite resorts, from the server) with
 * their picture, distance from the user and today's conditions, nearest first; the search box
 * filters them by name and the filter screen (ResortListFilter) by country.
 * Picking a resort makes it the current one (Globalvariables' resort stack, "nameResort") and
 * announces it (ResortChanged). Embedded in a parent selector, the host activity is told
 * (onResortSelected); on its own, the resort's home is pushed on top (pushResortFragment), unless
 * the arguments say "pushResortFragment" false, as the profile's favourites list does, which then
 * goes back.
 */
public class ResortList extends SkitudeFragment {

    /**
     * Country chosen in ResortListFilter (ISO code, empty for all).
     */
    public static final String PREFERENCE_KEY_COUNTRY_FILTER = "resortListCountryFilter";
    /**
     * The same query feeds both the resort list and the conditions lookup.
     */
    private static final String RESORTS_QUERY = "SELECT * FROM resort_conditions_summary";
    /**
     * Used for both the grid span and the cell width, so these two always agree.
     */
    private static final int COLUMNS = 2;

    /**
     * Null until onCreateView runs; the load callbacks check it before touching views.
     */
    protected StationMenuBinding mBinding;
    protected ResortsAdapter adapter;
    /**
     * Read from the arguments; false means that after a standalone selection the list pops back
     * instead of pushing the resort home.
     */
    protected boolean pushResort = true;
    protected boolean favouritesFilter = false;
    /**
     * Resorts after the app-id and favourites restriction, sorted, but before the search and the
     * country filter. The list object is final and replaced in place, so the adapter always reads
     * the same instance.
     */
    protected final ArrayList<ResortItem> allResorts = new ArrayList<>();
    /**
     * All rows of the conditions query keyed by resort id, including resorts that are not listed;
     * a card finds its conditions here by the listing object's id.
     */
    protected final HashMap<Integer, ResortItem> conditions = new HashMap<>();
    /**
     * Never null, because the search listener maps a null query to "".
     */
    protected String searchText = "";
    /**
     * Set only when the host activity implements the interface; otherwise an embedded selection
     * triggers no callback.
     */
    private OnResortSelectedListener listener;
    /**
     * Guard so the margins decoration is added only once for this fragment instance, even when
     * onCreateView runs again.
     */
    private boolean decorationAdded = false;

    /**
     * Implemented by the host activity; the list reports that it was opened and that a resort was
     * picked.
     */
    public interface OnResortSelectedListener {
        void onResortSelected();

        void onResortListOpened();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnResortSelectedListener) {
            listener = (OnResortSelectedListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the defaults hold: push after selection, and no favourites
        // restriction.
        if (args != null) {
            pushResort = args.getBoolean("pushResortFragment", true);
            favouritesFilter = args.getBoolean("favouritesFilter", false);
        }
        // A title set before onCreate is kept; only a missing one gets the default for the mode.
        if (TextUtils.isEmpty(getTitle())) {
            setTitle(getString(favouritesFilter ? R.string.LAB_FAVOURITE_RESORT : R.string.LAB_TITLE_RESORT));
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.station_menu, container, false);

        // The full display width in pixels is split evenly: on a 1080 px screen each cell is 540
        // px wide and its image is 324 px high.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;

        adapter = new ResortsAdapter(width / COLUMNS);
        mBinding.myRecyclerView.setLayoutManager(new GridLayoutManager(activity, COLUMNS));
        mBinding.myRecyclerView.setAdapter(adapter);
        if (!decorationAdded) {
            decorationAdded = true;
            mBinding.myRecyclerView.addItemDecoration(new ResortListMargins(COLUMNS, 0, width, res));
        }
        // Pull to refresh reruns the whole chain; the spinner is stopped in the last callback of
        // that chain.
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::loadResorts);

        // Every new view starts a fresh load, so the data is current when the list comes back from
        // the filter screen or the resort home.
        loadResorts();
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(getTitle())) {
            activity.setTitle(getTitle());
        }
        // The parent is told only when this list is actually visible, not merely resumed inside a
        // hidden container.
        if (listener != null && isVisible()) {
            listener.onResortListOpened();
        }
        // The country may have changed in the filter screen.
        if (adapter != null) {
            // The filter screen only stores its choice in preferences, so re-running the filters
            // here is what applies it.
            adapter.applyFilters();
        }
        // Each mode reports its own screen name.
        Utils.sendScreenNameToAnalytics(favouritesFilter ? "favourite_resorts" : "resort_list", activity, null);
    }

    /**
     * Loads the resorts (in favourites mode, the user's favourites as the server has them; none
     * when it does not answer), then their conditions; both lists come back on the main thread.
     */
    protected void loadResorts() {
        if (!favouritesFilter) {
            // A null set means no favourites restriction at all, which is different from an empty
            // set.
            loadResorts(null);
            return;
        }
        FavoritesResorts.getFavorites(context, new FavoritesResorts.GetFavoritesListener() {
            @Override
            public void onComplete(FavoritesResponse items) {
                // A null response or a null object leaves the set empty, and then no resort is
                // listed.
                HashSet<Integer> ids = new HashSet<>();
                if (items != null && items.getObject() != null) {
                    for (FavoritesResponseObject favourite : items.getObject()) {
                        ids.add(favourite.getId());
                    }
                }
                // Both outcomes continue on the main thread, so loadResorts(Set) is always entered
                // from there on this path.
                activity.runOnUiThread(() -> loadResorts(ids));
            }

            @Override
            public void onError(@NonNull String error) {
                // On an error the list becomes empty rather than falling back to every resort.
                activity.runOnUiThread(() -> loadResorts(new HashSet<>()));
            }
        });
    }

    /**
     * Loads the app's resorts, only those among the favourites unless favourites is null.
     */
    private void loadResorts(Set<Integer> favourites) {
        // The resorts come back as a SparseArray and are walked by index over its values; their
        // order does not matter because the list is sorted afterwards.
        DBManagerAppData.getResorts(context, RESORTS_QUERY, resorts -> {
            ArrayList<ResortItem> list = new ArrayList<>();
            // Computed again on every load, so a change to the app's resort ids takes effect on
            // refresh.
            List<String> appResorts = appResortIds();
            for (int i = 0; i < resorts.size(); i++) {
                ResortItem resort = resorts.valueAt(i);
                // Both restrictions must hold. The app ids are strings, so id 12 matches the entry
                // "12"; an empty id list admits every resort.
                if ((appResorts.isEmpty() || appResorts.contains(String.valueOf(resort.getId())))
                        && (favourites == null || favourites.contains(resort.getId()))) {
                    list.add(resort);
                }
            }
            // The conditions are fetched only after the list is built, and allResorts and
            // conditions are both replaced in the same callback, so the adapter sees them change
            // together.
            DBManagerAppData.getResortsSnowConditions(context, RESORTS_QUERY, snow -> {
                conditions.clear();
                for (ResortItem item : snow) {
                    conditions.put(item.getId(), item);
                }
                allResorts.clear();
                allResorts.addAll(list);
                sortByDistance(allResorts);
                // The view may be gone when this callback arrives, so views are touched only if
                // they still exist.
                if (mBinding != null) {
                    mBinding.swipeRefreshLayout.setRefreshing(false);
                }
                if (adapter != null) {
                    adapter.applyFilters();
                }
            });
        });
    }

    /**
     * The resort ids the app covers (id_resorts_array, comma separated); empty for all.
     */
    private List<String> appResortIds() {
        // Splits on commas, trims each part, removes single quotes and drops empty parts: "'12',
        // '34'," becomes 12 and 34.
        String ids = Globalvariables.getIdResortsArray();
        ArrayList<String> result = new ArrayList<>();
        if (!TextUtils.isEmpty(ids)) {
            for (String id : Arrays.asList(ids.split(","))) {
                String trimmed = id.trim().replace("'", "");
                if (!trimmed.isEmpty()) {
                    result.add(trimmed);
                }
            }
        }
        return result;
    }

    private void sortByDistance(ArrayList<ResortItem> resorts) {
        // Without a known location the list falls back to case-insensitive name order;
        // String.valueOf turns a null name into the text "null" instead of throwing.
        Location location = Globalvariables.getmLastLocation();
        if (location == null) {
            Collections.sort(resorts, (a, b) -> String.valueOf(a.getName()).compareToIgnoreCase(String.valueOf(b.getName())));
            return;
        }
        // Nearest first by distance to the last location; both distances are recomputed on every
        // comparison.
        Collections.sort(resorts, (a, b) -> Double.compare(
                Utils.distanceBetween(a.getLat(), a.getLng(), location.getLatitude(), location.getLongitude()),
                Utils.distanceBetween(b.getLat(), b.getLng(), location.getLatitude(), location.getLongitude())));
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.filter, menu);
        MenuItem search = menu.findItem(R.id.search);
        // The instanceof test also covers a missing action view, so the search is set up only when
        // a SearchView is present.
        if (search != null && search.getActionView() instanceof SearchView) {
            SearchView searchView = (SearchView) search.getActionView();
            // Lets the search field take the whole toolbar width.
            searchView.setMaxWidth(Integer.MAX_VALUE);
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    // Returning false leaves submit to the default handling; filtering already
                    // happens on every change.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    searchText = newText == null ? "" : newText;
                    if (adapter != null) {
                        adapter.applyFilters();
                    }
                    return false;
                }
            });
            search.setVisible(true);
        }
        MenuItem filter = menu.findItem(R.id.timeline_filter);
        if (filter != null) {
            // The icon follows the season setting.
            filter.setIcon(CorePreferences.isSummer(context) ? R.drawable.icon_navigationbar_filter_summer : R.drawable.icon_navigationbar_filter);
            filter.setVisible(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.timeline_filter) {
            // The filter screen replaces the list and goes on the back stack; returning from it
            // resumes the list, and onResume applies the new country.
            FragmentTransaction transaction = mainFM.beginTransaction();
            transaction.replace(R.id.main_container, new ResortListFilter(), "fragmentResortListFilter");
            transaction.addToBackStack(null);
            transaction.commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Makes the resort the current one, then opens it (see the class comment).
     */
    protected void selectResort(ResortItem resort) {
        // The location is read on the main thread before the worker thread starts, and the thread
        // uses that captured value.
        Location location = Globalvariables.getmLastLocation();
        new Thread(() -> {
            // Runs on the worker thread; the result may be null, and then the tapped item's own
            // name is used.
            ResortItem selected = DBManagerAppData.getResortDataAndResetResortGlobals(context, resort.getId(), location);
            // The fragment was detached while the query ran, so there is no activity left to post
            // to.
            if (activity == null) {
                return;
            }
            activity.runOnUiThread(() -> {
                String name = selected != null && !TextUtils.isEmpty(selected.getName()) ? selected.getName() : resort.getName();
                // The global name is set and the event is posted even if the fragment is no longer
                // added; only the navigation below is skipped.
                Globalvariables.setResortName(name);
                EventBus.getDefault().post(new EventBusEvents.ResortChanged(name));
                if (!isAdded()) {
                    return;
                }
                // There are three outcomes: inside a parent selector the host is notified, a
                // standalone list that pushes opens the resort home, and any other list goes back.
                if (getParentFragment() != null) {
                    if (listener != null) {
                        listener.onResortSelected();
                    }
                } else if (pushResort) {
                    pushResortFragment();
                } else {
                    mainFM.popBackStack();
                }
            });
        }).start();
    }

    /**
     * Pushes the current resort's home (first_screen, or the drag-and-drop or classic resort menu)
     * over the list, once; does nothing without a current resort or when this list must not push.
     */
    public void pushResortFragment() {
        // Does nothing when detached, when this list must not push, or when the current resort id
        // is 0.
        if (!isAdded() || !pushResort || Globalvariables.getIdResort(context) == 0) {
            return;
        }
        // An empty first_screen, or the classic menu, is resolved through the drag-and-drop
        // setting, so drag-and-drop wins whenever it is enabled.
        String firstScreenCls = res.getString(R.string.first_screen);
        if (firstScreenCls.isEmpty() || firstScreenCls.equals("com.syrivan.skitudelibrary.appmenu.CoorpMainResortMenu")) {
            firstScreenCls = HomeLayout.getInstance(context).isDragAndDrop()
                    ? "com.syrivan.skitudelibrary.menudraganddrop.menuhome.ResortMenu"
                    : "com.syrivan.skitudelibrary.appmenu.CoorpMainResortMenu";
        }
        // The tag is built from the class name, so the check below sees when that same home is
        // already on top and avoids pushing it twice.
        String tag = "fragment" + firstScreenCls;
        FragmentManager fm = mainFM;
        Fragment current = fm.findFragmentById(R.id.main_container);
        if (current != null && tag.equals(current.getTag())) {
            return;
        }
        // Created by class name through the fragment factory, so the named class must exist and
        // must be instantiable that way.
        Fragment home = fm.getFragmentFactory().instantiate(activity.getClassLoader(), firstScreenCls);
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.main_container, home, tag);
        // Back returns from the resort home to this list.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Cards of the resorts, after the name search and the country filter.
     */
    protected class ResortsAdapter extends RecyclerView.Adapter<ResortsAdapter.ViewHolder> {
        /**
         * The subset of allResorts currently shown, kept in allResorts' order.
         */
        private final ArrayList<ResortItem> shown = new ArrayList<>();
        private final int cellWidth;

        ResortsAdapter(int cellWidth) {
            this.cellWidth = cellWidth;
        }

        /**
         * Keeps a resort only if it passes both filters. The country is compared ignoring case and
         * an empty one admits all; the query is lower-cased in the default locale and must be part
         * of the name. Country "AD" with query "pal" keeps a resort in "ad" whose name contains
         * "Pal". A resort with a null name is dropped whenever the query is not empty.
         */
        void applyFilters() {
            String country = SharedPreferencesHelper.getInstance(context).getString(PREFERENCE_KEY_COUNTRY_FILTER, "");
            String query = searchText.trim().toLowerCase(Locale.getDefault());
            shown.clear();
            for (ResortItem resort : allResorts) {
                if (!TextUtils.isEmpty(country) && !country.equalsIgnoreCase(resort.getCountry())) {
                    continue;
                }
                if (!query.isEmpty() && (resort.getName() == null
                        || !resort.getName().toLowerCase(Locale.getDefault()).contains(query))) {
                    continue;
                }
                shown.add(resort);
            }
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            PickerEstacionsItemBinding binding = PickerEstacionsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ViewGroup.LayoutParams params = binding.image.getLayoutParams();
            if (params != null) {
                // The image height is 0.6 of the cell width, for example 324 px for a 540 px cell.
                params.height = (int) (cellWidth * 0.6);
                binding.image.setLayoutParams(params);
            }
            return new ViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ResortItem resort = shown.get(position);
            PickerEstacionsItemBinding b = holder.binding;
            b.EstacioTitle.setText(resort.getName());

            // The summer cover is used in summer when it exists, then the regular cover, then the
            // small avatar; cover_std is shown when loading fails.
            String picture = CorePreferences.isSummer(context) && !TextUtils.isEmpty(resort.getCoverSummer())
                    ? resort.getCoverSummer() : resort.getCover();
            if (TextUtils.isEmpty(picture)) {
                picture = resort.getAvatarSmall();
            }
            Glide.with(context).load(picture)
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().error(R.drawable.cover_std))
                    .into(b.image);

            // The distance label is recomputed on every bind and hidden when no location is known.
            Location location = Globalvariables.getmLastLocation();
            if (location != null) {
                double meters = Utils.distanceBetween(resort.getLat(), resort.getLng(), location.getLatitude(), location.getLongitude());
                b.textDistance.setText(Utils.distanceWork(context, meters));
                b.textDistance.setVisibility(View.VISIBLE);
            } else {
                b.textDistance.setVisibility(View.GONE);
            }

            ResortItem today = conditions.get(resort.getId());
            // Without conditions for this id, all five info blocks are hidden so a recycled card
            // shows no stale data.
            if (today == null) {
                b.EstatEstacio.setVisibility(View.GONE);
                b.RelativeTemperatura.setVisibility(View.GONE);
                b.RelativeTemps.setVisibility(View.GONE);
                b.RelativeTipusNeu.setVisibility(View.GONE);
                b.RelativeOtherInfo.setVisibility(View.GONE);
            } else {
                // Each block is hidden on its own when its value is empty. The status view serves
                // as both container and text.
                setInfo(b.EstatEstacio, b.EstatEstacio, translate(today.getSummary()));
                setInfo(b.RelativeTemperatura, b.textTemperatura, today.getWeather_temperature());
                setInfo(b.RelativeTemps, b.textTemps, translate(today.getWeather()));
                setInfo(b.RelativeTipusNeu, b.textTipusNeu, translate(today.getSnow_type()));
                setInfo(b.RelativeOtherInfo, b.textOtherInfo, today.getPercent_skiable());
            }

            // The listener is set again on every bind so that it captures the resort now at this
            // position.
            b.getRoot().setOnClickListener(v -> selectResort(resort));
        }

        private void setInfo(View container, android.widget.TextView text, String value) {
            if (TextUtils.isEmpty(value)) {
                container.setVisibility(View.GONE);
            } else {
                container.setVisibility(View.VISIBLE);
                text.setText(value);
            }
        }

        /**
         * Looks up a string resource whose name is the value itself; an id of 0 means there is
         * none, and the raw value is shown. Null or empty values are returned unchanged.
         */
        private String translate(String name) {
            if (TextUtils.isEmpty(name)) {
                return name;
            }
            int id = Utils.getStringIdByName(name, context);
            return id != 0 ? getString(id) : name;
        }

        @Override
        public int getItemCount() {
            return shown.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final PickerEstacionsItemBinding binding;

            ViewHolder(PickerEstacionsItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
