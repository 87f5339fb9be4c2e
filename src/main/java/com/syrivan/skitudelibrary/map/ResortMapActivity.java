/*
 * Builds its layout in code: a vertical LinearLayout holding a toolbar above a MapView that fills
 * the remaining height. onCreate copies the Intent extras into fields. onMapReady runs later,
 * after getMapAsync, and reads those fields to add a coloured marker and centre the camera. The
 * activity forwards each lifecycle callback to the MapView, which the Maps SDK requires. It also
 * saves the MapView's own state in a nested Bundle so that a recreated map can restore it.
 */
package com.syrivan.skitudelibrary.map;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeActivity;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.helper.PermissionsHelper;

/**
 * Resort map centred on a place the caller passes ("lat", "lon"): a geolocated photo of the
 * timeline or gallery, a slope or lift of the installations list ("nameSlopeClicked",
 * "stateSlopeClicked": 1 open, drawn green, else red), or a POI. "title" names the screen and
 * "screenName" goes to analytics. The user's position shows when location is granted.
 */
public class ResortMapActivity extends SkitudeActivity implements OnMapReadyCallback {

    /**
     * Key of the nested Bundle holding the MapView state; onSaveInstanceState writes it and
     * onCreate reads it back.
     */
    private static final String BUNDLE_KEY_MAP_STATE = "mapData";
    /**
     * Zoom level passed to newLatLngZoom when the camera centres on the place.
     */
    private static final float ZOOM = 15f;

    protected MapView mapView;
    protected double lat;
    protected double lon;
    protected String placeName;
    /**
     * -1 means the caller sent no state; onMapReady recolours the marker only when the value is 0
     * or more.
     */
    protected int placeState = -1;
    protected String screenName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // Missing coordinates default to 0, and onMapReady treats the pair (0, 0) as "no place to
        // show".
        lat = intent.getDoubleExtra("lat", 0d);
        lon = intent.getDoubleExtra("lon", 0d);
        placeName = intent.getStringExtra("nameSlopeClicked");
        // Without the extra, placeState stays -1 and the marker keeps the default pin colour.
        if (intent.hasExtra("stateSlopeClicked")) {
            placeState = intent.getIntExtra("stateSlopeClicked", -1);
        }
        screenName = intent.getStringExtra("screenName");
        String title = intent.getStringExtra("title");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        Toolbar toolbar = new Toolbar(this);
        toolbar.setBackgroundColor(AppColors.getInstance(this).getPrimary_color());
        toolbar.setTitleTextColor(AppColors.getInstance(this).getTab_text());
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mapView = new MapView(this);
        // A height of 0 with weight 1 gives the map all the height left below the toolbar.
        root.addView(mapView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        getWindow().setStatusBarColor(AppColors.getInstance(this).getDark_primary_color());
        // Makes the toolbar the action bar, so its up arrow reaches onOptionsItemSelected as
        // android.R.id.home.
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.icon_navigationbar_return);
            // A null or empty title falls back to the interactive-map string.
            getSupportActionBar().setTitle(TextUtils.isEmpty(title) ? getString(R.string.LAB_INTERACTIVE_MAP) : title);
        }

        // On a first launch there is no saved state, so the MapView gets null and starts fresh.
        Bundle mapState = savedInstanceState == null ? null : savedInstanceState.getBundle(BUNDLE_KEY_MAP_STATE);
        // The MapView must receive onCreate before getMapAsync and the other forwarded lifecycle
        // calls.
        mapView.onCreate(mapState);
        mapView.getMapAsync(this);
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        // Either the fine or the coarse location grant is enough. Without both, the my-location
        // layer is not enabled, because enabling it without a grant throws a SecurityException.
        if (PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, this)
                || PermissionsHelper.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, this)) {
            googleMap.setMyLocationEnabled(true);
        }
        // Only the exact pair (0, 0) exits here. In that case the map shows terrain with no marker
        // and the default camera.
        if (lat == 0d && lon == 0d) {
            return;
        }
        LatLng place = new LatLng(lat, lon);
        MarkerOptions marker = new MarkerOptions().position(place);
        if (!TextUtils.isEmpty(placeName)) {
            marker.title(placeName);
        }
        // A state of 1 gives a green pin; 0, 2, 3 or any other non-negative value gives a red one.
        // For example, stateSlopeClicked = 2 draws red.
        if (placeState >= 0) {
            marker.icon(BitmapDescriptorFactory.defaultMarker(placeState == 1
                    ? BitmapDescriptorFactory.HUE_GREEN : BitmapDescriptorFactory.HUE_RED));
        }
        googleMap.addMarker(marker);
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(place, ZOOM));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // Sent on every resume, including a return from the background. A null or empty screenName
        // is reported as "resort_map".
        Utils.sendScreenNameToAnalytics(TextUtils.isEmpty(screenName) ? "resort_map" : screenName, this, null);
    }

    @Override
    protected void onPause() {
        // Pause and destroy reach the MapView before super runs; resume and low memory reach it
        // after super.
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle mapState = new Bundle();
        // The MapView writes into its own fresh Bundle, which is nested under the key so it does
        // not mix with the activity's entries.
        mapView.onSaveInstanceState(mapState);
        outState.putBundle(BUNDLE_KEY_MAP_STATE, mapState);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow just closes this screen and returns to whatever opened it.
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
