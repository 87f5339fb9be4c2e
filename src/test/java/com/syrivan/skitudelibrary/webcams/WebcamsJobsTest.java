package com.syrivan.skitudelibrary.webcams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renbevex.renbevex.AppRun;
import com.syrivan.skitudelibrary.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Job 4.3: the webcams list shows the sample resort's webcams from the downloaded RTDATA. */
@RunWith(RobolectricTestRunner.class)
public class WebcamsJobsTest {

    @Test
    public void webcamsListShowsTheResortWebcams() throws Exception {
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
            RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(i));
            list.getAdapter().bindViewHolder(row, i);
            collect(row.itemView, texts);
        }
        assertTrue(texts.toString(), texts.contains("Base station") && texts.contains("Summit"));
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
