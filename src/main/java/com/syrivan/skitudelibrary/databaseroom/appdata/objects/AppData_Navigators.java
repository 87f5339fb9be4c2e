/*
 * Maps a row of the navigators table: a titled pair of coordinates, origin and final, tagged with
 * a timeofyear string. Room builds rows through the no-argument constructor and the setters. The
 * cursor constructor copies a row of another query by column name, and any missing or NULL numeric
 * column stays at 0.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Example route (origin and destination) shown by the navigator for a season.
 */
@Entity(tableName = "navigators")
public class AppData_Navigators {
    /**
     * An id of 0 means unset: Room assigns the next key on insert. A nonzero id, such as one
     * copied from a cursor, is inserted as given.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;
    @ColumnInfo(name = "title")
    private String title;
    /**
     * Each coordinate defaults to 0.0, so a row read without these columns points at latitude 0,
     * longitude 0 and is not flagged as missing.
     */
    @ColumnInfo(name = "latitude_origin")
    private double latitude_origin;
    @ColumnInfo(name = "longitude_origin")
    private double longitude_origin;
    @ColumnInfo(name = "latitude_final")
    private double latitude_final;
    @ColumnInfo(name = "longitude_final")
    private double longitude_final;
    /**
     * Free text; nothing here restricts its values.
     */
    @ColumnInfo(name = "timeofyear")
    private String timeofyear;

    public AppData_Navigators() {
    }

    /**
     * Reads the current row of a cursor over the source table; columns are looked up by name and
     * absent ones keep their defaults.
     */
    public AppData_Navigators(Cursor cursor) {
        // Returns at once on a null or empty cursor. Otherwise it reads the cursor's current row
        // without moving it.
        if (cursor == null || cursor.getCount() <= 0) return;
        int index;
        // getColumnIndex returns -1 for a column that was not selected, so a narrow SELECT fills
        // only the fields it names.
        if ((index = cursor.getColumnIndex("id")) > -1 && !cursor.isNull(index)) id = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("title")) > -1) title = cursor.getString(index);
        if ((index = cursor.getColumnIndex("latitude_origin")) > -1 && !cursor.isNull(index)) latitude_origin = cursor.getDouble(index);
        if ((index = cursor.getColumnIndex("longitude_origin")) > -1 && !cursor.isNull(index)) longitude_origin = cursor.getDouble(index);
        if ((index = cursor.getColumnIndex("latitude_final")) > -1 && !cursor.isNull(index)) latitude_final = cursor.getDouble(index);
        if ((index = cursor.getColumnIndex("longitude_final")) > -1 && !cursor.isNull(index)) longitude_final = cursor.getDouble(index);
        // The title and timeofyear text columns are copied without a NULL check.
        if ((index = cursor.getColumnIndex("timeofyear")) > -1) timeofyear = cursor.getString(index);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getLatitude_origin() {
        return latitude_origin;
    }

    public void setLatitude_origin(double latitude_origin) {
        this.latitude_origin = latitude_origin;
    }

    public double getLongitude_origin() {
        return longitude_origin;
    }

    public void setLongitude_origin(double longitude_origin) {
        this.longitude_origin = longitude_origin;
    }

    public double getLatitude_final() {
        return latitude_final;
    }

    public void setLatitude_final(double latitude_final) {
        this.latitude_final = latitude_final;
    }

    public double getLongitude_final() {
        return longitude_final;
    }

    public void setLongitude_final(double longitude_final) {
        this.longitude_final = longitude_final;
    }

    public String getTimeofyear() {
        return timeofyear;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
    }
}
