package com.syrivan.skitudelibrary.trackdetail.tramdetail.presenter;

import androidx.appcompat.app.AppCompatActivity;

import com.syrivan.skitudelibrary.apputils.DetachableResultReceiver;
import com.syrivan.skitudelibrary.databinding.TrackDetailBinding;
import com.syrivan.skitudelibrary.gallery.presenter.ImagePresenter;
import com.syrivan.skitudelibrary.trackdetail.trackdetail.presenter.TrackDetailPresenter;
import com.syrivan.skitudelibrary.trackdetail.trackdetail.view.TrackDetailView;
import com.syrivan.skitudelibrary.trackdetail.tramdetail.interactor.TramDetailInteractor;

/**
 * Tram variant of the track detail presenter; its only difference is which interactor it builds.
 */
public class TramDetailPresenter extends TrackDetailPresenter {


    /**
     *  Constructor
     *
     *  @param view             view
     *  @param activity         host activity
     *  @param fromServer       if the tracks are stored on the server
     *  @param track_id         specific track_id
     *  @param isEditable       if the track is editable
     *  @param isAnonymous      if the user is anonymous
     *  @param sessionId        session_id
     *  @param binding          view binding
     *  @param mResultReceiver  result receiver
     */
    public TramDetailPresenter(TrackDetailView view, AppCompatActivity activity, boolean fromServer, String track_id, boolean isEditable, boolean isAnonymous, String sessionId, TrackDetailBinding binding, DetachableResultReceiver mResultReceiver) {
        super(view, activity, fromServer, track_id, isEditable, isAnonymous, sessionId, binding, mResultReceiver);
    }


    /**
     * Called from the parent constructor path to create the interactor, so any field used here
     * must already be usable at that point, such as viewGallery.
     */
    @Override
    public void setInteractor(AppCompatActivity activity, boolean fromServer, String track_id, boolean isEditable, boolean isAnonymous, String sessionId, TrackDetailBinding binding, DetachableResultReceiver mResultReceiver) {

        // A fresh ImagePresenter is created for every interactor; the tram interactor supplies
        // points decoded from the tram path.
        interactor = new TramDetailInteractor(this, new ImagePresenter(activity, viewGallery), activity, fromServer, track_id, isEditable, isAnonymous, sessionId, binding, mResultReceiver );
    }
}
