/*
 * Keeps a GoogleMap and draws one track on it. Callers pass segments either as encoded paths
 * (setPaths) or as device points split at subtrack changes and pauses (paintTrackNotProcessed).
 * Both paths reset and fill the shared segments, bounds, firstPoint and lastPoint through
 * clearSegments and addSegment. drawMapLines then reads them to add polylines and start and end
 * markers, and setTrackPosition reads them to move the camera. carregarMapa must come first: the
 * drawing methods do nothing while googleMap is null.
 */
package com.syrivan.skitudelibrary.trackdetail.trackdetail.presenter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.databaseroom.DataBaseHelperUserData;
import com.syrivan.skitudelibrary.databaseroom.tracking.objects.Tracking_Points;
import com.syrivan.skitudelibrary.helper.PermissionsHelper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.PolyUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a track on the track detail map: one polyline per segment, start and end markers, and a
 * camera that frames the whole track. The segments come from the server track's encoded paths or
 * from the points of a track recorded on the device.
 */
public class TrackDetailMapPresenter {

    protected GoogleMap googleMap;
    protected Activity activity;
    /**
     * Zoom for a single-point track, the fallback when bounds cannot be used, and centerTo.
     */
    protected int zoom = 14;
    /**
     * Replaced by the app's accent color once carregarMapa receives a map.
     */
    protected int lineColor = Color.parseColor("#fa364a");
    /**
     * Bounds stay null while no point is kept. firstPoint is the first point of the first segment,
     * and lastPoint the last point of the last segment added.
     */
    protected final List<List<LatLng>> segments = new ArrayList<>();
    protected LatLngBounds.Builder bounds;
    protected LatLng firstPoint, lastPoint;

    public interface PointsListener {
        void onFinish(ArrayList<Tracking_Points> points);
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    /**
     * Keeps the map and sets it up: the user's position dot when asked and a location permission
     * is held, and gestures on or off.
     */
    public void carregarMapa(GoogleMap googleMap, boolean showMyLocation, boolean gesturesEnabled, Activity activity) {
        this.googleMap = googleMap;
        this.activity = activity;
        // The map and activity are kept before the null check. With a null map nothing is set up,
        // and later calls return early.
        if (googleMap == null) return;
        lineColor = AppColors.getInstance(activity).getAccent_color();
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setMyLocationButtonEnabled(false);
        googleMap.getUiSettings().setAllGesturesEnabled(gesturesEnabled);
        // The position dot needs both the caller's request and a granted fine-location permission,
        // so the call is never made without it.
        if (showMyLocation && PermissionsHelper.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, activity)) {
            googleMap.setMyLocationEnabled(true);
        }
    }

