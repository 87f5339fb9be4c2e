/*
 * Maps one row of the message_areas table to a Room entity keyed by an int id. Every other column
 * is text, including the publish dates, times, week days and timezone. Rows are built either by
 * Room, through the no-argument constructor and the setters, or by the cursor constructor, which
 * copies the named columns a query returned. No field is parsed or checked, so the format of each
 * string is whatever the source wrote.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Geofenced message area; its polygon nodes are the message_areas_node rows with this id.
 */
@Entity(tableName = "message_areas")
public class AppData_MessageAreas {
    @PrimaryKey
    @ColumnInfo(name = "id")
    private int id;
    /**
     * Kept as text; no numeric check is made when it is read or written.
     */
    @ColumnInfo(name = "resort_id")
    private String resort_id;
    @ColumnInfo(name = "message_group")
    private String message_group;
    @ColumnInfo(name = "type")
    private String type;
    @ColumnInfo(name = "subtype")
    private String subtype;
    /**
     * This column and the scheduling columns below are plain strings, and no value is converted or
     * compared here.
     */
    @ColumnInfo(name = "timestamp")
    private String timestamp;
    @ColumnInfo(name = "freq")
    private String freq;
    @ColumnInfo(name = "week_days")
    private String week_days;
    @ColumnInfo(name = "publishstart")
    private String publishstart;
    @ColumnInfo(name = "publishend")
    private String publishend;
    @ColumnInfo(name = "publishtimestart")
    private String publishtimestart;
    @ColumnInfo(name = "publishtimeend")
    private String publishtimeend;
    @ColumnInfo(name = "timezone")
    private String timezone;
    @ColumnInfo(name = "description")
    private String description;

    /**
     * The fields are private, so Room builds rows through this constructor and then the setters.
     */
    public AppData_MessageAreas() {
    }

    /**
     * Reads the current row of a cursor over the source table; columns are looked up by name and
     * absent ones keep their defaults.
     */
    public AppData_MessageAreas(Cursor cursor) {
        // A null or empty cursor leaves every field at its default: id 0 and all strings null. The
        // cursor is never moved, so the caller must position it on the wanted row first, for
        // example with moveToFirst().
        if (cursor == null || cursor.getCount() <= 0) return;
        int index;
        // getColumnIndex gives -1 for a column the query did not select. The NULL check leaves id
        // at 0 instead of relying on what getInt returns for a SQL NULL.
        if ((index = cursor.getColumnIndex("id")) > -1 && !cursor.isNull(index)) id = cursor.getInt(index);
        // Text columns skip the NULL check the int column has and are copied whenever the column
        // is present.
        if ((index = cursor.getColumnIndex("resort_id")) > -1) resort_id = cursor.getString(index);
        if ((index = cursor.getColumnIndex("message_group")) > -1) message_group = cursor.getString(index);
        if ((index = cursor.getColumnIndex("type")) > -1) type = cursor.getString(index);
        if ((index = cursor.getColumnIndex("subtype")) > -1) subtype = cursor.getString(index);
        if ((index = cursor.getColumnIndex("timestamp")) > -1) timestamp = cursor.getString(index);
        if ((index = cursor.getColumnIndex("freq")) > -1) freq = cursor.getString(index);
        if ((index = cursor.getColumnIndex("week_days")) > -1) week_days = cursor.getString(index);
        if ((index = cursor.getColumnIndex("publishstart")) > -1) publishstart = cursor.getString(index);
        if ((index = cursor.getColumnIndex("publishend")) > -1) publishend = cursor.getString(index);
        if ((index = cursor.getColumnIndex("publishtimestart")) > -1) publishtimestart = cursor.getString(index);
        if ((index = cursor.getColumnIndex("publishtimeend")) > -1) publishtimeend = cursor.getString(index);
        if ((index = cursor.getColumnIndex("timezone")) > -1) timezone = cursor.getString(index);
        if ((index = cursor.getColumnIndex("description")) > -1) description = cursor.getString(index);
    }

    public int getId() {
        return id;
    }

    /**
     * The id is the primary key, and Room matches update and delete on it, so changing it makes
     * those calls target a different row.
     */
    public void setId(int id) {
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

    public String getTimezone() {
        return timezone;
    }

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
