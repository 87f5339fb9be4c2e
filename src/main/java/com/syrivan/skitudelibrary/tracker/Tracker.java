/*
 * Records a track by driving TrackingService with start intents: startTracking starts it in the
 * foreground, sendOrder sends pause and stop orders, and isTracking reads the state back by asking
 * whether the service runs. While the screen is resumed, a local broadcast receiver feeds
 * updateStats, which refreshes four stat rows, mirrors the paused flag and redraws the path from
 * the segments held in Globalvariables. The activity type and layout come from arguments,
 * preferences or TrackTypesDialog; they travel with every service intent and go to
 * SaveOrEditTrackActivity on stop. The save screen's result resets the stats, the map and the
 * shared segment list.
 */
package com.syrivan.skitudelibrary.tracker;

import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apputils.Connections;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.UnitConverter;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databinding.ListItemTrackDataBinding;
import com.syrivan.skitudelibrary.databinding.TrackerBinding;
import com.syrivan.skitudelibrary.gallery.SkitudeGallery;
import com.syrivan.skitudelibrary.helper.PermissionsHelper;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.route.ItemTypeRoute;
import com.syrivan.skitudelibrary.trackingservice.TrackingService;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;

/**
 * Tracker screen: starts, pauses and stops a track through TrackingService and shows the live
 * stats that the service broadcasts (BROADCAST_ACTION) while it records. Stopping hands the track
 * to SaveOrEditTrackActivity, which saves or discards it.
 */
public class Tracker extends SkitudeFragment implements TrackTypesDialog.TypeTrackSelectedCallback, OnMapReadyCallback {

    /**
     * Request codes that tie onActivityResult and onRequestPermissionsResult back to the calls in
     * stopTracking and startTracking.
     */
    protected static final int REQUEST_SAVE_TRACK = 21;
    protected static final int REQUEST_LOCATION_PERMISSION = 22;
    protected static final float DEFAULT_ZOOM = 15f;

    protected TrackerBinding mBinding;
    /**
     * Stat rows appended to layoutValues in onCreateView; updateStats and resetStats write their
     * title views, and the receiver registered in onResume only runs after these exist.
     */
    protected ListItemTrackDataBinding rowTime, rowDistance, rowSpeed, rowDescent;
    protected GoogleMap googleMap;
    /**
     * Activity type code sent with every service intent and to the save screen; onCreate fills it
     * through a chain of fallbacks.
     */
    protected String trackTypeSelected = "";
    /**
     * Layout code of the chosen type, from ItemTypeRoute.getLayout(); only the save screen
     * receives it.
     */
    protected String layoutType;
    protected boolean audioON = false;
    /**
     * Mirror of the service's paused state, set only from broadcasts and locally reset on start
     * and stop; it is not saved with the instance.
     */
    protected boolean paused = false;
    /**
     * When true, the map centres on the last location even while a track is recording.
     */
    protected boolean mustCenterMap = false;
    /**
     * Toggled by the layers button and kept here, so the map gets the current type when it becomes
     * ready.
     */
    protected int mapType = GoogleMap.MAP_TYPE_TERRAIN;

