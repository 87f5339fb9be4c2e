/*
 * Declares what a track detail screen must accept from its presenter: the end of a server read,
 * one summary figure, the full track response and the per-descent lists.
 */
package com.syrivan.skitudelibrary.trackdetail.trackdetail.interfaces;

import com.syrivan.skitudelibrary.trackdetail.summary.SummaryItem;
import com.melmenex.models.TrackResponseAllOfObject;

import java.util.ArrayList;

public interface ViewInterface {

    void onFinishReadTrackFromServer();
    void setDadaSummary(String dada, String label, int icon, String suffix);
    void setTrackData(TrackResponseAllOfObject response);
    void getDesglosePorBajadas(ArrayList<SummaryItem> summary, ArrayList<SummaryItem> slope);
}
