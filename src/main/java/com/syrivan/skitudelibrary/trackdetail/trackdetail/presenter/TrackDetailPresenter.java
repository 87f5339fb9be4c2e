/*
 * Sits between a track detail screen and a TrackDetailInteractor, forwarding screen requests to
 * the interactor and relaying results back to the screen. The full constructor stores the screen
 * as both the track view and the gallery view. It then builds the interactor with this presenter
 * as its callback target and an ImagePresenter bound to the gallery view, so the interactor can
 * report back through onFinishReadTrackFromServer, setDadaSummary, setTrackData and
 * onFinishDesglosePorBajadas. Gallery events are split: image deletion goes to the interactor,
 * while delete clicks, map display, privacy changes and login prompts go straight to the gallery
 * view.
 */
package com.syrivan.skitudelibrary.trackdetail.trackdetail.presenter;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.syrivan.skitudelibrary.apptimeline.TimelineItem;
import com.syrivan.skitudelibrary.apputils.DetachableResultReceiver;
import com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Points;
import com.syrivan.skitudelibrary.databinding.SummaryTrackDetailBinding;
import com.syrivan.skitudelibrary.databinding.TrackDetailBinding;
import com.syrivan.skitudelibrary.gallery.presenter.ImagePresenter;
import com.syrivan.skitudelibrary.trackdetail.summary.SummaryItem;
import com.syrivan.skitudelibrary.trackdetail.trackdetail.interactor.TrackDetailInteractor;
import com.syrivan.skitudelibrary.trackdetail.trackdetail.interfaces.PresenterInterface;
import com.syrivan.skitudelibrary.trackdetail.trackdetail.interfaces.ViewInterface;
import com.syrivan.skitudelibrary.trackdetail.trackdetail.view.TrackDetailView;
import com.melmenex.models.TrackResponseAllOfObject;
import com.melmenex.models.TrackResponseAllOfObjectSummary;

import java.util.ArrayList;
import java.util.List;

public class TrackDetailPresenter implements PresenterInterface, com.syrivan.skitudelibrary.gallery.interfaces.PresenterInterface {

    /**
     * Does the work for nearly every request, and is replaced wholesale each time setInteractor
     * runs.
     */
    protected TrackDetailInteractor interactor;
    protected ViewInterface view;
    /**
     * Holds the same screen object as view when the full constructor is used, typed through the
     * gallery interface.
     */
    protected com.syrivan.skitudelibrary.gallery.interfaces.ViewInterface viewGallery;

    /**
     * Builds only the interactor; view and viewGallery stay null here, so the methods that relay
     * to them need the other constructor.
     */
    public TrackDetailPresenter(AppCompatActivity activity, String profileUsername, String track_id) {
        this.interactor = new TrackDetailInteractor(activity, profileUsername, track_id);
    }

    public TrackDetailPresenter(TrackDetailView viewInterface, AppCompatActivity activity, boolean isTimeline, String track_id,
                                boolean isActivated, boolean notMyTimeline, String profileUsername, TrackDetailBinding fBinding, DetachableResultReceiver receiver) {
        // Both view fields are set before setInteractor because it hands viewGallery to the new
        // ImagePresenter; reversing the order would give that presenter null.
        this.view = viewInterface;
        this.viewGallery = viewInterface;
        setInteractor(activity, isTimeline, track_id, isActivated, notMyTimeline, profileUsername, fBinding, receiver);
    }

    /**
     * Creates a new interactor on each call and passes this presenter so the interactor can reach
     * the callback methods below; any earlier interactor is simply dropped.
     */
    public void setInteractor(AppCompatActivity activity, boolean isTimeline, String track_id,
                              boolean isActivated, boolean notMyTimeline, String profileUsername, TrackDetailBinding fBinding, DetachableResultReceiver receiver) {
        this.interactor = new TrackDetailInteractor(this, new ImagePresenter(activity, viewGallery), activity, isTimeline, track_id,
                isActivated, notMyTimeline, profileUsername, fBinding, receiver);
    }

