/*
 * Holds the snow and opening state of one zone as a Room entity for the snow_zone table. It stores
 * lift and slope counts (open, total, expected), text fields for road icons, snow type, name,
 * maximum snow and snowfall, and an int for the last snowfall. An object is built in one of two
 * ways. Room uses the no-argument constructor and the setters. The Cursor constructor copies the
 * current row of another table, matching columns by name. Every getter and setter simply reads or
 * writes its field.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Snow and opening state of one zone of the resort.
 */
@Entity(tableName = "snow_zone")
public class RtData_SnowZone {
    /**
     * With autoGenerate, an id of 0 at insert time counts as unset and SQLite assigns a new rowid.
     * An id copied from the source row is inserted as given unless it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;
    /**
     * The int columns start at 0 and stay 0 when the source column is absent or NULL.
     */
    @ColumnInfo(name = "open_lifts")
    private int open_lifts;
    @ColumnInfo(name = "total_lifts")
    private int total_lifts;
    @ColumnInfo(name = "expected_lifts")
    private int expected_lifts;
    @ColumnInfo(name = "open_slopes")
    private int open_slopes;
    @ColumnInfo(name = "total_slopes")
    private int total_slopes;
    @ColumnInfo(name = "expected_slopes")
    private int expected_slopes;
    /**
     * The String columns start as null and stay null when the source column is absent. A present
     * column is copied even when its value is NULL.
     */
    @ColumnInfo(name = "widget_road_icon_bareges")
    private String widget_road_icon_bareges;
    @ColumnInfo(name = "widget_road_icon_lamongie")
    private String widget_road_icon_lamongie;
    @ColumnInfo(name = "widget_road_icon")
    private String widget_road_icon;
    @ColumnInfo(name = "snow_type")
    private String snow_type;
    @ColumnInfo(name = "name")
    private String name;
    @ColumnInfo(name = "max_snow")
    private String max_snow;
    @ColumnInfo(name = "snow_fall")
    private String snow_fall;
    /**
     * The value is stored as a plain int, with no conversion in this class.
     */
    @ColumnInfo(name = "date_last_snowfall")
    private int date_last_snowfall;

    /**
     * Room needs this empty constructor, since it fills the fields through the setters.
     */
    public RtData_SnowZone() {
    }

    /**
     * Reads the current row of a cursor over the source table; columns are looked up by name and
     * absent ones keep their defaults.
     */
    public RtData_SnowZone(Cursor cursor) {
        // A null or empty cursor leaves every field at its default (0 or null). The constructor
        // never moves the cursor, so the caller must already have positioned it on a row, for
        // example with moveToFirst().
        if (cursor == null || cursor.getCount() <= 0) return;
        int index;
        // getColumnIndex returns -1 for a column the source table lacks, and that step is skipped.
        // The isNull test keeps the default 0 for NULL values. For example, a source without
        // expected_lifts leaves expected_lifts at 0.
        if ((index = cursor.getColumnIndex("id")) > -1 && !cursor.isNull(index)) id = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("open_lifts")) > -1 && !cursor.isNull(index)) open_lifts = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("total_lifts")) > -1 && !cursor.isNull(index)) total_lifts = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("expected_lifts")) > -1 && !cursor.isNull(index)) expected_lifts = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("open_slopes")) > -1 && !cursor.isNull(index)) open_slopes = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("total_slopes")) > -1 && !cursor.isNull(index)) total_slopes = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("expected_slopes")) > -1 && !cursor.isNull(index)) expected_slopes = cursor.getInt(index);
        // The string columns have no isNull test. A NULL value is assigned as is, and SQLite
        // cursors return it as null.
        if ((index = cursor.getColumnIndex("widget_road_icon_bareges")) > -1) widget_road_icon_bareges = cursor.getString(index);
        if ((index = cursor.getColumnIndex("widget_road_icon_lamongie")) > -1) widget_road_icon_lamongie = cursor.getString(index);
        if ((index = cursor.getColumnIndex("widget_road_icon")) > -1) widget_road_icon = cursor.getString(index);
        if ((index = cursor.getColumnIndex("snow_type")) > -1) snow_type = cursor.getString(index);
        if ((index = cursor.getColumnIndex("name")) > -1) name = cursor.getString(index);
        if ((index = cursor.getColumnIndex("max_snow")) > -1) max_snow = cursor.getString(index);
        if ((index = cursor.getColumnIndex("snow_fall")) > -1) snow_fall = cursor.getString(index);
        if ((index = cursor.getColumnIndex("date_last_snowfall")) > -1 && !cursor.isNull(index)) date_last_snowfall = cursor.getInt(index);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getOpen_lifts() {
        return open_lifts;
    }

    public void setOpen_lifts(int open_lifts) {
        this.open_lifts = open_lifts;
    }

    public int getTotal_lifts() {
        return total_lifts;
    }

    public void setTotal_lifts(int total_lifts) {
        this.total_lifts = total_lifts;
    }

    public int getExpected_lifts() {
        return expected_lifts;
    }

    public void setExpected_lifts(int expected_lifts) {
        this.expected_lifts = expected_lifts;
    }

    public int getOpen_slopes() {
        return open_slopes;
    }

    public void setOpen_slopes(int open_slopes) {
        this.open_slopes = open_slopes;
    }

    public int getTotal_slopes() {
        return total_slopes;
    }

    public void setTotal_slopes(int total_slopes) {
        this.total_slopes = total_slopes;
    }

    public int getExpected_slopes() {
        return expected_slopes;
    }

    public void setExpected_slopes(int expected_slopes) {
        this.expected_slopes = expected_slopes;
    }

    public String getWidget_road_icon_bareges() {
        return widget_road_icon_bareges;
    }

    public void setWidget_road_icon_bareges(String widget_road_icon_bareges) {
        this.widget_road_icon_bareges = widget_road_icon_bareges;
    }

    public String getWidget_road_icon_lamongie() {
        return widget_road_icon_lamongie;
    }

    public void setWidget_road_icon_lamongie(String widget_road_icon_lamongie) {
        this.widget_road_icon_lamongie = widget_road_icon_lamongie;
    }

    public String getWidget_road_icon() {
        return widget_road_icon;
    }

    public void setWidget_road_icon(String widget_road_icon) {
        this.widget_road_icon = widget_road_icon;
    }

    public String getSnow_type() {
        return snow_type;
    }

    public void setSnow_type(String snow_type) {
        this.snow_type = snow_type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMax_snow() {
        return max_snow;
    }

    public void setMax_snow(String max_snow) {
        this.max_snow = max_snow;
    }

    public String getSnow_fall() {
        return snow_fall;
    }

    public void setSnow_fall(String snow_fall) {
        this.snow_fall = snow_fall;
    }

    public int getDate_last_snowfall() {
        return date_last_snowfall;
    }

    public void setDate_last_snowfall(int date_last_snowfall) {
        this.date_last_snowfall = date_last_snowfall;
    }
}
