package com.syrivan.skitudelibrary.apptimeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.renbevex.renbevex.AppRun;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.auth.SkitudeAuth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** Jobs 5.1/5.2: the timeline shows the server's tracks and photos; a like of a track reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class TimelineJobsTest {

    private static final String MORNING_LAPS = "7a0c1d2e-0000-4000-8000-000000000001"; // demo's public track, no likes
    private static final String POWDER_DAY = "7a0c1d2e-0000-4000-8000-000000000003"; // friend's track, liked by demo

    @Test
    public void timelineShowsTracksAndPhotosAndLikesATrack() throws Exception {
        AppRun.server();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        List<String> errors = new ArrayList<>();
        new SkitudeAuth(host).customLogin("demo@example.com", "demo1234", null, null, false, m -> {
            errors.add(m);
            return Unit.INSTANCE;
        });
        AppRun.settle(2000);
        assertTrue(errors.toString(), errors.isEmpty());
        assertNotNull("signed in", FirebaseAuth.getInstance().getCurrentUser());

        // The arguments MainActivity.getTimelineFragment gives the "timeline" tab.
        Bundle extras = new Bundle();
        extras.putBoolean("isProfileView", false);
        extras.putString("type", "others");
        extras.putString("title", "Timeline");
        extras.putBoolean("allResorts", true);
        extras.putBoolean("filterActive", true);
        Timeline timeline = new Timeline();
        timeline.setArguments(extras);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, timeline).commitNow();
        AppRun.settle(2000);

        RecyclerView list = timeline.getView().findViewById(R.id.my_recycler_view);
        TimelineAdapter adapter = (TimelineAdapter) list.getAdapter();
        List<String> uuids = new ArrayList<>();
        int tracks = 0, photos = 0;
        for (TimelineItem item : adapter.getItems()) {
            if (item.getUuid() == null) continue;
            uuids.add(item.getUuid());
            if ("track".equals(item.getType())) tracks++; else photos++;
        }
        assertTrue(uuids.toString(), uuids.contains(MORNING_LAPS) && uuids.contains(POWDER_DAY));
        assertTrue("tracks " + tracks, tracks >= 2);
        assertTrue("photos " + photos, photos >= 2);
        TimelineItem powder = adapter.getItemAtPosition(uuids.indexOf(POWDER_DAY));
        assertTrue("demo already likes Powder day", powder.getLikes().isLikedByUser());

        // Like "Morning laps" from its row.
        int position = indexOf(adapter, MORNING_LAPS);
        TimelineItem item = adapter.getItemAtPosition(position);
        assertFalse(item.getLikes().isLikedByUser());
        int before = item.getLikes().getTotalLikes();
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row of Morning laps", holder);
        holder.itemView.findViewById(R.id.like).performClick();
        AppRun.settle(1500);
        assertTrue(item.getLikes().isLikedByUser());
        assertEquals(before + 1, item.getLikes().getTotalLikes());
    }

    private static int indexOf(TimelineAdapter adapter, String uuid) {
        for (int i = 0; i < adapter.getItems().size(); i++) {
            if (uuid.equals(adapter.getItems().get(i).getUuid())) return i;
        }
        return -1;
    }
}