    /**
     * Not declared in the track PresenterInterface, so callers need this concrete type to start a
     * read.
     */
    public void readTrackFromServer(TrackResponseAllOfObject responseRun) {
        interactor.readTrackFromServer(responseRun);
    }

    @Override
    public void onFinishReadTrackFromServer() {
        view.onFinishReadTrackFromServer();
    }

    @Override
    public void setDadaSummary(String dada, String label, int icon, String suffix) {
        view.setDadaSummary(dada, label, icon, suffix);
    }

    @Override
    public void setTrackData(TrackResponseAllOfObject response) {
        view.setTrackData(response);
    }

    /**
     * Relays to the view's getDesglosePorBajadas despite the different name, keeping both lists in
     * the same order.
     */
    @Override
    public void onFinishDesglosePorBajadas(ArrayList<SummaryItem> summary, ArrayList<SummaryItem> slope) {
        view.getDesglosePorBajadas(summary, slope);
    }

    /**
     * The int here is the value the interface calls slope, and it is passed through unchanged.
     */
    public void openTram(int idTram, FragmentManager fm) {
        interactor.openTram(idTram, fm);
    }

    public void openSummaryLoadMore(ArrayList<SummaryItem> model, Bundle b, boolean needToPaintTheLine) {
        interactor.openSummaryLoadMore(model, b, needToPaintTheLine);
    }

    public void onSummaryClick(int summaryId) {
        interactor.onSummaryClick(summaryId);
    }

    public void setSummaryGraph(SummaryTrackDetailBinding summaryView, List<TrackResponseAllOfObjectSummary> summary, Button buttonSeeMore) {
        interactor.setSummaryGraph(summaryView, summary, buttonSeeMore);
    }

    public void setGraphAltitude(ArrayList<Tracking_Points> pointsList) {
        interactor.setGraphAltitude(pointsList);
    }

    public void setGraphVelocity(ArrayList<Tracking_Points> pointsList) {
        interactor.setGraphVelocity(pointsList);
    }

    public void configurePhotosSection() {
        interactor.configurePhotosSection();
    }

    public void configureSlopes() {
        interactor.configureSlopes();
    }


    public void configurePieChart() {
        interactor.configurePieChart();
    }

    public void configureOtrosDatos() {
        interactor.configureOtrosDatos();
    }

    public void configurePromotePremium() {
        interactor.configurePromotePremium();
    }

    public void shareOnFacebook(String news) {
        interactor.shareOnFacebook(news);
    }

    public void shareOnTwitter(String news) {
        interactor.shareOnTwitter(news);
    }

    public void shareViaEmail(String username) {
        interactor.shareViaEmail(username);
    }

    public void trackFirebaseAnalytics() {
        interactor.trackFirebaseAnalytics();
    }

    @Override
    public void showEditTrackDialog() {
        interactor.showEditTrackDialog();
    }

    @Override
    public void setTextToShare(MenuItem item, String news) {
        interactor.setTextToShare(item, news);
    }

    @Override
    public void showShareDialog() {
        interactor.showShareDialog();
    }

    @Override
    public void shareKML(String fileName) {
        interactor.shareKML(fileName);
    }

    public void openPhoto(String idPhoto) {
        interactor.openPhoto(idPhoto);
    }

    /////// from gallery presenter
    @Override
    public void openDetail(ArrayList<TimelineItem> model, int itemPosition) {

    }

    /**
     * Only deleteImage reaches the interactor; this click and the remaining gallery events are
     * sent straight back to the gallery view.
     */
    @Override
    public void onDeleteClick(int position) {
        viewGallery.onDeleteClick(position);
    }

    @Override
    public void deleteImage(int position) {
        // Carries the actual deletion for a position, unlike onDeleteClick, which only notifies
        // the view.
        interactor.deleteImage(position);
    }

    @Override
    public void showImageOnMap(TimelineItem model) {
        viewGallery.showImageOnMap(model);
    }

    @Override
    public void privacyChanged(int privacy, int position) {
        viewGallery.privacyChanged(privacy, position);
    }

    @Override
    public void goToLoginWindow() {
        viewGallery.goToLoginWindow();
    }
}
