/*
 * Specialises the general track detail view for a tram. It flags the screen as a tram, reads a
 * difficulty style from the fragment arguments and takes its track object from a global holder. It
 * then sets the title from the tram name and hides one likes layout.
 */
package com.syrivan.skitudelibrary.trackdetail.tramdetail.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.trackdetail.trackdetail.view.TrackDetailView;

public class TramDetailView extends TrackDetailView {

    protected String difficulty_style;


    /**
     * isTram and difficulty_style are set before super.onCreate, so both already hold when it
     * runs; with no arguments difficulty_style stays null, and a missing key gives europe_style.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        isTram = true;

        Bundle args = getArguments();

        if (args != null){
            difficulty_style = args.getString("difficulty_style","europe_style");
        }

        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        // track_id is taken from the global object before super.onCreateView runs, and title is
        // read from tram only after it returns.
        object = Globalvariables.getObject();
        track_id = object.getUuid();

        super.onCreateView(inflater, container, savedInstanceState);

        title = tram.getName();


        if (!title.isEmpty()) activity.setTitle(title);

        // Add analytics
        Utils.sendScreenNameToAnalytics("track_detail_runs", activity, track_id);

        mBinding.likes.layout_2.setVisibility(View.GONE);
        return view;
    }


    /**
     *  This method calls the read track data from the server
     */
    @Override
    protected void readTrackFromServer(){

        // Passes the whole global object, not just track_id, to the presenter.
        presenter.readTrackFromServer(object);
    }
}
