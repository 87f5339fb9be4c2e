/*
 * Describes one subsegment. It holds a type, a name, a path, its distance and run index, a
 * run-list visibility flag, and sample arrays of heights, timestamps and speeds. It also holds
 * four themed summary arrays, slopes, bounds and the difficulty percentages. It reuses the track's
 * summary, slopes and difficulty types, so those parts read the same at both levels, and it adds a
 * distanceSummary that the track lacks.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class TrackResponseAllOfObjectSubsegmentsHeight {

    @SerializedName("type")
    private String type;

    @SerializedName("name")
    private String name;

    @SerializedName("path")
    private String path;

    /**
     * Distance and runIndex are Strings as sent. Sorting runs by runIndex therefore compares text,
     * so "10" sorts before "9" unless both are first parsed to numbers.
     */
    @SerializedName("distance")
    private String distance;

    @SerializedName("runIndex")
    private String runIndex;

    /**
     * A Boolean, so null when absent; Boolean.TRUE.equals(getShowInRunList()) treats a missing
     * flag as false without unboxing.
     */
    @SerializedName("showInRunList")
    private Boolean showInRunList;

    /**
     * Heights and timestamps hold Integer boxes, so a JSON null entry becomes a null element, and
     * unboxing such an element in a loop throws NullPointerException.
     */
    @SerializedName("heights")
    private Integer[] heights;

    @SerializedName("timestamps")
    private Integer[] timestamps;

    /**
     * Speeds are Strings, unlike the Integer heights and timestamps beside them, so they need
     * parsing before any calculation.
     */
    @SerializedName("speeds")
    private String[] speeds;

    @SerializedName("summary")
    private TrackResponseAllOfObjectSummary[] summary;

    @SerializedName("elevationSummary")
    private TrackResponseAllOfObjectSummary[] elevationSummary;

    @SerializedName("distanceSummary")
    private TrackResponseAllOfObjectSummary[] distanceSummary;

    @SerializedName("timeSpeedSummary")
    private TrackResponseAllOfObjectSummary[] timeSpeedSummary;

    @SerializedName("slopes")
    private TrackResponseAllOfObjectSlopes[] slopes;

    /**
     * The bounds type declares no fields, so Gson copies nothing from the JSON object under
     * bounds. Only whether the key was present (a non-null instance) survives.
     */
    @SerializedName("bounds")
    private TrackResponseAllOfObjectBounds bounds;

    @SerializedName("distancePercentSlopeDifficulty")
    private TrackResponseAllOfObjectDistancePercentSlopeDifficulty distancePercentSlopeDifficulty;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getRunIndex() {
        return runIndex;
    }

    public void setRunIndex(String runIndex) {
        this.runIndex = runIndex;
    }

    public Boolean getShowInRunList() {
        return showInRunList;
    }

    public void setShowInRunList(Boolean showInRunList) {
        this.showInRunList = showInRunList;
    }

    /**
     * Returns the stored array itself, and the setters likewise keep the caller's array, so later
     * edits to it show through.
     */
    public Integer[] getHeights() {
        return heights;
    }

    public void setHeights(Integer[] heights) {
        this.heights = heights;
    }

    public Integer[] getTimestamps() {
        return timestamps;
    }

    public void setTimestamps(Integer[] timestamps) {
        this.timestamps = timestamps;
    }

    public String[] getSpeeds() {
        return speeds;
    }

    public void setSpeeds(String[] speeds) {
        this.speeds = speeds;
    }

    public TrackResponseAllOfObjectSummary[] getSummary() {
        return summary;
    }

    public void setSummary(TrackResponseAllOfObjectSummary[] summary) {
        this.summary = summary;
    }

    public TrackResponseAllOfObjectSummary[] getElevationSummary() {
        return elevationSummary;
    }

    public void setElevationSummary(TrackResponseAllOfObjectSummary[] elevationSummary) {
        this.elevationSummary = elevationSummary;
    }

    public TrackResponseAllOfObjectSummary[] getDistanceSummary() {
        return distanceSummary;
    }

    public void setDistanceSummary(TrackResponseAllOfObjectSummary[] distanceSummary) {
        this.distanceSummary = distanceSummary;
    }

    public TrackResponseAllOfObjectSummary[] getTimeSpeedSummary() {
        return timeSpeedSummary;
    }

    public void setTimeSpeedSummary(TrackResponseAllOfObjectSummary[] timeSpeedSummary) {
        this.timeSpeedSummary = timeSpeedSummary;
    }

    public TrackResponseAllOfObjectSlopes[] getSlopes() {
        return slopes;
    }

    public void setSlopes(TrackResponseAllOfObjectSlopes[] slopes) {
        this.slopes = slopes;
    }

    public TrackResponseAllOfObjectBounds getBounds() {
        return bounds;
    }

    public void setBounds(TrackResponseAllOfObjectBounds bounds) {
        this.bounds = bounds;
    }

    public TrackResponseAllOfObjectDistancePercentSlopeDifficulty getDistancePercentSlopeDifficulty() {
        return distancePercentSlopeDifficulty;
    }

    public void setDistancePercentSlopeDifficulty(TrackResponseAllOfObjectDistancePercentSlopeDifficulty distancePercentSlopeDifficulty) {
        this.distancePercentSlopeDifficulty = distancePercentSlopeDifficulty;
    }
}
