/*
 * Declares the calls a track detail presenter offers: requests from the screen (opening a section,
 * drawing graphs, configuring sections, sharing, editing) and result callbacks such as the end of
 * a server read, summary figures and per-descent breakdowns. TrackDetailPresenter implements it,
 * passing most requests on to its interactor and relaying the callbacks to the view.
 */
package com.syrivan.skitudelibrary.trackdetail.trackdetail.interfaces;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;

import androidx.fragment.app.FragmentManager;

import com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Points;
import com.syrivan.skitudelibrary.databinding.SummaryTrackDetailBinding;
import com.syrivan.skitudelibrary.trackdetail.summary.SummaryItem;
import com.melmenex.models.TrackResponseAllOfObject;
import com.melmenex.models.TrackResponseAllOfObjectSummary;

import java.util.ArrayList;
import java.util.List;

public interface PresenterInterface {

    void onFinishReadTrackFromServer();
    void configurePromotePremium();
    /**
     * The icon is an int that the implementing presenter passes unchanged to the view's method of
     * the same name.
     */
    void setDadaSummary(String dada, String label, int icon, String suffix);
    void setTrackData(TrackResponseAllOfObject response);
    /**
     * Carries two lists, a summary and a per-slope list, which the implementing presenter hands to
     * the view together.
     */
    void onFinishDesglosePorBajadas(ArrayList<SummaryItem> summary, ArrayList<SummaryItem> slope);
    void openTram(int slope, FragmentManager childFragmentManager);
    void openSummaryLoadMore(ArrayList<SummaryItem> model, Bundle b, boolean paintPath);
    void onSummaryClick(int summaryId);
    void setSummaryGraph(SummaryTrackDetailBinding summaryView, List<TrackResponseAllOfObjectSummary> summary, Button btnMore);
    void setGraphAltitude(ArrayList<Tracking_Points> pointsList);
    void setGraphVelocity(ArrayList<Tracking_Points> pointsList);
    void configurePhotosSection();
    void configureSlopes();
    void configurePieChart();
    void configureOtrosDatos();
    void shareOnFacebook(String news);
    void shareViaEmail(String username);
    void shareOnTwitter(String news);
    void trackFirebaseAnalytics();
    void showEditTrackDialog();
    void setTextToShare(MenuItem item, String title);
    void showShareDialog();
    void shareKML(String resortName);
}
