/*
 * Fragment showing one track, or one run when isTram is set. Track data comes from Tracks.getTrack
 * on the main thread, and the map comes from MapView.getMapAsync. Either may arrive first, so
 * paintServerTrack is called after both and draws only once both are present. The chosen presenter
 * receives the binding and mReceiver and fills the sections through the ViewInterface methods
 * here. The map work goes to a TrackDetailMapPresenter. Menu actions share, export, open the 3D
 * view, edit or delete. The results of edits come back through onReceiveResult and trigger a fresh
 * read.
 */
package com.syrivan.skitudelibrary.trackdetail.trackdetail.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.ItemClickSupport;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apiskitude.Tracks;
import com.syrivan.skitudelibrary.apptimeline.TimelineItem;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.DetachableResultReceiver;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databinding.TrackDetailBinding;
import com.syrivan.skitudelibrary.premium.SlidesSkitudePremium;
import com.syrivan.skitudelibrary.trackdetail.map3D.WebviewTrack3D;
import com.syrivan.skitudelibrary.trackdetail.summary.SummaryAdapter;
import com.syrivan.skitudelibrary.trackdetail.summary.SummaryItem;
import com.syrivan.skitudelibrary.trackdetail.trackdetail.interfaces.ViewInterface;
import com.syrivan.skitudelibrary.trackdetail.trackdetail.presenter.TrackDetailMapPresenter;
import com.syrivan.skitudelibrary.trackdetail.trackdetail.presenter.TrackDetailPresenter;
import com.syrivan.skitudelibrary.trackdetail.tramdetail.interactor.TramItem;
import com.syrivan.skitudelibrary.trackdetail.tramdetail.presenter.TramDetailPresenter;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.melmenex.models.TrackResponse;
import com.melmenex.models.TrackResponseAllOfObject;
import com.melmenex.models.TrackResponseAllOfObjectSegments;
import com.melmenex.models.TrackResponseAllOfObjectSubsegmentsHeight;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of one track read from the server (or, in TramDetailView, one run of it): map, headline
 * stats, graphs, slopes, runs and photos. The presenter and its interactor fill the sections; this
 * view reads the track, draws the map and handles the menu. Arguments: "track_id",
 * "trackProcessed", "isOwnProfile", "type_track", "receiver" and "ResultCode" of the caller.
 */
