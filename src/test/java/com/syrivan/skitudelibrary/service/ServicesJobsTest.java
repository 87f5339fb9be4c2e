/*
 * Drives the resort's Services picker through Robolectric. Each test starts from a fresh AppRun
 * process and opens the picker from the home list through openPicker. It then works the picker's
 * toolbar filter, its search or its list. Started activities are not launched on their own:
 * AppRun.nextStarted hands back the recorded intent and AppRun.follow turns it into a running
 * controller. names reads the shop titles by binding a row for every adapter position, so the
 * checks do not depend on which rows happen to be laid out.
 */
package com.syrivan.skitudelibrary.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renbevex.renbevex.AppRun;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.poi.PoiDetailsActivity;
import com.syrivan.skitudelibrary.service.servicefilter.ServicesFilter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.ArrayList;
import java.util.List;

/**
 * From the home item "Services" on the sample resort: the picker with the resort's
 * shops, its zone filter and search, and a shop's detail.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ServicesJobsTest {

    @Before
    public void newProcess() throws Exception {
        // Runs before every test, so a filter choice or a started main screen from one test cannot
        // carry over into the next.
        AppRun.newProcess();
    }

    @Test
    public void zoneFilterNarrowsThePicker() throws Exception {
        ActivityController<? extends Activity> picker = openPicker();
        PickerServices services = (PickerServices) picker.get();
        // Unfiltered, the picker lists all three shops in this order; the size check of 3 at the
        // end of the test relies on the same full list.
        assertEquals(List.of("Summit restaurant", "Base rental", "Valley bar"), names(services));

        Menu menu = ((Toolbar) services.findViewById(R.id.app_bar)).getMenu();
        // performIdentifierAction returns true only when the item was handled; handling it records
        // an intent for the filter screen rather than opening it.
        assertTrue(menu.performIdentifierAction(R.id.timeline_filter, 0));
        Intent next = AppRun.nextStarted();
        assertEquals(ServicesFilter.class.getName(), next.getComponent().getClassName());
        ServicesFilter filter = (ServicesFilter) AppRun.follow(next).get();
        RecyclerView filters = filter.findViewById(R.id.recyclerFilters);
        AppRun.itemWithText(filters, "Zone").performClick();
        AppRun.settle(300);
        // The zone values live in a dialog fragment looked up by its tag, so the settle after the
        // click gives the fragment transaction time to commit first.
        DialogFragment zones = (DialogFragment) filter.getSupportFragmentManager().findFragmentByTag("servicesFilterDialog");
        RecyclerView values = zones.getDialog().findViewById(R.id.list_track_types);
        // Scrolling to the end and idling makes the recycler lay out its lower rows, so
        // itemWithText can find "Summit" even if it is not among the first rows bound.
        values.scrollToPosition(values.getAdapter().getItemCount() - 1);
        AppRun.idle(100);
        AppRun.itemWithText(values, "Summit").performClick();
        AppRun.settle(200);
        // The dialog's OK hands the choice back to the filter screen, and buttonOk then closes
        // that screen, as isFinishing confirms.
        zones.getDialog().findViewById(R.id.btnOK).performClick();
        AppRun.settle(200);
        filter.findViewById(R.id.buttonOk).performClick();
        assertTrue(filter.isFinishing());

        // The picker only shows the filtered list after it comes back to the foreground, so a
        // pause and resume takes the place of returning from the filter screen.
        picker.pause().resume();
        AppRun.settle(500);
        assertEquals(List.of("Summit restaurant"), names(services));
        RecyclerView tags = services.findViewById(R.id.recyclerViewTags);
        // The tag is the zone in lower case, followed by two spaces and the U+2715 cross that
        // marks it as removable.
        assertEquals(List.of("summit  \u2715"), AppRun.texts(tags));

        // Tapping the tag drops that choice.
        tags.getChildAt(0).performClick();
        AppRun.settle(500);
        // With its only zone choice dropped, the list goes back to all three shops.
        assertEquals(3, names(services).size());
    }

    @Test
    public void searchNarrowsByName() throws Exception {
        PickerServices services = (PickerServices) openPicker().get();
        // The query listener is called directly, with no SearchView typing; "bar" matches only one
        // of the three names.
        services.onQueryTextChange("bar");
        AppRun.settle(200);
        assertEquals(List.of("Valley bar"), names(services));
    }

    @Test
    public void shopOpensItsDetail() throws Exception {
        PickerServices services = (PickerServices) openPicker().get();
        RecyclerView list = services.findViewById(R.id.my_recycler_view);
        AppRun.itemWithText(list, "Base rental").performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(PoiDetailsActivity.class.getName(), next.getComponent().getClassName());

        Activity detail = AppRun.follow(next).get();
        AppRun.settle(300);
        List<String> texts = AppRun.texts(detail);
        assertTrue(texts.toString(), texts.containsAll(List.of("Base rental", "Skis, boards and boots")));
    }

    private static ActivityController<? extends Activity> openPicker() throws Exception {
        // Each call starts MainActivity anew, so every test pays for the home screen to settle.
        MainActivity main = AppRun.startMain(Utils.goToMainActivity(RuntimeEnvironment.getApplication()));
        AppRun.settle(1000); // the home is rebuilt once its RTDATA is unzipped again
        RecyclerView home = AppRun.top(main).requireView().findViewById(R.id.my_recycler_view);
        // The Services item may sit below the first laid-out rows, so the list is scrolled to its
        // end and idled before the item is looked up.
        home.scrollToPosition(home.getAdapter().getItemCount() - 1);
        AppRun.idle(100);
        AppRun.itemWithText(home, "Services").performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(PickerServices.class.getName(), next.getComponent().getClassName());
        ActivityController<? extends Activity> picker = AppRun.follow(next);
        PickerServices services = (PickerServices) picker.get();
        // The picker sets its adapter some time after it starts, so this waits up to 5 s rather
        // than reading an empty list; it fails the test if the adapter never arrives.
        assertTrue(AppRun.waitFor(() -> services.getAdapter() != null, 5000));
        return picker;
    }

    /** The shop names the picker's list binds. */
    private static List<String> names(PickerServices services) {
        RecyclerView list = services.findViewById(R.id.my_recycler_view);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder per position, created with that position's view type, lets every item
            // be bound whatever the scroll state.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            View title = row.itemView.findViewById(R.id.ZoneTitle);
            // The first text under the row's ZoneTitle view is taken as the shop's name.
            names.add(AppRun.texts(title).get(0));
        }
        return names;
    }
}
