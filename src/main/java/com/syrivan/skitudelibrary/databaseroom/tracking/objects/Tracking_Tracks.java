/*
 * Carries one row of the tracks table as a mutable object, with a getter and setter per column.
 * The Cursor constructor reads whichever row the cursor is on and matches columns by name, so a
 * query may select any subset. It neither moves nor closes the cursor, so positioning and closing
 * stay with the caller. A field keeps its initial value when its column is missing from the result
 * or holds SQL NULL: name starts empty, the two drop counters start as "0", other strings start
 * null and numbers start at zero. Instances share no state, and no setter checks its argument.
 */
package com.syrivan.skitudelibrary.databaseroom.tracking.objects;

import android.database.Cursor;

/**
 * A recorded track as kept in the local tracking database (table tracks).
 */
public class Tracking_Tracks {
    /**
     * Row id from the _id column; it stays 0 for objects built with the no-arg constructor until
     * set_id is called.
     */
    private int _id;
    /**
     * Starts as an empty string, not null, so a row without a usable name column still gives a
     * non-null getName(); setName(null) can still make it null.
     */
    private String name = "";
    /**
     * time and date are kept as the text stored in the table; nothing here parses or checks their
     * format.
     */
    private String time;
    private String date;
    private String annotation;
    private String description;
    /**
     * timestamp and duration are longs; this class fixes no unit for either.
     */
    private long timestamp;
    private long duration;
    private int resort_id;
    /**
     * Distances, speeds and height_diff are floats, while the signed height sums and the heights
     * below are doubles, so the two groups carry different precision.
     */
    private float distance;
    private float distance_pos;
    private float distance_neg;
    private float max_speed;
    private float mean_speed;
    private float height_diff;
    private double height_diff_pos;
    private double height_diff_neg;
    private double max_height;
    private double min_height;
    /**
     * lastHeight and lastHeightDifference are stored and restored like the other columns; nothing
     * here derives them from the other fields.
     */
    private double lastHeight;
    private double lastHeightDifference;
    private double mean_incline_ascend;
    private double mean_incline_descend;
    /**
     * The drop counters are strings with "0" as their default, so a row without these columns
     * gives "0" rather than null; a caller that parses them as numbers gets 0 in that case.
     */
    private String num_drops_ascend = "0";
    private String num_drops_descend = "0";
    private String url;
    private String type;
    private int challenge_id;
    private String privacy;
    private String username;
    /**
     * finished, saved and synchro are plain ints; each is 0 unless the row holds a non-null value.
     */
    private int finished;
    private int saved;
    private int synchro;

    /**
     * Leaves every field at its initial value, for building a track field by field through the
     * setters.
     */
    public Tracking_Tracks() {
    }

