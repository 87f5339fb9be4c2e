/*
 * Robolectric tests of the webcam list. One launches WebcamsList directly after the resort data is
 * fetched and reads every row the adapter binds. The other reaches the list from MainActivity's
 * home item and opens a webcam in a dialog. Both read visible text through collect or AppRun.texts
 * and wait with AppRun.settle.
 */
package com.syrivan.skitudelibrary.webcams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renbevex.renbevex.AppRun;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The webcams list shows the sample resort's webcams from the downloaded RTDATA; a webcam's detail. */
@RunWith(RobolectricTestRunner.class)
public class WebcamsJobsTest {

    @Test
    public void webcamsListShowsTheResortWebcams() throws Exception {
        // Called only for its effect before the download; the returned server is not kept.
        AppRun.server();
        Application app = RuntimeEnvironment.getApplication();
        assertTrue("RTDATA_1 downloaded and unzipped", AppRun.downloadRtData(app));

        WebcamsList screen = AppRun.launch(WebcamsList.class, new Intent(app, WebcamsList.class)).get();
        AppRun.settle(300);
        RecyclerView list = screen.findViewById(R.id.recyclerWebcams);
        assertEquals(2, list.getAdapter().getItemCount());
        // Each row as the list binds it (only the first fits on the test screen).
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Building and binding a holder for each position reaches rows that layout never
            // attaches, which reading the RecyclerView's children would miss.
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(row, i);
            collect(row.itemView, texts);
        }
        // The collected texts go in the message, so a failure shows what was actually bound.
        assertTrue(texts.toString(), texts.contains("Base station") && texts.contains("Summit"));
    }

    /** From the home item "Webcams": a tap on a webcam opens it full screen with its overlay. */
    @Test
    @LazyApplication(LazyLoad.ON)
    public void webcamDetailFromTheHome() throws Exception {
        AppRun.newProcess();
        MainActivity main = AppRun.startMain(Utils.goToMainActivity(RuntimeEnvironment.getApplication()));
        AppRun.settle(1000); // the home is rebuilt once its RTDATA is unzipped again
        RecyclerView home = AppRun.top(main).requireView().findViewById(R.id.my_recycler_view);
        AppRun.itemWithText(home, "Webcams").performClick();
        // The click only records a started intent; open creates WebcamsList from it, hence the
        // cast.
        WebcamsList screen = (WebcamsList) AppRun.open(AppRun.nextStarted());
        AppRun.itemWithText(screen.findViewById(R.id.recyclerWebcams), "Base station").performClick();
        AppRun.settle(300);

        // The webcam opens as a dialog, not an activity, so it is found through ShadowDialog
        // instead of the started intents.
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        List<String> texts = AppRun.texts(viewer.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Base station", "1/2")));
        viewer.findViewById(R.id.backbutton).performClick();
        AppRun.settle(200);
        assertFalse(viewer.isShowing());
        // The back button must only dismiss the dialog, so the list activity is checked not to be
        // finishing.
        assertFalse("the list stays", screen.isFinishing());
    }

    /**
     * Walks depth-first in child order; Button and other TextView subclasses count, so their
     * labels are collected too.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
