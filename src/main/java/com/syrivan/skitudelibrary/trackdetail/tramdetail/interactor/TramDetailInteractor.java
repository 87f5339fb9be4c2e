package com.syrivan.skitudelibrary.trackdetail.tramdetail.interactor;

import androidx.appcompat.app.AppCompatActivity;

import com.syrivan.skitudelibrary.apputils.DetachableResultReceiver;
import com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Points;
import com.syrivan.skitudelibrary.databinding.TrackDetailBinding;
import com.syrivan.skitudelibrary.gallery.presenter.ImagePresenter;
import com.syrivan.skitudelibrary.trackdetail.trackdetail.interactor.TrackDetailInteractor;
import com.syrivan.skitudelibrary.trackdetail.trackdetail.presenter.TrackDetailPresenter;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.PolyUtil;

import java.util.ArrayList;
import java.util.List;

public class TramDetailInteractor extends TrackDetailInteractor {

    /**
     *  Constructor
     *
     *  @param presenter         presenter
     *  @param imagePresenter    image presenter
     *  @param activity          host activity
     *  @param fromServer        if the tracks are stored on the server
     *  @param track_id          specific track_id
     *  @param isEditable        if the track is editable
     *  @param isAnonymous       if the user is anonymous
     *  @param sessionId         session id
     *  @param binding           view binding
     *  @param mResultReceiver   result receiver
     */
    public TramDetailInteractor(TrackDetailPresenter presenter, ImagePresenter imagePresenter, AppCompatActivity activity, boolean fromServer, String track_id, boolean isEditable, boolean isAnonymous, String sessionId, TrackDetailBinding binding, DetachableResultReceiver mResultReceiver) {

        super(presenter, imagePresenter, activity,fromServer, track_id, isEditable, isAnonymous, sessionId, binding, mResultReceiver);
    }



    @Override
    public ArrayList<Tracking_Points> getPointsTrack(){

        ArrayList<Tracking_Points> points = new ArrayList<>();

        try {
            // PolyUtil.decode turns the encoded polyline into one LatLng per vertex; speeds,
            // heights and timestamps are read by the same index j, so they must line up with the
            // decoded points.
            List<LatLng> latslngs = PolyUtil.decode(tram.getPath());
            int size_points = latslngs.size();
            String[] speeds = tram.getSpeeds();
            Integer[] heights = tram.getHeights();
            Integer[] timestamps = tram.getTimestamps();
            // The loop visits every decoded vertex, so each one becomes a point;
            // an empty path yields an empty list.
            for (int j=0; j<size_points;j++){

                // Speeds arrive as strings; a value that does not parse, a null array, or an array
                // shorter than the path throws, and the catch returns only the points built so
                // far.
                double speed = Double.parseDouble(speeds[j]);
                double height = (double) heights[j];
                long time = (long) timestamps[j];
                Tracking_Points point = new Tracking_Points();
                point.setSpeed((float)speed);
                point.setAltitude((float)height);
                point.setTime(time);
                point.setLat(latslngs.get(j).latitude);
                point.setLng(latslngs.get(j).longitude);

                points.add(point);
            }
        }
        catch (Exception e){
            e.printStackTrace();
        }


        return points;

    }




}
