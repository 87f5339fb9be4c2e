/*
 * Holds the data for one geofence: its centre, radious, message, publishing fields, and a distance
 * that GeofenceSort uses to order a list. Each field has a plain getter and setter with no checks
 * or conversions. The schedule and publish values are kept as strings exactly as given. Defaults
 * are empty strings for subtype and timezone, zero for the numbers and null for the other strings.
 */
package com.syrivan.skitudelibrary.geofence;

import java.util.Comparator;

/**
 * A circular geofence around an activation POI and the message shown when entering it.
 * subtype and timezone stay empty when the POI has none.
 */
public class GeofenceItem {
    private String message;
    private double geofenceLat;
    private double geofenceLon;
    /**
     * Set by the caller and never computed here; GeofenceSort compares only this value.
     */
    private int distance;
    private int radious;
    private String id;
    private String resort_id;
    private String message_group;
    private String type;
    /**
     * Set to an empty string at creation, so getSubtype returns null only if setSubtype was given
     * null.
     */
    private String subtype = "";
    private String timestamp;
    private String freq;
    private String week_days;
    private String publishstart;
    private String publishend;
    private String publishtimestart;
    private String publishtimeend;
    private String url;
    /**
     * Set to an empty string at creation, so getTimezone returns null only if setTimezone was
     * given null.
     */
    private String timezone = "";

    /**
     * The item is filled in through the setters after creation.
     */
    public GeofenceItem() {
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public double getGeofenceLat() {
        return geofenceLat;
    }

    public void setGeofenceLat(double geofenceLat) {
        this.geofenceLat = geofenceLat;
    }

    public double getGeofenceLon() {
        return geofenceLon;
    }

    public void setGeofenceLon(double geofenceLon) {
        this.geofenceLon = geofenceLon;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getRadious() {
        return radious;
    }

    public void setRadious(int radious) {
        this.radious = radious;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getResort_id() {
        return resort_id;
    }

    public void setResort_id(String resort_id) {
        this.resort_id = resort_id;
    }

    public String getMessage_group() {
        return message_group;
    }

    public void setMessage_group(String message_group) {
        this.message_group = message_group;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getFreq() {
        return freq;
    }

    public void setFreq(String freq) {
        this.freq = freq;
    }

    public String getWeek_days() {
        return week_days;
    }

    public void setWeek_days(String week_days) {
        this.week_days = week_days;
    }

    public String getPublishstart() {
        return publishstart;
    }

    public void setPublishstart(String publishstart) {
        this.publishstart = publishstart;
    }

    public String getPublishend() {
        return publishend;
    }

    public void setPublishend(String publishend) {
        this.publishend = publishend;
    }

    public String getPublishtimestart() {
        return publishtimestart;
    }

    public void setPublishtimestart(String publishtimestart) {
        this.publishtimestart = publishtimestart;
    }

    public String getPublishtimeend() {
        return publishtimeend;
    }

    public void setPublishtimeend(String publishtimeend) {
        this.publishtimeend = publishtimeend;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    /**
     * Orders geofences by their distance to the user, nearest first.
     */
    public enum GeofenceSort implements Comparator<GeofenceItem> {
        /**
         * A single-constant enum that serves as a Comparator; ties compare as zero, so a stable
         * sort such as Collections.sort keeps equally distant items in their order.
         */
        DISTANCE {
            @Override
            public int compare(GeofenceItem o1, GeofenceItem o2) {
                // Example: distances 300 and 120 give a positive result, so the item at 120 comes
                // first.
                return Integer.compare(o1.getDistance(), o2.getDistance());
            }
        }
    }
}
