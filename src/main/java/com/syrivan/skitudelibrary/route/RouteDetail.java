/*
 * Shows one route in a fragment. In onCreate it reads the route's id, name, type, difficulty,
 * time, length and page id from its arguments. It hosts a MapView and forwards its lifecycle calls
 * to it, and once the map is ready it loads the route's track points from the database. With those
 * points it fits the camera to their bounds, draws start and end markers and a yellow polyline,
 * then fills the text fields, type icon and an HTML description. Tapping the map opens a full map
 * of the same route on the back stack, and while started the fragment is registered on EventBus
 * with a high-accuracy location request in force.
 */
package com.syrivan.skitudelibrary.route;

import android.Manifest;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.DBManagerPoisDynamic;
import com.syrivan.skitudelibrary.databaseroom.rtdata.DBManagerRtData;
import com.syrivan.skitudelibrary.databinding.RouteDetailBinding;
import com.syrivan.skitudelibrary.helper.PermissionsHelper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;


public class RouteDetail extends SkitudeFragment implements OnMapReadyCallback {


    /**
     * Key under which the MapView's own state bundle is nested inside the fragment's saved state;
     * onSaveInstanceState writes it and onCreateView reads it back.
     */
    private static final String BUNDLE_KEY_MAP_STATE = "mapData";

    /**
     * First and last loaded track points, used for the start and end markers and as camera
     * fallbacks; both stay null until the database callback finds at least one point.
     */
    private LatLng firstTrackPointGM;
    private LatLng lastTrackPointGM;
    /**
     * Null until the database callback in onMapReady finds points; setTrackPosition falls back to
     * a single point while it is null.
     */
    private LatLngBounds.Builder bounds = null;
    String type;
    /**
     * Zoom level used only by the single-point fallbacks in setTrackPosition.
     */
    protected int zoom = 12;
    Activity currentActivity;
    protected RouteDetailBinding mBinding;
    /**
     * Database id of the route, read from the "IDROUTE" argument and handed on to the full map as
     * "idWay".
     */
    private long idWay;
    double lat;
    double lon;
    String username = "";
    String difficulty;
    String length;
    private String time;
    /**
     * Key of the description page, looked up first in app data for the current language and then
     * in real-time data.
     */
    private String pageId;
    private String routeName;
    private View view;
    Bundle savedState;
    GoogleMap googleMap;
    Resources res;


