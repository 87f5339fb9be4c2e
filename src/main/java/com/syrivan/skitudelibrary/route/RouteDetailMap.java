/*
 * Shows one route on a full-screen terrain map. onCreate reads the route id, and onCreateView
 * builds a MapView in code and asks for the map. onMapReady turns on the location layer and loads
 * the route's points, which paintRoute draws once they arrive. Every fragment lifecycle call is
 * passed on to the MapView, which needs them to run. After onDestroyView the view is gone and
 * those calls do nothing.
 */
package com.syrivan.skitudelibrary.route;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeFragment;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.DBManagerPoisDynamic;
import com.syrivan.skitudelibrary.helper.PermissionsHelper;

import java.util.List;

/**
 * Full-screen map of one route (argument "idWay"), opened from a tap on RouteDetail's map: the
 * route's track with its start and end markers, framed on the screen, and the user's position
 * when location is granted.
 */
public class RouteDetailMap extends SkitudeFragment implements OnMapReadyCallback {

    /**
     * The MapView saves its state into a Bundle of its own, which is kept under this key inside
     * the fragment's state and handed back to it in onCreateView.
     */
    private static final String BUNDLE_KEY_MAP_STATE = "mapData";

    private long idWay;
    private MapView mapView;
    private GoogleMap googleMap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            // Without arguments idWay stays 0, and the database is then queried for that id.
            idWay = args.getLong("idWay");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        mapView = new MapView(inflater.getContext());
        root.addView(mapView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Bundle mapViewSavedInstanceState = savedInstanceState == null ? null : savedInstanceState.getBundle(BUNDLE_KEY_MAP_STATE);
        // MapView.onCreate has to run before getMapAsync and the other lifecycle calls. After a
        // rotation it gets its nested state back; on a first start it gets null.
        mapView.onCreate(mapViewSavedInstanceState);
        mapView.getMapAsync(this);
        return root;
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        this.googleMap = googleMap;
        googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        // The location layer needs either permission; with neither granted, only the route is
        // shown.
        if (PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, activity)
                || PermissionsHelper.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, activity)) {
            googleMap.setMyLocationEnabled(true);
        }
        // The points come back through the callback, and paintRoute checks for a null or empty
        // list itself.
        DBManagerPoisDynamic.loadRoutePointsFromDB(context, idWay, trackPoints -> paintRoute(trackPoints));
    }

    private void paintRoute(List<LatLng> trackPoints) {
        if (googleMap == null || trackPoints == null || trackPoints.isEmpty()) {
            return;
        }
        PolylineOptions line = new PolylineOptions().width(5).color(Color.YELLOW);
        LatLngBounds.Builder bounds = new LatLngBounds.Builder();
        for (LatLng point : trackPoints) {
            line.add(point);
            bounds.include(point);
        }
        googleMap.addPolyline(line);
        googleMap.addMarker(new MarkerOptions().position(trackPoints.get(0))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_place_start)));
        googleMap.addMarker(new MarkerOptions().position(trackPoints.get(trackPoints.size() - 1))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_place_end)));
        // A single point gives bounds of no size, so that point is centred at zoom 14 instead;
        // with one point both markers sit on it.
        if (trackPoints.size() > 1) {
            // 50 px between the route and the edges, as on RouteDetail.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50));
        } else {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(trackPoints.get(0), 14));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Utils.sendScreenNameToAnalytics("route_detail_map", activity, "" + idWay);
        if (mapView != null) mapView.onResume();
    }

    @Override
    public void onPause() {
        // The map is paused before the fragment, the reverse of the order in onResume.
        if (mapView != null) mapView.onPause();
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved when the view was never made or is already destroyed.
        if (mapView != null) {
            Bundle mapViewSaveState = new Bundle();
            mapView.onSaveInstanceState(mapViewSaveState);
            outState.putBundle(BUNDLE_KEY_MAP_STATE, mapViewSaveState);
        }
    }

    @Override
    public void onLowMemory() {
        if (mapView != null) mapView.onLowMemory();
        super.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        if (mapView != null) mapView.onDestroy();
        // Cleared so that the lifecycle methods that check it skip the destroyed map until the
        // next onCreateView.
        mapView = null;
        super.onDestroyView();
    }
}