    /**
     * The relief layer: terrain tiles when Play Services are there (no resort tile server is named
     * in the app), the default map otherwise.
     */
    public void createTileProvider() {
        // Needs an activity from carregarMapa. Without Play Services the map type is left
        // untouched.
        if (googleMap != null && activity != null
                && GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(activity) == ConnectionResult.SUCCESS) {
            googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);
        }
    }

    /**
     * Segments from Google encoded polylines (the subsegment paths of a server track, or a run).
     */
    public void setPaths(List<String> encodedPaths) {
        // Clearing first means each call replaces the previous track. encodedPaths itself must be
        // non-null, while null or empty entries are skipped.
        clearSegments();
        for (String path : encodedPaths) {
            if (path != null && !path.isEmpty()) {
                // A path that decodes to no points is dropped by addSegment.
                addSegment(PolyUtil.decode(path));
            }
        }
    }

    /**
     * Draws the segments kept so far; nothing when none was set yet.
     */
    public void drawMapLines() {
        if (googleMap == null) return;
        for (List<LatLng> segment : segments) {
            // A one-point segment gets no line but still counts toward the bounds and the markers.
            if (segment.size() > 1) {
                googleMap.addPolyline(new PolylineOptions().addAll(segment).width(8).color(lineColor));
            }
        }
        // Nothing is removed before drawing. Calling twice without googleMap.clear() adds
        // duplicate lines and markers.
        if (firstPoint != null) {
            googleMap.addMarker(new MarkerOptions().position(firstPoint).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_place_start)));
        }
        if (lastPoint != null) {
            googleMap.addMarker(new MarkerOptions().position(lastPoint).icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_place_end)));
        }
    }

    /**
     * Reads the points of a track recorded on the device, in recording order; the callback runs
     * on the main thread.
     */
    public void readTrackNotProcessed(String trackId, Context context, PointsListener listener) {
        Context appContext = context.getApplicationContext();
        Handler main = new Handler(Looper.getMainLooper());
        // The query runs on a new thread, and only the application context is used there.
        new Thread(() -> {
            ArrayList<Tracking_Points> points = new ArrayList<>();
            // A null trackId delivers an empty list without touching the database.
            if (trackId != null) {
                try (Cursor cursor = DataBaseHelperUserData.getInstance(appContext).getReadableDatabase()
                        .rawQuery("SELECT * FROM points WHERE track = ? ORDER BY subtrack, _id", new String[]{trackId})) {
                    while (cursor.moveToNext()) {
                        points.add(new Tracking_Points(cursor));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            main.post(() -> listener.onFinish(points));
        }).start();
    }

    /**
     * Splits the points into segments at every subtrack change and at every pause point, then
     * draws them.
     */
    public void paintTrackNotProcessed(ArrayList<Tracking_Points> points, Context context) {
        clearSegments();
        List<LatLng> segment = new ArrayList<>();
        // The sentinel only marks that no subtrack has been seen. The first point cannot split,
        // since the segment is still empty.
        long subtrack = Long.MIN_VALUE;
        for (Tracking_Points point : points) {
            // Worked case: points A and B in subtrack 1, where B is a pause, then C in subtrack 2.
            // B closes [A, B]. At C the segment is already empty, so no extra split happens, and C
            // ends as [C]. Two segments result.
            if (point.getSubtrack() != subtrack && !segment.isEmpty()) {
                addSegment(segment);
                segment = new ArrayList<>();
            }
            subtrack = point.getSubtrack();
            segment.add(new LatLng(point.getLat(), point.getLng()));
            // A pause point is kept as the last point of its segment, and the next point opens a
            // new one.
            if (point.getPause() == 1) {
                addSegment(segment);
                segment = new ArrayList<>();
            }
        }
        if (!segment.isEmpty()) addSegment(segment);
        if (googleMap != null) {
            // Removes everything on the map, not just earlier track lines, before drawing.
            googleMap.clear();
            drawMapLines();
        }
    }

    /**
     * Frames every point of the track, or zooms on its first point when it has only one.
     */
    public void setTrackPosition() {
        if (googleMap == null) return;
        try {
            // Only bounds spanning more than one point are used. A loop that ends where it started
            // has firstPoint equal to lastPoint and is zoomed on its start, even with many points.
            if (bounds != null && firstPoint != null && !firstPoint.equals(lastPoint)) {
                // 50 px of padding around the framed track.
                googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), 50));
            } else if (firstPoint != null) {
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(firstPoint, zoom));
            }
        } catch (IllegalStateException e) {
            // The map has no size yet: zoom on the start instead.
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(firstPoint, zoom));
        }
    }

    /**
     * Animated, unlike the camera moves in setTrackPosition, and always at the current zoom.
     */
    public void centerTo(double lat, double lon) {
        if (googleMap != null) {
            googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), zoom));
        }
    }

    protected void clearSegments() {
        segments.clear();
        bounds = null;
        firstPoint = null;
        lastPoint = null;
    }

    /**
     * The list is kept by reference. paintTrackNotProcessed starts a new list after each add, so a
     * kept segment is never changed afterwards.
     */
    protected void addSegment(List<LatLng> segment) {
        if (segment.isEmpty()) return;
        segments.add(segment);
        if (bounds == null) bounds = new LatLngBounds.Builder();
        for (LatLng latLng : segment) {
            bounds.include(latLng);
        }
        if (firstPoint == null) firstPoint = segment.get(0);
        lastPoint = segment.get(segment.size() - 1);
    }
}