    /**
     * A MapView needs each lifecycle event forwarded by its host; this and the resume, pause and
     * destroy overrides below do that.
     */
    @Override
    public final void onLowMemory() {
        mBinding.mapview.onLowMemory();
        super.onLowMemory();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onStart() {
        super.onStart();

        // The guard keeps a repeated onStart from registering the same subscriber twice, which
        // EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        // Asks for high-accuracy location updates while this screen is visible; the numeric
        // arguments are passed through as given.
        EventBus.getDefault().post(new EventBusEvents.UpdateLocationUpdates(3, 4000, 4000, LocationRequest.PRIORITY_HIGH_ACCURACY));
    }

    @Override
    public void onStop() {
        super.onStop();

        // On leaving, the request is lowered to balanced power only when fine or background
        // location permission is held; the unregister below runs in either case.
        if (PermissionsHelper.checkPermission(
                Manifest.permission.ACCESS_FINE_LOCATION, activity) ||
                PermissionsHelper.checkPermission(
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION, activity)) {

            EventBus.getDefault().post(new EventBusEvents.UpdateLocationUpdates(5000, 30000, 5000, LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY));
        }
        EventBus.getDefault().unregister(this);
    }

    public void onCreate(Bundle savedInstanceState) {
        checkConnectionQuality = true;

        super.onCreate(savedInstanceState);
        currentActivity = getActivity();
        res = getResources();

        // Any key missing from the arguments reads as 0 or null, and getString's null then
        // replaces even username's empty default.
        Bundle mArgs = getArguments();
        if (mArgs != null) {
            idWay = mArgs.getLong("IDROUTE");
            lat = mArgs.getLong("lat");
            lon = mArgs.getLong("lon");
            routeName = mArgs.getString("name");
            difficulty = mArgs.getString("difficulty");
            type = mArgs.getString("type");
            time = mArgs.getString("time");
            length = mArgs.getString("length");
            username = mArgs.getString("username");
            pageId = mArgs.getString("pageId");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // When the view is created again, for example after returning from the full map opened by
        // openDetailMap, the old MapView is destroyed before a new binding takes its place.
        if (mBinding != null) {
            mBinding.mapview.onDestroy();
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.route_detail, container, false);

        if (savedInstanceState != null) {
            savedState = savedInstanceState;
        }

        // The route is not drawn here: onMapReady is called later, once the map is ready, and does
        // the drawing.
        mBinding.mapview.getMapAsync(this);

        // Only the nested MapView bundle is given to the map, not the whole fragment state.
        Bundle mapViewSavedInstanceState = savedInstanceState == null ? null : savedInstanceState.getBundle(BUNDLE_KEY_MAP_STATE);
        mBinding.mapview.onCreate(mapViewSavedInstanceState);

        return mBinding.getRoot();
    }


    /**
     * Counterpart of onCreateView: the map writes its state into a bundle of its own, stored under
     * BUNDLE_KEY_MAP_STATE so it can be restored separately.
     */
    public void onSaveInstanceState(Bundle outState) {
        Bundle mapViewSaveState = new Bundle();
        mBinding.mapview.onSaveInstanceState(mapViewSaveState);
        outState.putBundle(BUNDLE_KEY_MAP_STATE, mapViewSaveState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBinding.mapview.onDestroy();
    }

    @Override
    public void onResume() {
        // Reports the screen name with the route id as a string, e.g. "42" for idWay 42.
        Utils.sendScreenNameToAnalytics("route_detail", activity, "" + idWay);
        super.onResume();
        mBinding.mapview.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.mapview.onPause();
    }

    @Override
    public void onMapReady(final GoogleMap googleMap) {
        if (googleMap != null) {
            this.googleMap = googleMap;
            // Terrain tiles are requested only when Play services reports success; otherwise the
            // default map type stays.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(currentActivity) == ConnectionResult.SUCCESS) {

                this.googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
            }
            // The location dot is shown when either fine or coarse permission is granted, while
            // the built-in recenter button stays hidden.
            if (PermissionsHelper.checkPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION, activity) ||
                    PermissionsHelper.checkPermission(
                            Manifest.permission.ACCESS_COARSE_LOCATION, activity)) {
                this.googleMap.setMyLocationEnabled(true);
                this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            }

            // Points load asynchronously, so the click listener and setLayout are set inside the
            // callback; they run even when no points come back, leaving the map without markers,
            // polyline or camera move.
            DBManagerPoisDynamic.loadRoutePointsFromDB(context, idWay, trackPoints -> {
                if (trackPoints.size() > 0) {
                    // The first and last points become the start and end markers, and every point
                    // widens the bounds so the camera frames the whole track.
                    firstTrackPointGM = trackPoints.get(0);
                    lastTrackPointGM = trackPoints.get(trackPoints.size()-1);
                    bounds = new LatLngBounds.Builder();
                    for (LatLng latLng : trackPoints) {
                        bounds.include(latLng);
                    }
                    // The camera is moved before drawing; both steps rely on the fields set just
                    // above.
                    setTrackPosition(this.googleMap);
                    paintWays(this.googleMap, trackPoints);
                }
                this.googleMap.setOnMapClickListener(latLng -> openDetailMap());

                setLayout();
            });
        }
    }

    /**
     * Replaces this fragment in main_container with the full route map, passing only the route id;
     * addToBackStack lets back return here, which rebuilds this view through onCreateView.
     */
    private void openDetailMap() {
        Bundle bundle = new Bundle();
        RouteDetailMap routeDetailMap = new RouteDetailMap();
        bundle.putLong("idWay", idWay);
        FragmentTransaction fragmentTransaction = mainFM.beginTransaction();
        routeDetailMap.setArguments(bundle);
        fragmentTransaction.replace(R.id.main_container, routeDetailMap, "RouteDetailMapFragment");
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();

    }

    /**
     * Runs after the track load and fills the screen: title, description page, fonts, type label
     * and icon, distance, time and difficulty.
     */
    private void setLayout() {

        currentActivity.setTitle(routeName);

        String lang = Utils.getLang(context);

        // App data in the user's language is tried first; an empty result falls back to real-time
        // data for the same page id.
        String text = DBManagerAppData.getPageInfo(context,lang , pageId);

        if (TextUtils.isEmpty(text))
            text = DBManagerRtData.getPageInfo(context, pageId);

        setWebview(text);

        Typeface mediumTypeface;
        Typeface regularTypeface;


        mediumTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/Ubuntu-Medium.ttf");
        regularTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/Ubuntu-Regular.ttf");

        mBinding.challengeTextView.setTypeface(mediumTypeface);
        mBinding.typeRoute.setTypeface(regularTypeface);

        String packageName = context.getPackageName();
        // The type label's resource name is built from the route type, e.g. type "hike" looks up
        // string TRACK_TYPE_HIKE; that string must exist, since getIdentifier returns 0 when it
        // does not and getString throws for 0.
        int ret = context.getResources().getIdentifier("TRACK_TYPE_" + type.toUpperCase(Locale.ROOT), "string", packageName);
        mBinding.typeRoute.setText(context.getString(ret));

        mBinding.valueDifficulty.setTypeface(regularTypeface);

        mBinding.valueDistance.setTypeface(regularTypeface);
        mBinding.valueTime.setTypeface(regularTypeface);

        mBinding.labelDescription.setTypeface(regularTypeface);

        mBinding.valueDistance.setText(length);
        mBinding.valueTime.setText(time);
        mBinding.challengeTextView.setText(routeName);

        // The icon name uses the type unchanged, so "hike" gives drawable icon_hike, while the
        // label above uses upper case.
        int resourceId = res.getIdentifier("icon_"+type, "drawable",
                currentActivity.getPackageName());

            mBinding.challengeImageView.setImageResource(resourceId);

        mBinding.challengeImageView.setColorFilter(Color.BLACK);

        if (!TextUtils.isEmpty(difficulty)) {

            // "low-medium" and "medium-hard" share the medium label, and any code not listed, such
            // as "very hard", falls to the default label.
            switch (difficulty) {
                case "undefinedDifficulty":
                    mBinding.valueDifficulty.setText(res.getString(R.string.LAB_UNDEFINED));
                    break;
                case "low":
                    mBinding.valueDifficulty.setText(res.getString(R.string.LAB_DIFFICULTY_BAIXA));
                    break;
                case "medium":
                case "low-medium":
                case "medium-hard":
                    mBinding.valueDifficulty.setText(res.getString(R.string.LAB_DIFFICULTY_MITJANA));
                    break;
                case "hard":
                    mBinding.valueDifficulty.setText(res.getString(R.string.LAB_DIFFICULTY_ALTA));
                    break;
                default:
                    mBinding.valueDifficulty.setText(res.getString(R.string.LAB_DIFFICULTY_MOLT_ALTA));
                    break;
            }
            mBinding.challengeImageView.setColorFilter(Color.BLACK);
        } else {
            // A null or empty difficulty shows the undefined label, the same as
            // "undefinedDifficulty".
            mBinding.valueDifficulty.setText(res.getString(R.string.LAB_UNDEFINED));
        }
    }

    /**
     * Receives LocationChanged events only while registered, between onStart and onStop.
     */
    @Subscribe
    public void onLocationChanged(EventBusEvents.LocationChanged locationChanged) {
        locationChanged.getmLastLocation();
    }

    private void paintWays(GoogleMap googleMap, ArrayList<LatLng> trackPoints) {
        if (googleMap != null) {
            PolylineOptions polyLineOptions = new PolylineOptions();
            MarkerOptions options = new MarkerOptions();

            if (firstTrackPointGM != null) {
                // The same MarkerOptions is repositioned and reused; addMarker is called after
                // each change, so the start marker keeps its own position and icon.
                options.position(firstTrackPointGM).icon(BitmapDescriptorFactory.fromResource (R.drawable.icon_place_start));
                googleMap.addMarker(options);
                options.position(lastTrackPointGM).icon(BitmapDescriptorFactory.fromResource (R.drawable.icon_place_end));
                googleMap.addMarker(options);
            }
            // One segment per pair of consecutive track points
            for (int i = 0; i < trackPoints.size()-1; i++)
            {
                LatLng ll = trackPoints.get(i);
                LatLng ll2 = trackPoints.get(i + 1);
                // Each pass adds both ends, so inner points appear twice in a single polyline: for
                // three points the vertices are p0, p1, p1, p2. A lone point adds nothing and
                // leaves an empty polyline.
                polyLineOptions.add(new LatLng(ll.latitude, ll.longitude), new LatLng(ll2.latitude, ll2.longitude)).width(5).color(Color.YELLOW);
            }
            googleMap.addPolyline(polyLineOptions);

            googleMap.addMarker(options);

        }
    }


    /**
     * Picks the camera: the bounds of all points with 50 px padding when built, otherwise the
     * first or last point at the zoom field. The camera stays put if none of these is set.
     */
    private void setTrackPosition(GoogleMap googleMap) {
        CameraUpdate cameraUpdate = null;
        if (bounds != null) {
            cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds.build(), 50);
        } else if (firstTrackPointGM != null) {
            cameraUpdate = CameraUpdateFactory.newLatLngZoom(firstTrackPointGM, zoom);
        } else if (lastTrackPointGM != null) {
            cameraUpdate = CameraUpdateFactory.newLatLngZoom(lastTrackPointGM, zoom);
        }
        if (cameraUpdate != null && googleMap != null) {
            googleMap.moveCamera(cameraUpdate);
        }
    }


    /**
     * Null or empty content hides the web view and its separator; otherwise the HTML is loaded
     * fitted to the width, with pinch zoom and no on-screen zoom buttons.
     */
    protected void setWebview(String content) {
        if (TextUtils.isEmpty(content)) {
            mBinding.separatorDesnivell.setVisibility(View.GONE);
            mBinding.webView.setVisibility(View.GONE);
        } else {
            WebSettings webSettings = mBinding.webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setUseWideViewPort(true);
            webSettings.setSupportZoom(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            // A null mime type makes the WebView treat the content as text/html, and a null base
            // URL gives it about:blank as its base.
            mBinding.webView.loadDataWithBaseURL(null, content, null, "UTF-8", null);
        }
    }


}
