/*
 * Runs the installations screen under Robolectric against the RTDATA that AppRun fetches from the
 * local server. The first job adds the Instalations fragment to a bare AppCompatActivity. The
 * second reaches it the way a user does, from the home list of MainActivity. Both jobs judge the
 * screen only by what is visible: the TabLayout's tab count and the texts that AppRun.texts
 * gathers. Renaming the tab_layout id or changing the labels therefore breaks them.
 */
package com.syrivan.skitudelibrary.installations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.renbevex.renbevex.AppRun;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import java.util.List;

/** Lifts and slopes by type tab and zone, with their state, from the downloaded RTDATA; the report filter of the home items. */
@RunWith(RobolectricTestRunner.class)
public class InstallationsJobsTest {

    @Test
    public void liftsAndSlopesByZone() throws Exception {
        AppRun.server();
        Application app = RuntimeEnvironment.getApplication();
        // The download is asserted before the fragment is added, so a failed download is reported
        // here and not later as missing names.
        assertTrue("RTDATA_1 downloaded and unzipped", AppRun.downloadRtData(app));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before the fragment inflates, because its TabLayout is a Material view
        // that needs the app's theme to inflate.
        host.setTheme(R.style.AppTheme);
        Instalations screen = new Instalations();
        // commitNow attaches the fragment at once, so screen.getView() below is not null.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        AppRun.settle(500);

        TabLayout tabs = screen.getView().findViewById(R.id.tab_layout);
        // Unfiltered, the screen has two tabs; the filtered screen in the next job has only one.
        assertEquals("a tab for slopes and one for lifts", 2, tabs.getTabCount());
        List<String> texts = AppRun.texts(host);
        assertTrue(texts.toString(), texts.contains("General"));
        // Both names must appear together, so neither tab may be missing from what was loaded.
        assertTrue(texts.toString(), texts.contains("Green Meadow") && texts.contains("Black Wall"));
    }

    /** The home items "Lifts" and "Slopes" open the screen filtered to their report. */
    @Test
    @LazyApplication(LazyLoad.ON)
    public void homeItemsOpenTheirReportOnly() throws Exception {
        AppRun.newProcess();
        MainActivity main = AppRun.startMain(Utils.goToMainActivity(RuntimeEnvironment.getApplication()));
        // Without this wait the home list below may not yet hold the "Lifts" and "Slopes" items.
        AppRun.settle(1000); // the home is rebuilt once its RTDATA is unzipped again
        RecyclerView home = AppRun.top(main).requireView().findViewById(R.id.my_recycler_view);
        AppRun.itemWithText(home, "Lifts").performClick();
        AppRun.settle(500);

        // The cast also checks that the click opened an Instalations fragment; any other top
        // fragment throws here.
        Instalations lifts = (Instalations) AppRun.top(main);
        TabLayout tabs = lifts.requireView().findViewById(R.id.tab_layout);
        assertEquals(1, tabs.getTabCount());
        assertEquals(List.of("Lifts"), AppRun.texts(tabs));
        List<String> texts = AppRun.texts(lifts.requireView());
        // The check runs both ways: a lift name must be present and a slope name absent, which
        // proves the filter and not just the load.
        assertTrue(texts.toString(), texts.contains("Valley chairlift") && !texts.contains("Green Meadow"));

        // Going back returns to the home whose RecyclerView is still held in home, so the same
        // reference is clicked for "Slopes".
        main.getSupportFragmentManager().popBackStackImmediate();
        AppRun.settle(300);
        AppRun.itemWithText(home, "Slopes").performClick();
        AppRun.settle(500);
        // The top fragment is read again because the Slopes screen has replaced the Lifts one.
        texts = AppRun.texts(AppRun.top(main).requireView());
        // This is the mirror of the lifts check: the slope is present and the lift is absent.
        assertTrue(texts.toString(), texts.contains("Green Meadow") && !texts.contains("Valley chairlift"));
    }
}
