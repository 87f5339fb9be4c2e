/*
 * Holds one segment of a track as a plain bean. The constructor copies the segment data out of a
 * subsegment response and pairs it with a name and distance supplied by the caller. That data
 * covers the type, path, per-sample heights, timestamps and speeds, summaries, slopes, bounds and
 * slope-difficulty data. After construction the item no longer reads the subsegment. Every field
 * can then be read or replaced through its getter and setter, and no setter checks its argument.
 */
package com.syrivan.skitudelibrary.trackdetail.tramdetail.interactor;

import com.melmenex.models.TrackResponseAllOfObjectBounds;
import com.melmenex.models.TrackResponseAllOfObjectDistancePercentSlopeDifficulty;
import com.melmenex.models.TrackResponseAllOfObjectSlopes;
import com.melmenex.models.TrackResponseAllOfObjectSubsegmentsHeight;
import com.melmenex.models.TrackResponseAllOfObjectSummary;

/**
 * No setter updates any other field, so replacing path leaves heights, timestamps and speeds
 * exactly as they were.
 */
public class TramItem {

    /**
     * Only name and distance are caller-supplied; every field below them is filled from the
     * subsegment.
     */
    private String name;
    private String distance;
    private String type;
    private String path;
    /**
     * summary, elevationSummary, distanceSummary and timeSpeedSummary share one element type and
     * are told apart only by which subsegment getter filled them.
     */
    private TrackResponseAllOfObjectSummary[] summary;
    private Integer[] heights;
    private Integer[] timestamps;
    private String[] speeds;
    private TrackResponseAllOfObjectSlopes[] slopes;
    private TrackResponseAllOfObjectBounds bounds;
    private TrackResponseAllOfObjectSummary[] elevationSummary;
    private TrackResponseAllOfObjectSummary[] distanceSummary;
    /**
     * Filled from getDistancePercentSlopeDifficulty, so the field name drops the leading Distance
     * part of the source getter's name.
     */
    private TrackResponseAllOfObjectDistancePercentSlopeDifficulty percentSlopeDifficulty;
    private TrackResponseAllOfObjectSummary[] timeSpeedSummary;

    /**
     * A null subsegment throws NullPointerException at the first getter call, after name and
     * distance are already set. Arrays and objects are stored as the getters return them, with no
     * copy or null check here, so a null array from the response stays null in the item.
     */
    public TramItem(TrackResponseAllOfObjectSubsegmentsHeight subsegment, String name, String distance ){
        this.name = name;
        this.distance = distance;
        this.type = subsegment.getType();
        this.path = subsegment.getPath();
        this.summary = subsegment.getSummary();
        this.heights = subsegment.getHeights();
        this.timestamps = subsegment.getTimestamps();
        this.speeds = subsegment.getSpeeds();
        this.slopes = subsegment.getSlopes();
        this.bounds = subsegment.getBounds();
        this.elevationSummary = subsegment.getElevationSummary();
        this.distanceSummary = subsegment.getDistanceSummary();
        this.percentSlopeDifficulty = subsegment.getDistancePercentSlopeDifficulty();
        this.timeSpeedSummary = subsegment.getTimeSpeedSummary();


    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public TrackResponseAllOfObjectSummary[] getSummary() {
        return summary;
    }

    public void setSummary(TrackResponseAllOfObjectSummary[] summary) {
        this.summary = summary;
    }

    /**
     * Returns the stored array itself, not a copy, so writing an element through the result
     * changes this item's data; the same holds for every array getter in this class.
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

    public TrackResponseAllOfObjectDistancePercentSlopeDifficulty getPercentSlopeDifficulty() {
        return percentSlopeDifficulty;
    }

    public void setPercentSlopeDifficulty(TrackResponseAllOfObjectDistancePercentSlopeDifficulty percentSlopeDifficulty) {
        this.percentSlopeDifficulty = percentSlopeDifficulty;
    }

    public TrackResponseAllOfObjectSummary[] getTimeSpeedSummary() {
        return timeSpeedSummary;
    }

    public void setTimeSpeedSummary(TrackResponseAllOfObjectSummary[] timeSpeedSummary) {
        this.timeSpeedSummary = timeSpeedSummary;
    }

}