    /**
     * Receives every TrackingService broadcast: the chrono tick carries "tiempo" and "paused", a
     * recorded point adds distance, speed, drop and position.
     */
    protected final BroadcastReceiver trackerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            updateStats(intent);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mustCenterMap = args.getBoolean("mustCenterMap", false);
            layoutType = args.getString("layout_type");
        }
        // The last activity chosen on the save screen is the default, then the profile's favourite
        // activity, then the season's own.
        SharedPreferencesHelper sp = SharedPreferencesHelper.getInstance(context);
        trackTypeSelected = sp.getString("userLastActivity", "");
        if (TextUtils.isEmpty(trackTypeSelected)) {
            trackTypeSelected = CorePreferences.getActivityPreferPref(context, "");
        }
        if (TextUtils.isEmpty(trackTypeSelected)) {
            trackTypeSelected = CorePreferences.isWinter(context) ? "ski" : "walking";
        }
        // The layout type has its own fallback chain: argument, then saved preference, then "A" in
        // winter and "B" otherwise; it is chosen separately from trackTypeSelected.
        if (layoutType == null) {
            layoutType = sp.getString("userLastActivityLayoutType", CorePreferences.isWinter(context) ? "A" : "B");
        }
        // Saved state wins over arguments and preferences, so recreation keeps the choice made in
        // the dialog; paused is not restored here.
        if (savedInstanceState != null) {
            trackTypeSelected = savedInstanceState.getString("trackTypeSelected", trackTypeSelected);
            layoutType = savedInstanceState.getString("layoutType", layoutType);
            audioON = savedInstanceState.getBoolean("audioON", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = TrackerBinding.inflate(inflater, container, false);
        activity.setTitle(getString(R.string.LAB_RECORD_TRACK));

        // Rows appear on screen in this order, each starting with a zero value formatted in the
        // current unit system.
        rowTime = addStatRow(inflater, R.string.LAB_TRACK_STATISTICS_TIME, "00:00:00");
        rowDistance = addStatRow(inflater, R.string.LAB_TRACK_STATISTICS_DISTANCE, formatDistance(0));
        rowSpeed = addStatRow(inflater, R.string.LAB_TRACK_STATISTICS_AVG_SPEED, formatSpeed(0));
        rowDescent = addStatRow(inflater, R.string.LAB_PROFILE_LINEAR_DESCEND, formatDrop(0));

        mBinding.coundownLayout.setVisibility(View.GONE);
        setTrackTypeIcon();

        mBinding.btnTypeTrack.setOnClickListener(v -> openTrackTypeDialog());
        mBinding.btnStart.setOnClickListener(v -> startTracking());
        // One "pause" order serves both to pause and to restart; sendOrder leaves paused
        // unchanged, so the buttons switch only when a broadcast brings a new "paused" value.
        mBinding.btnPause.setOnClickListener(v -> sendOrder("pause"));
        mBinding.buttonPause.setOnClickListener(v -> sendOrder("pause"));
        mBinding.btnReStart.setOnClickListener(v -> sendOrder("pause"));
        mBinding.btnFinish.setOnClickListener(v -> stopTracking());
        mBinding.buttonStopTracking.setOnClickListener(v -> stopTracking());
        // Only the local flag changes; the service sees it with the next intent that serviceIntent
        // builds.
        mBinding.buttonAudio.setOnClickListener(v -> {
            audioON = !audioON;
            mBinding.buttonAudio.setAlpha(audioON ? 1f : 0.5f);
        });
        mBinding.buttonAudio.setAlpha(audioON ? 1f : 0.5f);
        mBinding.buttonMyPosition.setOnClickListener(v -> centerOnLastLocation());
        mBinding.buttonLayers.setOnClickListener(v -> {
            mapType = mapType == GoogleMap.MAP_TYPE_TERRAIN ? GoogleMap.MAP_TYPE_SATELLITE : GoogleMap.MAP_TYPE_TERRAIN;
            if (googleMap != null) googleMap.setMapType(mapType);
        });
        mBinding.btnCamera.setOnClickListener(v -> {
            Intent gallery = new Intent(activity, SkitudeGallery.class);
            gallery.putExtra("isOwnProfile", true);
            activity.startActivity(gallery);
        });

        // MapView lifecycle calls are forwarded by hand; its state lives in a nested bundle under
        // "mapData", written in onSaveInstanceState.
        Bundle mapState = savedInstanceState != null ? savedInstanceState.getBundle("mapData") : null;
        mBinding.mapview.onCreate(mapState);
        mBinding.mapview.getMapAsync(this);

        setButtonsState();
        Utils.setFontToViewUbuntuRegular(context, mBinding.getRoot());
        return mBinding.getRoot();
    }

    /**
     * Inflates straight into layoutValues with attach set to true, so each call appends a row
     * below the last; title holds the value and subtitle the label.
     */
    protected ListItemTrackDataBinding addStatRow(LayoutInflater inflater, int label, String value) {
        ListItemTrackDataBinding row = ListItemTrackDataBinding.inflate(inflater, mBinding.layoutValues, true);
        row.title.setText(value);
        row.subtitle.setText(getString(label));
        row.icon.setVisibility(View.GONE);
        return row;
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.sendScreenNameToAnalytics("tracker", activity, null);
        // The receiver is registered only between onResume and onPause, so broadcasts sent while
        // the screen is away are missed; stats update again with the next broadcast, and the path
        // is redrawn from Globalvariables.
        LocalBroadcastManager.getInstance(context).registerReceiver(trackerReceiver, new IntentFilter(TrackingService.BROADCAST_ACTION));
        mBinding.mapview.onResume();
        mBinding.gpsIcon.setAlpha(Connections.isLocationEnabled(context) ? 1f : 0.5f);
        // The service may have started or stopped while the screen was paused, so the buttons are
        // recomputed from isTracking.
        setButtonsState();
    }

    @Override
    public void onPause() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(trackerReceiver);
        mBinding.mapview.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mBinding.mapview.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mBinding.mapview.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Bundle mapState = new Bundle();
        // mBinding is null when the view was never created; an empty map bundle is then stored.
        if (mBinding != null) mBinding.mapview.onSaveInstanceState(mapState);
        outState.putBundle("mapData", mapState);
        outState.putString("trackTypeSelected", trackTypeSelected);
        outState.putString("layoutType", layoutType);
        outState.putBoolean("audioON", audioON);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        googleMap = map;
        googleMap.setMapType(mapType);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        // The location dot needs fine location permission; without it the map still shows, without
        // the dot.
        if (PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, activity)) {
            googleMap.setMyLocationEnabled(true);
        }
        // Draws whatever has already been recorded, so coming back to the screen mid-track shows
        // the whole path.
        drawTrack();
        // While recording, the camera is left alone unless the arguments asked for centring.
        if (mustCenterMap || !isTracking()) {
            centerOnLastLocation();
        }
    }

    protected boolean isTracking() {
        // Tracking state is not stored in this class; it is read from whether TrackingService
        // runs, so a service that stopped elsewhere shows at the next check.
        return Utils.isMyServiceRunning(TrackingService.class, activity);
    }

    /**
     * Idle: start and activity type. Recording: pause (or restart while paused) and finish.
     */
    protected void setButtonsState() {
        // Returns early when called before onCreateView has set the binding.
        if (mBinding == null) return;
        boolean tracking = isTracking();
        mBinding.btnStart.setVisibility(tracking ? View.GONE : View.VISIBLE);
        mBinding.btnTypeTrack.setVisibility(tracking ? View.GONE : View.VISIBLE);
        mBinding.btnPause.setVisibility(tracking && !paused ? View.VISIBLE : View.GONE);
        mBinding.buttonPause.setVisibility(tracking && !paused ? View.VISIBLE : View.GONE);
        mBinding.btnReStart.setVisibility(tracking && paused ? View.VISIBLE : View.GONE);
        mBinding.btnFinish.setVisibility(tracking ? View.VISIBLE : View.GONE);
        mBinding.buttonStopTracking.setVisibility(tracking ? View.VISIBLE : View.GONE);
        mBinding.relativeTrackPuased.setVisibility(tracking && paused ? View.VISIBLE : View.GONE);
    }

    protected void openTrackTypeDialog() {
        Bundle args = new Bundle();
        args.putString("currentActivity", trackTypeSelected);
        TrackTypesDialog dialog = new TrackTypesDialog();
        dialog.setArguments(args);
        // The listener is set right after show(); the add transaction is committed asynchronously,
        // so the listener is in place before the dialog can be confirmed.
        dialog.show(activity.getSupportFragmentManager(), "trackTypesDialogFragment");
        dialog.setInterface(this);
    }

    @Override
    public void onValuesSet(ItemTypeRoute item) {
        // The layout code comes from the same row, so type and layout stay paired from here on.
        trackTypeSelected = item.getType();
        layoutType = item.getLayout();
        setTrackTypeIcon();
    }

    protected void setTrackTypeIcon() {
        // Zero means no icon for this type; the previous image is then kept.
        int icon = Utils.getTrackTypeIcon(trackTypeSelected, res, activity.getPackageName());
        if (icon != 0) {
            mBinding.imageTrackType.setImageResource(icon);
        }
    }

    protected void startTracking() {
        // Location services are checked first, then permission; each failure returns, and only a
        // granted permission re-enters startTracking, through onRequestPermissionsResult.
        if (!Connections.isLocationEnabled(context)) {
            showGpsDialog();
            return;
        }
        if (!PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, activity)) {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION_PERMISSION);
            return;
        }
        // Cleared only when the track is saved or discarded, so MainActivity reopens the tracker
        // after the process was killed mid-track.
        SharedPreferencesHelper.getInstance(context).getEditor().putBoolean("trackFinished", false).commit();
        // A new track starts unpaused, and no broadcast has arrived yet to say otherwise.
        paused = false;
        Intent intent = serviceIntent();
        intent.putExtra("notificationType", "tracker");
        // The first command puts the service in the foreground (its notification).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity.startForegroundService(intent);
        } else {
            activity.startService(intent);
        }
        // Deferred with post so isTracking is asked after this click has been handled, not in the
        // same pass as the start request.
        mBinding.getRoot().post(this::setButtonsState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Start is retried only if fine location was granted; a denial leaves the screen idle.
        if (requestCode == REQUEST_LOCATION_PERMISSION && PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, activity)) {
            startTracking();
        }
    }

    /**
     * Every start command reads "audioON" and "trackTypeSelected" again, so each order carries the
     * current values.
     */
    protected Intent serviceIntent() {
        Intent intent = new Intent(activity, TrackingService.class);
        intent.putExtra("audioON", audioON);
        intent.putExtra("trackTypeSelected", trackTypeSelected);
        return intent;
    }

    protected void sendOrder(String order) {
        // startService on a stopped service would create it again, so with no service running the
        // order is dropped and only the buttons are refreshed.
        if (!isTracking()) {
            setButtonsState();
            return;
        }
        Intent intent = serviceIntent();
        intent.putExtra("order", order);
        // Orders come from this screen, in the foreground, to a service already in the foreground.
        activity.startService(intent);
    }

    /**
     * Stops the service (which closes the track in the database) and opens the save screen for it.
     */
    protected void stopTracking() {
        // If the service is no longer running the stop order is dropped, but the save screen still
        // opens; paused is cleared here because no broadcast follows the stop.
        sendOrder("stop");
        paused = false;
        Intent save = new Intent(activity, SaveOrEditTrackActivity.class);
        save.putExtra("trackTypeSelected", trackTypeSelected);
        save.putExtra("layoutType", layoutType);
        startActivityForResult(save, REQUEST_SAVE_TRACK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SAVE_TRACK) {
            // Only RESULT_OK marks the track finished; any other result still clears the shared
            // segments, the stats and the map.
            if (resultCode == Activity.RESULT_OK) {
                SharedPreferencesHelper.getInstance(context).getEditor().putBoolean("trackFinished", true).commit();
            }
            // Clearing the shared segment list keeps the next drawTrack from showing the old path.
            Globalvariables.setArrayLocationsTracker(null);
            resetStats();
            if (googleMap != null) googleMap.clear();
            setButtonsState();
        }
    }

    protected void resetStats() {
        rowTime.title.setText("00:00:00");
        rowDistance.title.setText(formatDistance(0));
        rowSpeed.title.setText(formatSpeed(0));
        rowDescent.title.setText(formatDrop(0));
    }

    protected void updateStats(Intent intent) {
        if (mBinding == null) return;
        if (intent.hasExtra("tiempo")) {
            rowTime.title.setText(intent.getStringExtra("tiempo"));
        }
        if (intent.hasExtra("distance")) {
            rowDistance.title.setText(formatDistance(intent.getFloatExtra("distance", 0)));
        }
        if (intent.hasExtra("meanSpeed")) {
            rowSpeed.title.setText(formatSpeed(intent.getFloatExtra("meanSpeed", 0)));
        }
        if (intent.hasExtra("heightDiffNeg")) {
            rowDescent.title.setText(formatDrop(intent.getDoubleExtra("heightDiffNeg", 0)));
        }
        // A broadcast without "paused" keeps the current value. The buttons are rebuilt only on a
        // change: a tick with paused true while the field is false hides pause and shows restart.
        boolean nowPaused = intent.getBooleanExtra("paused", paused);
        if (nowPaused != paused) {
            paused = nowPaused;
            setButtonsState();
        }
        // Only point broadcasts carry "lat"; ticks leave the map alone, and each point redraws the
        // whole path from Globalvariables.
        if (intent.hasExtra("lat")) {
            drawTrack();
        }
    }

    protected String formatDistance(double meters) {
        // Joins the value and unit parts from UnitConverter, with the unit system read from
        // preferences on every call; distance gets two decimals and speed gets one.
        Pair<String, String> d = UnitConverter.getDistanceWithCurrentUnitSystem(meters, CorePreferences.getUnitSystem(context), UnitConverter.TWO_DECIMAL);
        return d.first + d.second;
    }

    protected String formatSpeed(double speed) {
        Pair<String, String> s = UnitConverter.getSpeedWithCurrentUnitSystem(speed, CorePreferences.getUnitSystem(context), UnitConverter.ONE_DECIMAL);
        return s.first + s.second;
    }

    protected String formatDrop(double meters) {
        // The drop conversion takes no precision argument, unlike distance and speed.
        Pair<String, String> h = UnitConverter.getSkiableDropWithCurrentUnitSystem(meters, CorePreferences.getUnitSystem(context));
        return h.first + h.second;
    }

    /**
     * Draws the recorded path, one polyline per segment between pauses.
     */
    protected void drawTrack() {
        if (googleMap == null) return;
        // The map is cleared first because every point redraws the full list; this also removes
        // anything else drawn on the map.
        googleMap.clear();
        ArrayList<ArrayList<LatLng>> segments = Globalvariables.getArrayLocationsTracker();
        if (segments == null) return;
        for (ArrayList<LatLng> segment : segments) {
            // A one-point segment makes no line and is skipped; segments are drawn separately, so
            // gaps between them stay open.
            if (segment.size() > 1) {
                googleMap.addPolyline(new PolylineOptions().addAll(segment).width(8).color(Color.parseColor("#fa364a")));
            }
        }
    }

    protected void centerOnLastLocation() {
        // When no location is stored yet, the camera is not moved.
        Location last = Globalvariables.getmLastLocation();
        if (googleMap != null && last != null) {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(last.getLatitude(), last.getLongitude()), DEFAULT_ZOOM));
        }
    }
}
