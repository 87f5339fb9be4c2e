package com.syrivan.skitudelibrary.installations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.tabs.TabLayout;
import com.renbevex.renbevex.AppRun;
import com.syrivan.skitudelibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Job 4.5: lifts and slopes by type tab and zone, with their state, from the downloaded RTDATA. */
@RunWith(RobolectricTestRunner.class)
public class InstallationsJobsTest {

    @Test
    public void liftsAndSlopesByZone() throws Exception {
        AppRun.server();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue("RTDATA_1 downloaded and unzipped", AppRun.downloadRtData(app));

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        Instalations screen = new Instalations();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        AppRun.settle(500);

        TabLayout tabs = screen.getView().findViewById(R.id.tab_layout);
        assertEquals("a tab for slopes and one for lifts", 2, tabs.getTabCount());
        List<String> texts = AppRun.texts(host);
        assertTrue(texts.toString(), texts.contains("General"));
        assertTrue(texts.toString(), texts.contains("Green Meadow") && texts.contains("Black Wall"));
    }
}
