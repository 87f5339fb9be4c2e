/*
 * Room entity for the styles_dev table, one row per styles entry keyed by id. It has the same
 * cursor constructor, no-argument constructor and getter and setter pairs as the other app data
 * rows.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Development styles row (same shape as styles plus an id).
 */
@Entity(tableName = "styles_dev")
public class AppData_StylesDev {
    /**
     * Primary key; it is "" by default so that the non-null constraint holds before the row is
     * filled.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private String id = "";
    @ColumnInfo(name = "id_version")
    private String id_version;
    @ColumnInfo(name = "timeofyear")
    private String timeofyear;
    /**
     * The styles content is stored as a single string and is not parsed here.
     */
    @ColumnInfo(name = "styles")
    private String styles;
    /**
     * Minimum versions are kept as strings, one per platform; any comparison against an app
     * version happens outside this class.
     */
    @ColumnInfo(name = "min_version_ios")
    private String min_version_ios;
    @ColumnInfo(name = "min_version_android")
    private String min_version_android;

    /**
     * Room uses this constructor to create the object before it fills the fields through the
     * setters.
     */
    public AppData_StylesDev() {
    }

    /**
     * Reads the current row of a cursor over the source table; columns are looked up by name and
     * absent ones keep their defaults.
     */
    public AppData_StylesDev(Cursor cursor) {
        // A null or empty cursor leaves every field at its default. Otherwise the current row is
        // read, so the cursor must already sit on a row.
        if (cursor == null || cursor.getCount() <= 0) return;
        int index;
        // Each column is read only when it is present (index above -1); missing columns leave
        // their fields null.
        if ((index = cursor.getColumnIndex("id")) > -1) id = cursor.getString(index);
        if ((index = cursor.getColumnIndex("id_version")) > -1) id_version = cursor.getString(index);
        if ((index = cursor.getColumnIndex("timeofyear")) > -1) timeofyear = cursor.getString(index);
        if ((index = cursor.getColumnIndex("styles")) > -1) styles = cursor.getString(index);
        if ((index = cursor.getColumnIndex("min_version_ios")) > -1) min_version_ios = cursor.getString(index);
        if ((index = cursor.getColumnIndex("min_version_android")) > -1) min_version_android = cursor.getString(index);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId_version() {
        return id_version;
    }

    public void setId_version(String id_version) {
        this.id_version = id_version;
    }

    public String getTimeofyear() {
        return timeofyear;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
    }

    public String getStyles() {
        return styles;
    }

    public void setStyles(String styles) {
        this.styles = styles;
    }

    public String getMin_version_ios() {
        return min_version_ios;
    }

    public void setMin_version_ios(String min_version_ios) {
        this.min_version_ios = min_version_ios;
    }

    public String getMin_version_android() {
        return min_version_android;
    }

    public void setMin_version_android(String min_version_android) {
        this.min_version_android = min_version_android;
    }
}