    /**
     * Reads the current row; columns are looked up by name and absent ones keep their defaults.
     */
    public Tracking_Tracks(Cursor cursor) {
        // One index variable serves every column. Each line assigns it from getColumnIndex and
        // skips the column when that returns -1 (not in the projection). It then skips the column
        // when the value is SQL NULL, so the default is not overwritten. For example, a cursor
        // over SELECT _id, name with name NULL fills only _id, and getName() still returns the
        // empty string.
        int index;
        if ((index = cursor.getColumnIndex("_id")) > -1 && !cursor.isNull(index)) _id = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("name")) > -1 && !cursor.isNull(index)) name = cursor.getString(index);
        if ((index = cursor.getColumnIndex("time")) > -1 && !cursor.isNull(index)) time = cursor.getString(index);
        if ((index = cursor.getColumnIndex("date")) > -1 && !cursor.isNull(index)) date = cursor.getString(index);
        if ((index = cursor.getColumnIndex("annotation")) > -1 && !cursor.isNull(index)) annotation = cursor.getString(index);
        if ((index = cursor.getColumnIndex("description")) > -1 && !cursor.isNull(index)) description = cursor.getString(index);
        // getLong matches the long field; reading with getInt would cut a value past the int range
        // down to 32 bits.
        if ((index = cursor.getColumnIndex("timestamp")) > -1 && !cursor.isNull(index)) timestamp = cursor.getLong(index);
        if ((index = cursor.getColumnIndex("duration")) > -1 && !cursor.isNull(index)) duration = cursor.getLong(index);
        if ((index = cursor.getColumnIndex("resort_id")) > -1 && !cursor.isNull(index)) resort_id = cursor.getInt(index);
        // getFloat narrows whatever numeric value the column stores to float precision.
        if ((index = cursor.getColumnIndex("distance")) > -1 && !cursor.isNull(index)) distance = cursor.getFloat(index);
        if ((index = cursor.getColumnIndex("distance_pos")) > -1 && !cursor.isNull(index)) distance_pos = cursor.getFloat(index);
        if ((index = cursor.getColumnIndex("distance_neg")) > -1 && !cursor.isNull(index)) distance_neg = cursor.getFloat(index);
        if ((index = cursor.getColumnIndex("max_speed")) > -1 && !cursor.isNull(index)) max_speed = cursor.getFloat(index);
        if ((index = cursor.getColumnIndex("mean_speed")) > -1 && !cursor.isNull(index)) mean_speed = cursor.getFloat(index);
        // height_diff goes through getFloat while its _pos and _neg partners use getDouble, so the
        // total keeps less precision than its parts.
        if ((index = cursor.getColumnIndex("height_diff")) > -1 && !cursor.isNull(index)) height_diff = cursor.getFloat(index);
        if ((index = cursor.getColumnIndex("height_diff_pos")) > -1 && !cursor.isNull(index)) height_diff_pos = cursor.getDouble(index);
        if ((index = cursor.getColumnIndex("height_diff_neg")) > -1 && !cursor.isNull(index)) height_diff_neg = cursor.getDouble(index);
        if ((index = cursor.getColumnIndex("max_height")) > -1 && !cursor.isNull(index)) max_height = cursor.getDouble(index);
        if ((index = cursor.getColumnIndex("min_height")) > -1 && !cursor.isNull(index)) min_height = cursor.getDouble(index);
        if ((index = cursor.getColumnIndex("lastHeight")) > -1 && !cursor.isNull(index)) lastHeight = cursor.getDouble(index);
        if ((index = cursor.getColumnIndex("lastHeightDifference")) > -1 && !cursor.isNull(index)) lastHeightDifference = cursor.getDouble(index);
        if ((index = cursor.getColumnIndex("mean_incline_ascend")) > -1 && !cursor.isNull(index)) mean_incline_ascend = cursor.getDouble(index);
        if ((index = cursor.getColumnIndex("mean_incline_descend")) > -1 && !cursor.isNull(index)) mean_incline_descend = cursor.getDouble(index);
        // The drop counters are read as text; SQLite converts a stored integer on the way, so a
        // stored 3 arrives as "3".
        if ((index = cursor.getColumnIndex("num_drops_ascend")) > -1 && !cursor.isNull(index)) num_drops_ascend = cursor.getString(index);
        if ((index = cursor.getColumnIndex("num_drops_descend")) > -1 && !cursor.isNull(index)) num_drops_descend = cursor.getString(index);
        if ((index = cursor.getColumnIndex("url")) > -1 && !cursor.isNull(index)) url = cursor.getString(index);
        if ((index = cursor.getColumnIndex("type")) > -1 && !cursor.isNull(index)) type = cursor.getString(index);
        // challenge_id stays 0 when the row has no challenge value.
        if ((index = cursor.getColumnIndex("challenge_id")) > -1 && !cursor.isNull(index)) challenge_id = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("privacy")) > -1 && !cursor.isNull(index)) privacy = cursor.getString(index);
        if ((index = cursor.getColumnIndex("username")) > -1 && !cursor.isNull(index)) username = cursor.getString(index);
        if ((index = cursor.getColumnIndex("finished")) > -1 && !cursor.isNull(index)) finished = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("saved")) > -1 && !cursor.isNull(index)) saved = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("synchro")) > -1 && !cursor.isNull(index)) synchro = cursor.getInt(index);
    }

    public int get_id() {
        return _id;
    }

    public void set_id(int _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAnnotation() {
        return annotation;
    }

    public void setAnnotation(String annotation) {
        this.annotation = annotation;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getResort_id() {
        return resort_id;
    }

    public void setResort_id(int resort_id) {
        this.resort_id = resort_id;
    }

    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    public float getDistance_pos() {
        return distance_pos;
    }

    public void setDistance_pos(float distance_pos) {
        this.distance_pos = distance_pos;
    }

    public float getDistance_neg() {
        return distance_neg;
    }

    public void setDistance_neg(float distance_neg) {
        this.distance_neg = distance_neg;
    }

    public float getMax_speed() {
        return max_speed;
    }

    public void setMax_speed(float max_speed) {
        this.max_speed = max_speed;
    }

    public float getMean_speed() {
        return mean_speed;
    }

    public void setMean_speed(float mean_speed) {
        this.mean_speed = mean_speed;
    }

    public float getHeight_diff() {
        return height_diff;
    }

    public void setHeight_diff(float height_diff) {
        this.height_diff = height_diff;
    }

    public double getHeight_diff_pos() {
        return height_diff_pos;
    }

    public void setHeight_diff_pos(double height_diff_pos) {
        this.height_diff_pos = height_diff_pos;
    }

    public double getHeight_diff_neg() {
        return height_diff_neg;
    }

    public void setHeight_diff_neg(double height_diff_neg) {
        this.height_diff_neg = height_diff_neg;
    }

    public double getMax_height() {
        return max_height;
    }

    public void setMax_height(double max_height) {
        this.max_height = max_height;
    }

    public double getMin_height() {
        return min_height;
    }

    public void setMin_height(double min_height) {
        this.min_height = min_height;
    }

    public double getLastHeight() {
        return lastHeight;
    }

    public void setLastHeight(double lastHeight) {
        this.lastHeight = lastHeight;
    }

    public double getLastHeightDifference() {
        return lastHeightDifference;
    }

    public void setLastHeightDifference(double lastHeightDifference) {
        this.lastHeightDifference = lastHeightDifference;
    }

    public double getMean_incline_ascend() {
        return mean_incline_ascend;
    }

    public void setMean_incline_ascend(double mean_incline_ascend) {
        this.mean_incline_ascend = mean_incline_ascend;
    }

    public double getMean_incline_descend() {
        return mean_incline_descend;
    }

    public void setMean_incline_descend(double mean_incline_descend) {
        this.mean_incline_descend = mean_incline_descend;
    }

    /**
     * Returns the raw string; turning it into a count is left to the caller.
     */
    public String getNum_drops_ascend() {
        return num_drops_ascend;
    }

    /**
     * Takes any string, including null, which replaces the "0" default.
     */
    public void setNum_drops_ascend(String num_drops_ascend) {
        this.num_drops_ascend = num_drops_ascend;
    }

    public String getNum_drops_descend() {
        return num_drops_descend;
    }

    public void setNum_drops_descend(String num_drops_descend) {
        this.num_drops_descend = num_drops_descend;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getChallenge_id() {
        return challenge_id;
    }

    public void setChallenge_id(int challenge_id) {
        this.challenge_id = challenge_id;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getFinished() {
        return finished;
    }

    /**
     * No range check: any int is stored, not only 0 and 1.
     */
    public void setFinished(int finished) {
        this.finished = finished;
    }

    public int getSaved() {
        return saved;
    }

    public void setSaved(int saved) {
        this.saved = saved;
    }

    public int getSynchro() {
        return synchro;
    }

    /**
     * Like every setter here, this only changes this object; nothing in this class writes to the
     * database.
     */
    public void setSynchro(int synchro) {
        this.synchro = synchro;
    }
}