public class TrackDetailView extends SkitudeFragment implements ViewInterface,
        com.syrivan.skitudelibrary.gallery.interfaces.ViewInterface, DetachableResultReceiver.Receiver, OnMapReadyCallback {

    /** Result code the edit screen echoes back for an edited track. */
    protected static final int RESULT_CODE_EDIT_TRACK = 18;

    /**
     * When true, the run comes from Globalvariables, TramDetailPresenter is used, and the menu,
     * the runs card and the 3D button stay hidden.
     */
    protected boolean isTram = false;
    /**
     * False means the track is not read from the server and its server-only cards are hidden.
     */
    protected boolean trackProcessed = true;
    protected boolean isOwnProfile = false;
    /**
     * Null until the server answers. Menu, 3D and map code check it before use.
     */
    protected TrackResponseAllOfObject object;
    protected String track_id;
    protected TramItem tram;
    protected TrackDetailBinding mBinding;
    protected View view;
    protected TrackDetailPresenter presenter;
    protected TrackDetailMapPresenter mapPresenter;
    protected MapView mapView;
    /**
     * Null until onMapReady. paintServerTrack waits for it.
     */
    protected GoogleMap googleMap;
    protected Typeface ubuntuRegular, ubuntuLight;
    protected String type_track = "";
    protected String resortName, city;
    /**
     * Stays 0 while the resort has no id.
     */
    protected int trackResortId;
    protected String trackResortUuid;
    protected String annotation;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // An id set before onCreate wins over the argument.
            if (track_id == null) track_id = args.getString("track_id");
            trackProcessed = args.getBoolean("trackProcessed", true);
            isOwnProfile = args.getBoolean("isOwnProfile", false);
            type_track = args.getString("type_track", "");
        }
        // Both fonts are loaded on every onCreate from the attached activity's assets.
        ubuntuRegular = Typeface.createFromAsset(activity.getAssets(), "fonts/Ubuntu-Regular.ttf");
        ubuntuLight = Typeface.createFromAsset(activity.getAssets(), "fonts/Ubuntu-Light.ttf");
        // Receives the edit screen's result (code 18 in the data).
        mReceiver = new DetachableResultReceiver(new Handler(Looper.getMainLooper()));
        // Results sent to this receiver reach onReceiveResult. The same receiver goes to the
        // presenter in onCreateView.
        mReceiver.setReceiver(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = TrackDetailBinding.inflate(inflater, container, false);
        view = mBinding.getRoot();
        if (isTram) {
            // The selected run is read again each time the view is created.
            tram = Globalvariables.getSelectedTram();
        }

        // Both presenters get the same arguments. The third one tells them whether a run is shown.
        presenter = isTram
                ? new TramDetailPresenter(this, activity, true, track_id, trackProcessed, isOwnProfile, type_track, mBinding, mReceiver)
                : new TrackDetailPresenter(this, activity, false, track_id, trackProcessed, isOwnProfile, type_track, mBinding, mReceiver);
        mapPresenter = new TrackDetailMapPresenter();

        mapView = mBinding.mapview;
        // Restores the map state saved under "mapData" by onSaveInstanceState. MapView needs its
        // lifecycle calls forwarded, as done at the end of this class.
        mapView.onCreate(savedInstanceState != null ? savedInstanceState.getBundle("mapData") : null);
        // onMapReady follows later, before or after the server answer.
        mapView.getMapAsync(this);

        // Scrolls the page down to the speed card.
        mBinding.buttonVelocity.setOnClickListener(v ->
                mBinding.scrollTrackDetail.smoothScrollTo(0, mBinding.cardViewVelocity.getRoot().getTop()));
        // Kept hidden until setTrackData finds a 3D map URL.
        mBinding.button3D.setVisibility(View.GONE);
        mBinding.button3D.setOnClickListener(v -> open3DMap());

        if (trackProcessed) {
            readTrackFromServer();
        } else {
            // A track not processed yet has no server data: its sections stay hidden.
            mBinding.cardViewBaixades.setVisibility(View.GONE);
            mBinding.cardViewPhotos.setVisibility(View.GONE);
            mBinding.cardViewPromotePremium.setVisibility(View.GONE);
            mBinding.cardViewSlopesDetail.setVisibility(View.GONE);
            mBinding.cardViewTram.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Reads the track from the server; the answer arrives off the main thread.
     */
    protected void readTrackFromServer() {
        // With no id, no request is made and the cards keep their layout defaults.
        if (TextUtils.isEmpty(track_id)) return;
        Tracks.getTrack(activity, track_id, new Tracks.GetTrackListener() {
            @Override
            public void onComplete(TrackResponse response) {
                // Without an activity the answer is dropped.
                if (activity == null) return;
                activity.runOnUiThread(() -> {
                    // Checked on the UI thread, because the fragment may be detached by then. An
                    // answer with no object is ignored without any message.
                    if (!isAdded() || response.getObject() == null) return;
                    object = response.getObject();
                    // The track is also stored in Globalvariables before the presenter fills the
                    // sections.
                    Globalvariables.setObject(object);
                    presenter.readTrackFromServer(object);
                });
            }

            @Override
            public void onError(String error) {
                if (activity == null) return;
                // Only a toast. The cards keep whatever they showed before.
                activity.runOnUiThread(() -> Toast.makeText(activity, R.string.MSG_SERVICE_NOT_AVAILABLE, Toast.LENGTH_LONG).show());
            }
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;
        mBinding.progressbarMap.setVisibility(View.GONE);
        // No position dot and no gestures, so the map stays a static preview.
        mapPresenter.carregarMapa(googleMap, false, false, activity);
        mapPresenter.createTileProvider();
        // Draws now if the track is already here, otherwise waits for onFinishReadTrackFromServer.
        paintServerTrack();
    }

    /**
     * Draws the run's path, or every subsegment of the track, once both the map and the track are
     * there.
     */
    protected void paintServerTrack() {
        // A run needs the run item, and a track needs the server object.
        if (googleMap == null || (isTram ? tram == null : object == null)) return;
        List<String> paths = new ArrayList<>();
        if (isTram) {
            // A run has one path. setPaths skips it if it is null or empty.
            paths.add(tram.getPath());
        } else if (object.getSegments() != null) {
            for (TrackResponseAllOfObjectSegments segment : object.getSegments()) {
                // Segments without subsegments are skipped. Each subsegment becomes its own line,
                // in server order, so the start marker is the first point of the first subsegment.
                if (segment.getSubsegmentsHeight() == null) continue;
                for (TrackResponseAllOfObjectSubsegmentsHeight sub : segment.getSubsegmentsHeight()) {
                    paths.add(sub.getPath());
                }
            }
        }
        mapPresenter.setPaths(paths);
        // Clearing first keeps a second draw, after an edit, from doubling lines and markers.
        googleMap.clear();
        mapPresenter.drawMapLines();
        mapPresenter.setTrackPosition();
    }

    @Override
    public void setTrackData(TrackResponseAllOfObject response) {
        if (response == null) return;
        object = response;
        // The server's activity type replaces the argument. An empty one keeps it.
        if (!TextUtils.isEmpty(response.getActivityType())) type_track = response.getActivityType();
        city = response.getCity();
        if (response.getResort() != null) {
            resortName = response.getResort().getName();
            trackResortUuid = response.getResort().getUuid();
            // A null resort id keeps the previous value, which starts at 0.
            if (response.getResort().getId() != null) trackResortId = response.getResort().getId();
        }
        // Only a whole track sets the screen title.
        if (!isTram && !TextUtils.isEmpty(response.getTitle())) {
            title = response.getTitle();
            activity.setTitle(title);
        }

        mBinding.imageType.setImageResource(Utils.getTrackTypeIcon(type_track, res, activity.getPackageName()));
        mBinding.username.setTypeface(ubuntuRegular);
        if (response.getUser() != null) mBinding.username.setText(response.getUser().getUsername());
        mBinding.avatarImage.setImageResource(R.drawable.icon_profile);

        // The place falls back from the resort to the city; the text "null" counts as none.
        if (resortName != null && !resortName.equals("null") && !resortName.isEmpty()) {
            mBinding.resortTrack.setText(resortName);
        } else if (city != null && !city.equals("null") && !city.isEmpty()) {
            mBinding.resortTrack.setText(city);
            // A city is shown in grey, a resort in the layout's color.
            mBinding.resortTrack.setTextColor(Color.parseColor("#7c7c7c"));
        }
        mBinding.resortTrack.setTypeface(ubuntuLight);

        // The 3D button shows only for a whole track with a 3D map URL.
        mBinding.button3D.setVisibility(!isTram && !TextUtils.isEmpty(response.getMap3dUrl()) ? View.VISIBLE : View.GONE);
        // The menu is rebuilt so its items that depend on object appear now that it is set.
        activity.invalidateOptionsMenu();
    }

    /**
     * The headline slots: position 0 to 3 fill dada1 to dada4 with the label above the value.
     */
    @Override
    public void setDadaSummary(String label, String value, int position, String key) {
        // Positions outside 0 to 3 are ignored. key is not used here.
        switch (position) {
            case 0:
                setDada(mBinding.labeldada1, mBinding.dada1, label, value);
                break;
            case 1:
                setDada(mBinding.labeldada2, mBinding.dada2, label, value);
                break;
            case 2:
                setDada(mBinding.labeldada3, mBinding.dada3, label, value);
                break;
            case 3:
                setDada(mBinding.labeldada4, mBinding.dada4, label, value);
                break;
            default:
                break;
        }
    }

    private void setDada(android.widget.TextView labelView, android.widget.TextView valueView, String label, String value) {
        labelView.setText(label);
        labelView.setTypeface(ubuntuLight);
        labelView.setVisibility(View.VISIBLE);
        valueView.setText(value);
        valueView.setTypeface(ubuntuRegular);
        valueView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFinishReadTrackFromServer() {
        // Slopes and the pie chart are set up before the map is drawn.
        presenter.configureSlopes();
        presenter.configurePieChart();
        paintServerTrack();
        // A null validity shows no alert. Only an explicit false does.
        if (object != null && object.getValid() != null && !object.getValid()) {
            Utils.showSimpleAlertDialog(activity, R.string.ALERT_TRACK_INVALID_TITLE, R.string.ALERT_TRACK_INVALID_MESSAGE, R.string.LAB_OK, true);
        }
    }

    /**
     * The runs card: the first three runs inline, all of them behind "see more"; a run opens its
     * own detail. A run's detail has no runs card.
     */
    @Override
    public void getDesglosePorBajadas(ArrayList<SummaryItem> allRuns, ArrayList<SummaryItem> firstRuns) {
        if (isTram || allRuns == null || allRuns.isEmpty()) {
            mBinding.cardViewBaixades.setVisibility(View.GONE);
            return;
        }
        mBinding.cardViewBaixades.setVisibility(View.VISIBLE);
        mBinding.recyclerDesglose.setNestedScrollingEnabled(false);
        mBinding.recyclerDesglose.setLayoutManager(new LinearLayoutManager(activity));
        mBinding.recyclerDesglose.setAdapter(new SummaryAdapter(activity, firstRuns, "bold", false));
        // The position is a row of the inline list, which holds firstRuns.
        ItemClickSupport.addTo(mBinding.recyclerDesglose).setOnItemClickListener((recyclerView, position, v) -> presenter.openTram(position, mainFM));
        // For example, 5 runs with 3 inline show the "see more" button, while 3 runs with 3 inline
        // hide it.
        boolean more = allRuns.size() > firstRuns.size();
        mBinding.btnLoadMore2.setVisibility(more ? View.VISIBLE : View.GONE);
        mBinding.btnLoadMore2.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("screenname", "track_detail_runs");
            presenter.openSummaryLoadMore(allRuns, bundle, true);
        });
    }

    protected void open3DMap() {
        if (object == null) return;
        // Either premium flag opens the 3D view. Without both, the premium slides are shown
        // instead.
        if (!(CorePreferences.isPremium3dTracks(activity) || CorePreferences.isApp3dTracksPremium(activity))) {
            new SlidesSkitudePremium().show(activity.getSupportFragmentManager(), "premiumSlides");
            return;
        }
        Intent intent = new Intent(activity, WebviewTrack3D.class);
        intent.putExtra("url", object.getMap3dUrl());
        intent.putExtra("share3DUrl", object.getTrackVideoUrlShare());
        intent.putExtra("shareUrl", object.getShareUrl());
        intent.putExtra("kmlUrl", object.getKmlUrl());
        intent.putExtra("track_id", track_id);
        intent.putExtra("type_track", type_track);
        intent.putExtra("resortName", resortName);
        intent.putExtra("city", city);
        intent.putExtra("title", object.getTitle());
        // A missing privacy value is sent as 0.
        intent.putExtra("privacity", object.getPrivacity() != null ? object.getPrivacity() : 0);
        intent.putExtra("isOwnProfile", isOwnProfile);
        startActivity(intent);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // A run gets no menu at all.
        if (isTram) return;
        inflater.inflate(R.menu.track_options, menu);
        boolean summer = CorePreferences.isSummer(activity);
        // Sharing needs a track read from the server with a share URL.
        menu.findItem(R.id.share_option).setVisible(trackProcessed && object != null && object.getShareUrl() != null);
        menu.findItem(R.id.share_option).setIcon(summer ? R.drawable.icon_navigationbar_share_summer : R.drawable.icon_navigationbar_share);
        menu.findItem(R.id.videoTrack3D).setVisible(object != null && !TextUtils.isEmpty(object.getMap3dUrl()));
        menu.findItem(R.id.menuExport).setVisible(object != null && !TextUtils.isEmpty(object.getKmlUrl()));
        menu.findItem(R.id.track_option).setVisible(isOwnProfile);
        menu.findItem(R.id.track_option).setIcon(summer ? R.drawable.icon_navigationbar_configuration_summer : R.drawable.icon_navigationbar_configuration);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Null when the track has not arrived. The share calls then receive null.
        String shareUrl = object != null ? object.getShareUrl() : null;
        if (id == R.id.action_share) {
            presenter.showShareDialog();
        } else if (id == R.id.menuFacebook) {
            presenter.shareOnFacebook(shareUrl);
        } else if (id == R.id.menuTwitter) {
            presenter.shareOnTwitter(shareUrl);
        } else if (id == R.id.menuMail) {
            presenter.shareViaEmail(shareUrl);
        } else if (id == R.id.menuExport) {
            // object is not null here because this item is shown only when a KML URL exists.
            presenter.shareKML(object.getKmlUrl());
        } else if (id == R.id.videoTrack3D) {
            open3DMap();
        } else if (id == R.id.track_option) {
            showTrackOptions();
        } else {
            return super.onOptionsItemSelected(item);
        }
        // true marks the item as handled. Other ids go to the superclass.
        return true;
    }

    /**
     * Edit (server tracks only) and delete.
     */
    protected void showTrackOptions() {
        // An unprocessed track without server data can only be deleted, so the choice list is
        // skipped.
        if (!trackProcessed && object == null) {
            deleteTrack();
            return;
        }
        CharSequence[] options = {getString(R.string.LAB_EDIT_TRACK), getString(R.string.LAB_DELETE_TRACK)};
        new AlertDialog.Builder(activity)
                .setItems(options, (dialog, which) -> {
                    if (which == 0) presenter.showEditTrackDialog();
                    else deleteTrack();
                })
                .show();
    }

    /**
     * Deletes the track on the server after a confirmation and tells the caller through the
     * receiver in the arguments.
     */
    protected void deleteTrack() {
        new AlertDialog.Builder(activity)
                .setMessage(getString(R.string.LAB_DELETE_TRACK))
                .setPositiveButton(getString(R.string.LAB_YES), (dialog, whichButton) -> Tracks.delete(activity, track_id, new Tracks.DeleteTrackListener() {
                    @Override
                    public void onComplete() {
                        activity.runOnUiThread(() -> {
                            // Set so the profile reloads its list.
                            Globalvariables.setRefreshProfile(true);
                            Bundle b = new Bundle();
                            b.putString("Result", "OK");
                            b.putString("type", "track");
                            if (getArguments() != null) {
                                // Result code taken from the arguments. A missing "ResultCode"
                                // sends 0.
                                DetachableResultReceiver receiver = getArguments().getParcelable("receiver");
                                if (receiver != null)
                                    receiver.send(getArguments().getInt("ResultCode"), b);
                            }
                            // The caller is told first, then this screen is popped.
                            mainFM.popBackStack();
                        });
                    }

                    @Override
                    public void onError() {
                        activity.runOnUiThread(() -> Toast.makeText(activity, R.string.MSG_SERVICE_NOT_AVAILABLE, Toast.LENGTH_LONG).show());
                    }
                }))
                .setNegativeButton(getString(R.string.LAB_CANCEL), (dialog, whichButton) -> {
                    //do nothing
                }).show();
    }

    /**
     * The edit screen answers RESULT_OK with "ResultCode" 18: the track is read again to show the
     * new name and activity.
     */
    @Override
    public void onReceiveResult(int resultCode, Bundle resultData) {
        // All four checks must pass, so results from other screens sent to this receiver are
        // ignored.
        if (resultCode == Activity.RESULT_OK && resultData != null && resultData.getInt("ResultCode") == RESULT_CODE_EDIT_TRACK
                && "OK".equals(resultData.getString("Result"))) {
            // An absent "annotation" keeps the current one.
            annotation = resultData.getString("annotation", annotation);
            if (!TextUtils.isEmpty(resultData.getString("typeTrack"))) type_track = resultData.getString("typeTrack");
            // Reading again refreshes the title, the type and every card from the server.
            readTrackFromServer();
        }
    }

    public void setMapCenterTo(double lat, double lon) {
        mapPresenter.centerTo(lat, lon);
        // Scrolls to the top so the moved map is in view.
        mBinding.scrollTrackDetail.smoothScrollTo(0, 0);
    }

    /////// gallery view

    @Override
    public void onDeleteClick(int selectedPosition) {
        // The presenter deletes only after confirmation.
        new AlertDialog.Builder(activity)
                .setMessage(getString(R.string.LAB_DELETE_IMAGE))
                .setPositiveButton(getString(R.string.LAB_YES), (dialog, which) -> presenter.deleteImage(selectedPosition))
                .setNegativeButton(getString(R.string.LAB_CANCEL), (dialog, which) -> {
                    //do nothing
                }).show();
    }

    @Override
    public void showImageOnMap(TimelineItem photo) {
        // A photo missing either coordinate does not move the map.
        if (photo != null && photo.getLat() != null && photo.getLon() != null) {
            setMapCenterTo(photo.getLat(), photo.getLon());
        }
    }

    @Override
    public void privacyChanged(int selectedPosition, int newPrivacy) {
        // Only a toast. The position and the new privacy are not used here.
        Toast.makeText(activity, R.string.LAB_PRIVACY_CHANGED, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void goToLoginWindow() {
        Utils.goToLoginWindow(activity);
    }

    /////// map view lifecycle

    @Override
    public void onResume() {
        super.onResume();
        // Forwarded after super. onPause forwards before super, in the reverse order.
        if (mapView != null) mapView.onResume();
    }

    @Override
    public void onPause() {
        if (mapView != null) mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The map is destroyed with the view, so a new MapView is made if the view is created
        // again.
        if (mapView != null) mapView.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null) mapView.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // An existing "mapData" entry is left untouched. Otherwise the map state is saved there,
        // as an empty bundle when there is no map, and onCreateView reads it back.
        if (!outState.containsKey("mapData")) {
            Bundle mapViewBundle = new Bundle();
            if (mapView != null) mapView.onSaveInstanceState(mapViewBundle);
            outState.putBundle("mapData", mapViewBundle);
        }
        super.onSaveInstanceState(outState);
    }
}
