/*
 * Shows a list of routes in a RecyclerView and works out which filter options the loaded routes
 * actually use. onCreate resets the filter keys in the default SharedPreferences and reads the
 * optional "type", "excluded_types" and "title" arguments. The callback from
 * DBManagerPoisDynamic.getRoutesList narrows the routes by those arguments and fills the
 * difficulty and duration flag fields and the filters set. When the filter menu item is picked,
 * those flags and types are packed into a Bundle for RoutesFilter. The firstRun field links the
 * menu to the callback: the filter item starts hidden and the first load can make it visible.
 */
package com.syrivan.skitudelibrary.route;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.DBManagerPoisDynamic;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class RoutesList extends SkitudeFragment {


	protected RecyclerView mRecyclerView;
	protected RecyclerView.LayoutManager mLayoutManager;
    SharedPreferences sharedPref;
    protected RoutessAdapter mAdapter;
    private View view;

    private Menu menu;

    /**
     * Each difficulty flag turns true once any loaded route has that difficulty, via
     * setDifficultyFilters; nothing in this class sets them back to false, so they add up over
     * repeated loads.
     */
    boolean lowEnabled;
    boolean MediumEnabled;
    boolean HardEnabled;
    boolean VeryHardEnabled;
    boolean undefinedDifficultyEnabled;

    /**
     * Duration flags work like the difficulty flags but are set by setDurationFilters; they only
     * ever go from false to true here.
     */
    boolean lessThan2Enabled;
    boolean between2and4Enabled;
    boolean between4and8Enabled;
    boolean moreThan8Enabled;
    boolean undefinedTimeEnabled;

    /**
     * Stays true until the first route load finishes; it picks the empty-list message, the
     * "allTypes" preference value and whether the menu item is hidden.
     */
    private boolean firstRun = true;

    /**
     * Route types to keep, split on commas from the "type" argument with no trimming, so "a, b"
     * keeps " b" with its space; an "allTypes" entry turns this filter off.
     */
    private ArrayList<String> types = new ArrayList<>();
    private ArrayList<String> excluded_types = new ArrayList<>();
    /**
     * Distinct non-empty route types seen in loaded routes, later handed to RoutesFilter as
     * "typeFilters".
     */
    Set<String> filters = new HashSet<>();

    public RoutesList() {
        lessThan2Enabled = false;
        between2and4Enabled = false;
        between4and8Enabled = false;
        moreThan8Enabled = false;
        undefinedTimeEnabled = false;
    }

    @Override
    public void onResume() {
        Utils.sendScreenNameToAnalytics("route_list", activity, null);
        super.onResume();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every duration and difficulty key is set to true so the first query is unfiltered;
        // "typeFilters" gets the current filters set, which is empty on a new instance, and
        // "allTypes" gets firstRun.
        sharedPref = PreferenceManager.getDefaultSharedPreferences( context );
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putStringSet("typeFilters", filters); //clean prev filters
        editor.putBoolean("allTypes",  firstRun );
        editor.putBoolean("lessThan2",  true );
        editor.putBoolean("between2And4",  true);
        editor.putBoolean("between4And8", true);
        editor.putBoolean("moreThan8", true);
        editor.putBoolean("undefinedDuration", true);
        editor.putBoolean("low", true);
        editor.putBoolean("medium", true);
        editor.putBoolean("hard", true);
        editor.putBoolean("very hard", true);
        editor.putBoolean("undefinedDifficulty", true);
        editor.apply();

        // "excluded_types" is only read when a "type" key is also present; an argument bundle with
        // "excluded_types" alone is ignored.
        if ( getArguments()!=null && getArguments().containsKey("type")) {
            String arg_types = getArguments().getString("type");
            if (!TextUtils.isEmpty(arg_types)) {
                types = new ArrayList<>(Arrays.asList(arg_types.split(",")));
            }
            arg_types = getArguments().getString("excluded_types");
            if (!TextUtils.isEmpty(arg_types)) {
                this.excluded_types = new ArrayList<>(Arrays.asList(arg_types.split(",")));
            }
        }

        if ( getArguments()!=null && getArguments().containsKey("title")) {
            Activity activity = getActivity();
            String title = getArguments().getString("title");
            // An empty title falls back to the LAB_RUTES string.
            if(activity != null) activity.setTitle(title.isEmpty() ? getString(R.string.LAB_RUTES) : title);
        }
        else {
            Activity activity = getActivity();
            if(activity != null) getActivity().setTitle(R.string.LAB_RUTES);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.routes_list, container, false);

        mRecyclerView = view.findViewById(R.id.my_recycler_view);
        mLayoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // The routes arrive in this callback; the view, adapter, placeholder and menu are only
        // updated inside it.
        DBManagerPoisDynamic.getRoutesList(context, sharedPref, dataset -> {
            boolean refreshMenu;

            ArrayList<String> typeFilters = new ArrayList<>();
            ArrayList<String> difficultyFilters = new ArrayList<>();
            SharedPreferences.Editor editor = sharedPref.edit();

            // Filter by types
            ArrayList<ItemRoute> filteredDataset = new ArrayList<>();
            // An include list wins over the exclude list, e.g. types=[ski] keeps only ski routes;
            // the exclusion branch runs only when types is empty or holds "allTypes".
            if(types.size() > 0 && !types.contains("allTypes")) {
                for(ItemRoute r : dataset) {
                    if(types.contains(r.getType()))
                        filteredDataset.add(r);
                }
                dataset = filteredDataset;
            }
            else if(excluded_types.size() > 0) {
                for(ItemRoute r : dataset) {
                    if(!excluded_types.contains(r.getType()))
                        filteredDataset.add(r);
                }
                dataset = filteredDataset;
            }

            // For each remaining route this records its type, difficulty and duration in the flag
            // fields, marks its type key true in preferences, and collects distinct values in the
            // local lists that decide whether the menu item is shown.
            for (int i = 0; i < dataset.size(); i++) {
                String type = dataset.get(i).getType();
                setTypeFilters(type);
                setDifficultyFilters(dataset.get(i).getDifficulty());
                setDurationFilters(dataset.get(i).getTime());
                editor.putBoolean(type, true);
                if(!typeFilters.contains(type)) typeFilters.add(type);
                if(!difficultyFilters.contains(dataset.get(i).getDifficulty()))
                    difficultyFilters.add(dataset.get(i).getDifficulty());
            }


            mAdapter = new RoutessAdapter(activity, dataset);
            mRecyclerView.setAdapter(mAdapter);


            //Display empty placeholder if no results
            TextView placeHolderText = view.findViewById(R.id.placeholder_text);
            ImageView placeHolderBackground = view.findViewById(R.id.placeholder_background);
            // With no routes, the first load says there are no routes at all, while a later load
            // says the filters removed everything.
            if(dataset.size() == 0) {
                placeHolderText.setText(getString(firstRun ? R.string.LAB_PLACEHOLDER_NO_ROUTES : R.string.LAB_NO_RESULTS_FILTERS));
                placeHolderText.setVisibility(View.VISIBLE);
                placeHolderBackground.setVisibility(View.VISIBLE);
            }
            else {
                placeHolderText.setText("");
                placeHolderText.setVisibility(View.GONE);
                placeHolderBackground.setVisibility(View.GONE);
            }

            // refreshMenu keeps the firstRun value before the next block clears it, so only the
            // first load can change the menu.
            if(firstRun) {
                refreshMenu = true;
            }
            else {
                refreshMenu = false;
            }

            if(firstRun) {
                firstRun = false;
                // Stored by the editor.apply() below, together with the per-type keys written in
                // the loop.
                editor.putBoolean("allTypes", false);
            }

            if(refreshMenu) {
                if(menu != null && menu.findItem(R.id.routes_filter) != null) {
                    // typeFilters gets one entry per distinct type, even a null one, so this holds
                    // whenever the filtered list has at least one route.
                    if(difficultyFilters.size() >= 1 || typeFilters.size() >= 1) {
                        menu.findItem(R.id.routes_filter).setVisible(true);
                    }
                }
            }

            editor.apply();
        });

        return view;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The menu is kept so the load callback can show the filter item; it starts hidden while
        // firstRun is still true.
        this.menu = menu;
        inflater.inflate(R.menu.routes_filter, menu);
        if(firstRun) this.menu.findItem(R.id.routes_filter).setVisible(false);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();

        if (itemId == R.id.routes_filter) {
            // mainFM comes from SkitudeFragment; the filter screen replaces main_container and is
            // put on the back stack so Back returns to this list.
            FragmentManager fm = mainFM;
            FragmentTransaction transaction = fm.beginTransaction();

            Bundle bundle = new Bundle();
            // Difficulty keys reuse the field names, while duration keys reuse the preference key
            // names written in onCreate.
            bundle.putBoolean("lowEnabled", lowEnabled);
            bundle.putBoolean("MediumEnabled", MediumEnabled);
            bundle.putBoolean("HardEnabled", HardEnabled);
            bundle.putBoolean("VeryHardEnabled", VeryHardEnabled);
            bundle.putBoolean("undefinedDifficultyEnabled", undefinedDifficultyEnabled);

            bundle.putBoolean("lessThan2", lessThan2Enabled);
            bundle.putBoolean("between2And4", between2and4Enabled);
            bundle.putBoolean("between4And8", between4and8Enabled);
            bundle.putBoolean("moreThan8", moreThan8Enabled);
            bundle.putBoolean("undefinedDuration", undefinedTimeEnabled);

            // Storing type filters
            bundle.putStringArrayList("typeFilters", new ArrayList<>(filters));

            RoutesFilter fragment = new RoutesFilter();
            fragment.setArguments(bundle);
            transaction.replace(R.id.main_container, fragment).addToBackStack(null);
            transaction.commit();

            return true;
        } else return super.onOptionsItemSelected(item);
    }

    public void setTypeFilters(String text) {
        if (!TextUtils.isEmpty(text)) {
            filters.add(text);
        }
    }

    /**
     * Matches exact lowercase strings only, so "Low" or any unknown text counts as undefined
     * difficulty. It returns the input, or "" for null; the loop in onCreateView ignores the
     * return value.
     */
    public String setDifficultyFilters(String dataset){
        if (dataset == null) {
            dataset = "";
        }
        int position = -1;
        switch (dataset) {
            case "low":
                position = 0;
                break;
            case "medium":
                position = 1;
                break;
            case "hard":
                position = 2;
                break;
            case "very hard":
                position = 3;
                break;
        }

        switch (position) {
            case 0: {
                lowEnabled = true; // Display Low
                break;
            }
            case 1: {
                MediumEnabled = true; // Display Medium
                break;
            }
            case 2: {
                HardEnabled = true; // Display Hard
                break;
            }
            case 3: {
                VeryHardEnabled = true; // Display Very Hard
                break;
            }
            // Any other value, including null or empty, sets undefinedDifficultyEnabled to true.
            default: {
                undefinedDifficultyEnabled = true;
                break;
            }
        }
        return dataset;
    }

        /**
         * The value is read as whole minutes, and the four ranges give each integer exactly one
         * flag, e.g. "150" sets between2and4Enabled, and 240 is still in that range. A value such
         * as "90.5" throws NumberFormatException, which the catch swallows, so no flag is set.
         */
        public void setDurationFilters(String  totalTime) {
        try {

            if(TextUtils.isEmpty(totalTime)) {
                undefinedTimeEnabled = true;
            }

            else{
                // durations group for filter (in minutes)
                Integer practical_duration = Integer.valueOf(totalTime);
                if(practical_duration<120) {
                    lessThan2Enabled = true;
                }

                if(practical_duration>=120 && practical_duration<=240) {
                    between2and4Enabled = true;
                }

                if(practical_duration>240 && practical_duration<=480) {
                    between4and8Enabled = true;
                }

                if(practical_duration>480) {
                    moreThan8Enabled = true;
                }
            }
        }
        catch(Exception ex) {
            // non-numeric durations are ignored
        }
        }
}
