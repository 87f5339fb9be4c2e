/*
 * Holds one recorded location of a track: its segment, time, coordinates, speed, accuracy,
 * altitude and pause flag. Points are filled through the setters while recording, and through the
 * Cursor constructor when DBManagerTracking reads the points table. getLatLng turns the
 * coordinates into a Google Maps LatLng.
 */
package com.syrivan.skitudelibrary.databaseroom.tracking.objects;

import android.database.Cursor;

import com.google.android.gms.maps.model.LatLng;

/**
 * One recorded location of a track (table points); time in milliseconds.
 */
public class Tracking_Points {
    /**
     * The _id is numbered per track by nextPointId, starting at 1, so it is unique only within one
     * track.
     */
    private long _id;
    private long track;
    /**
     * Holds the id returned by saveSubtrack. KML export groups points into LineStrings by this
     * value.
     */
    private long subtrack;
    private long time;
    private double lat;
    private double lng;
    private float speed;
    private float accuracy;
    private double altitude;
    /**
     * Stored and read back as a plain int, with no interpretation in this class.
     */
    private int pause;

    public Tracking_Points() {
    }

    /**
     * Reads the current row; columns are looked up by name and absent ones keep their defaults.
     */
    public Tracking_Points(Cursor cursor) {
        // Unlike the row readers of the other tables, this constructor has no null or empty test.
        // The cursor must be non-null and already positioned on a row.
        int index;
        // Absent or NULL columns keep their defaults: 0 for numbers.
        if ((index = cursor.getColumnIndex("_id")) > -1 && !cursor.isNull(index)) _id = cursor.getLong(index);
        if ((index = cursor.getColumnIndex("track")) > -1 && !cursor.isNull(index)) track = cursor.getLong(index);
        if ((index = cursor.getColumnIndex("subtrack")) > -1 && !cursor.isNull(index)) subtrack = cursor.getLong(index);
        if ((index = cursor.getColumnIndex("time")) > -1 && !cursor.isNull(index)) time = cursor.getLong(index);
        if ((index = cursor.getColumnIndex("lat")) > -1 && !cursor.isNull(index)) lat = cursor.getDouble(index);
        if ((index = cursor.getColumnIndex("lng")) > -1 && !cursor.isNull(index)) lng = cursor.getDouble(index);
        if ((index = cursor.getColumnIndex("speed")) > -1 && !cursor.isNull(index)) speed = cursor.getFloat(index);
        if ((index = cursor.getColumnIndex("accuracy")) > -1 && !cursor.isNull(index)) accuracy = cursor.getFloat(index);
        if ((index = cursor.getColumnIndex("altitude")) > -1 && !cursor.isNull(index)) altitude = cursor.getDouble(index);
        if ((index = cursor.getColumnIndex("pause")) > -1 && !cursor.isNull(index)) pause = cursor.getInt(index);
    }

    public long get_id() {
        return _id;
    }

    public void set_id(long _id) {
        this._id = _id;
    }

    public long getTrack() {
        return track;
    }

    public void setTrack(long track) {
        this.track = track;
    }

    public long getSubtrack() {
        return subtrack;
    }

    public void setSubtrack(long subtrack) {
        this.subtrack = subtrack;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    public double getAltitude() {
        return altitude;
    }

    public void setAltitude(double altitude) {
        this.altitude = altitude;
    }

    public int getPause() {
        return pause;
    }

    public void setPause(int pause) {
        this.pause = pause;
    }

    /**
     * Builds a new LatLng from the current lat and lng on every call.
     */
    public LatLng getLatLng() {
        return new LatLng(lat, lng);
    }
}
