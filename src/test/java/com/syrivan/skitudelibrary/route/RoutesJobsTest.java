/*
 * Runs the routes screens on a fresh app process per test. openRoutes taps the home item and waits
 * for RoutesList and its adapter, and names binds every row to read the route titles. The filter
 * test switches a type off in RoutesFilter and comes back through the back stack to check the
 * narrowed list. Other tests call DBManagerPoisDynamic directly with callbacks and wait for them
 * to run. Filter choices are stored in the default SharedPreferences under keys such as low,
 * between4And8, snowshoe and allTypes, which the list query reads.
 */
package com.syrivan.skitudelibrary.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.preference.PreferenceManager;
import androidx.preference.TwoStatePreference;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.renbevex.renbevex.AppRun;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.DBManagerPoisDynamic;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.ArrayList;
import java.util.List;

/**
 * From the home item "Routes" on the sample resort: the season's routes, the filter
 * screen narrowing them, and a route's detail with its track.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class RoutesJobsTest {

    @Before
    public void newProcess() throws Exception {
        AppRun.newProcess();
    }

    @Test
    public void filterLeavesOutTheSwitchedOffType() {
        MainActivity main = AppRun.startMain(Utils.goToMainActivity(RuntimeEnvironment.getApplication()));
        RoutesList routes = openRoutes(main);
        // Unfiltered, the sample season lists both routes, in this order.
        assertEquals(List.of("Valley snowshoe loop", "Ridge ski tour"), names(routes));

        Menu menu = ((Toolbar) main.findViewById(R.id.app_bar)).getMenu();
        // The filter item must be visible at this point, after the routes are listed.
        assertTrue("filter offered once routes are listed", menu.findItem(R.id.routes_filter).isVisible());
        // performIdentifierAction runs the item as a tap would; it returns true when the item was
        // handled.
        assertTrue(menu.performIdentifierAction(R.id.routes_filter, 0));
        AppRun.settle(500);
        RoutesFilter screen = (RoutesFilter) AppRun.top(main);
        TwoStatePreference skiTouring = screen.findPreference("skitouring");
        assertTrue(skiTouring.isChecked());
        // Clicking a two-state preference toggles it and stores the new value, switching ski
        // touring off.
        skiTouring.performClick();
        // Popping the back stack returns to RoutesList, which then lists routes under the changed
        // choices, so the ski tour is gone.
        main.getSupportFragmentManager().popBackStackImmediate();
        AppRun.settle(500);

        assertEquals(List.of("Valley snowshoe loop"), names((RoutesList) AppRun.top(main)));
    }

    @Test
    public void routeCardOpensItsDetailWithTheTrack() {
        MainActivity main = AppRun.startMain(Utils.goToMainActivity(RuntimeEnvironment.getApplication()));
        RecyclerView list = openRoutes(main).requireView().findViewById(R.id.my_recycler_view);
        View card = AppRun.itemWithText(list, "Valley snowshoe loop");
        List<String> texts = AppRun.texts(card);
        // The card's texts include the difficulty, the distance with its unit, and 90.
        assertTrue(texts.toString(), texts.containsAll(List.of("Easy", "4.2 km", "90")));

        card.performClick();
        AppRun.settle(500);
        RouteDetail detail = (RouteDetail) AppRun.top(main);
        // The detail gets its route through arguments: IDROUTE 1 and the route's name.
        assertEquals(1L, detail.requireArguments().getLong("IDROUTE"));
        assertEquals("Valley snowshoe loop", detail.requireArguments().getString("name"));
        // The track the detail draws (the map itself does not run here): the loop's five points.
        List<LatLng> track = new ArrayList<>();
        // The points come from the database through a callback, and waitFor gives it 5 seconds
        // before the size is checked.
        DBManagerPoisDynamic.loadRoutePointsFromDB(main, 1L, track::addAll);
        AppRun.waitFor(() -> !track.isEmpty(), 5000);
        assertEquals(5, track.size());
        assertEquals(new LatLng(42.5520, 1.6030), track.get(1));
        // The first and last points are equal, so the five points close a loop through four
        // distinct positions.
        assertEquals(track.get(0), track.get(4));
    }

    /** The stored difficulty and duration choices apply to every list; stored types only after its first load. */
    @Test
    public void storedFilterChoicesApply() {
        MainActivity main = AppRun.startMain(Utils.goToMainActivity(RuntimeEnvironment.getApplication()));
        openRoutes(main);
        SharedPreferences choices = PreferenceManager.getDefaultSharedPreferences(main);
        choices.edit().putBoolean("low", false).apply();
        // Worked sequence: low off drops the snowshoe loop; low back on with between4And8 off
        // drops the ridge tour instead.
        assertEquals(List.of("Ridge ski tour"), load(main, choices));
        choices.edit().putBoolean("low", true).putBoolean("between4And8", false).apply();
        assertEquals(List.of("Valley snowshoe loop"), load(main, choices));
        // With allTypes true, the snowshoe switch is ignored and both routes load. Setting
        // allTypes false below lets it apply, leaving only the ridge tour.
        choices.edit().putBoolean("between4And8", true).putBoolean("snowshoe", false).putBoolean("allTypes", true).apply();
        assertEquals("a new list shows every type", 2, load(main, choices).size());
        choices.edit().putBoolean("allTypes", false).apply();
        assertEquals(List.of("Ridge ski tour"), load(main, choices));
    }

    private static List<String> load(MainActivity main, SharedPreferences choices) {
        List<String> names = new ArrayList<>();
        // done is filled by the callback, so the wait knows the load has finished even when it
        // found no routes, and an empty list is then a real result.
        List<Boolean> done = new ArrayList<>();
        DBManagerPoisDynamic.getRoutesList(main, choices, routes -> {
            for (ItemRoute route : routes) names.add(route.getName());
            done.add(true);
        });
        AppRun.waitFor(() -> !done.isEmpty(), 5000);
        return names;
    }

    /** The duration and difficulty bands the list offers to the filter. */
    @Test
    public void durationAndDifficultyBands() {
        RoutesList routes = new RoutesList();
        // The calls accumulate on one list: together these six durations, empty and non-numeric
        // ones included, set all five bands.
        for (String minutes : new String[]{"119", "240", "241", "481", "", "long"}) routes.setDurationFilters(minutes);
        assertTrue(routes.lessThan2Enabled && routes.between2and4Enabled && routes.between4and8Enabled
                && routes.moreThan8Enabled && routes.undefinedTimeEnabled);
        routes = new RoutesList();
        // 240 minutes is exactly 4 h and lands in the 2–4 h band, not 4–8 h, so a band's upper
        // limit is inclusive.
        routes.setDurationFilters("240");
        assertTrue(routes.between2and4Enabled && !routes.lessThan2Enabled && !routes.between4and8Enabled);

        // A null difficulty returns the empty string.
        assertEquals("", routes.setDifficultyFilters(null));
        routes.setDifficultyFilters("Low");
        // Low with a capital letter sets no flag, while the lower-case very hard below sets
        // VeryHardEnabled.
        assertTrue("matching is exact", !routes.lowEnabled);
        routes.setDifficultyFilters("very hard");
        assertTrue(routes.VeryHardEnabled);
    }

    private static RoutesList openRoutes(MainActivity main) {
        AppRun.settle(1000); // the home is rebuilt once its RTDATA is unzipped again
        RecyclerView home = AppRun.top(main).requireView().findViewById(R.id.my_recycler_view);
        AppRun.itemWithText(home, "Routes").performClick();
        // The list counts as open only once RoutesList is on top and its adapter is set, so names
        // can bind rows straight away.
        assertTrue(AppRun.waitFor(() -> AppRun.top(main) instanceof RoutesList
                && ((RoutesList) AppRun.top(main)).mRecyclerView.getAdapter() != null, 5000));
        return (RoutesList) AppRun.top(main);
    }

    /** The route names of the list, as its rows bind them. */
    private static List<String> names(RoutesList routes) {
        AppRun.waitFor(() -> routes.mRecyclerView.getAdapter() != null, 5000);
        RecyclerView.Adapter adapter = routes.mRecyclerView.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each row is created and bound by hand, so every route is read even when it is not
            // laid out.
            RecyclerView.ViewHolder row = adapter.createViewHolder(routes.mRecyclerView, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            // The title is read from the row's binding, which requires every row to be a
            // RoutessAdapter.ViewHolder.
            names.add(((RoutessAdapter.ViewHolder) row).binding.challengeTextView.getText().toString());
        }
        return names;
    }
}
