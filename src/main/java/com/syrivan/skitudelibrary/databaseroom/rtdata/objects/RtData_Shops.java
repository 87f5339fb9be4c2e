/*
 * Holds one row of the shops table: an int id, text fields with i18n variants, coordinates as
 * doubles, int priority and weight, and a few more strings. Room fills instances through the
 * setters; other code can build one from the current row of a Cursor. That constructor copies each
 * column found by name, guards the numeric ones against SQL NULL, and leaves absent columns at
 * defaults. No sorting, localisation or distance logic lives here; fields such as priority, weight
 * and the i18n strings are only carried for callers.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Shop or service of the resort.
 */
@Entity(tableName = "shops")
public class RtData_Shops {
    /**
     * A plain primary key without autoGenerate, so the id must come from the data. Every object
     * whose id was never set shares key 0.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private int id;
    @ColumnInfo(name = "origin")
    private String origin;
    @ColumnInfo(name = "name")
    private String name;
    /**
     * The i18n variants are separate strings alongside the plain ones. The class never picks
     * between them, so callers choose which to show.
     */
    @ColumnInfo(name = "name_i18n")
    private String name_i18n;
    @ColumnInfo(name = "zone")
    private String zone;
    @ColumnInfo(name = "type")
    private String type;
    /**
     * lat and lon are doubles defaulting to 0.0 when absent or NULL. A shop without coordinates
     * therefore reads as (0.0, 0.0), not as missing.
     */
    @ColumnInfo(name = "lat")
    private double lat;
    @ColumnInfo(name = "lon")
    private double lon;
    @ColumnInfo(name = "cover")
    private String cover;
    @ColumnInfo(name = "phone")
    private String phone;
    @ColumnInfo(name = "phone_i18n")
    private String phone_i18n;
    @ColumnInfo(name = "web_link")
    private String web_link;
    @ColumnInfo(name = "web_link_i18n")
    private String web_link_i18n;
    @ColumnInfo(name = "reservation_link_i18n")
    private String reservation_link_i18n;
    @ColumnInfo(name = "description")
    private String description;
    @ColumnInfo(name = "description_i18n")
    private String description_i18n;
    /**
     * priority and weight are independent ints with no range check. Any ordering by them is
     * applied by queries or callers.
     */
    @ColumnInfo(name = "priority")
    private int priority;
    @ColumnInfo(name = "weight")
    private int weight;
    /**
     * An opaque string; nothing here interprets it or compares it with the current season.
     */
    @ColumnInfo(name = "timeofyear")
    private String timeofyear;
    /**
     * Stored as a single raw string. Any splitting or matching against an app identifier happens
     * outside this class.
     */
    @ColumnInfo(name = "include_apps")
    private String include_apps;
    @ColumnInfo(name = "thumbnail")
    private String thumbnail;

    public RtData_Shops() {
    }

    /**
     * Reads the current row of a cursor over the source table; columns are looked up by name and
     * absent ones keep their defaults.
     */
    public RtData_Shops(Cursor cursor) {
        // Returns early for a null or empty cursor, leaving id, lat, lon, priority and weight at 0
        // and strings null. Otherwise the cursor must already be on a row.
        if (cursor == null || cursor.getCount() <= 0) return;
        int index;
        // The int key uses the isNull guard, so a NULL id becomes 0 rather than whatever getInt
        // returns for NULL.
        if ((index = cursor.getColumnIndex("id")) > -1 && !cursor.isNull(index)) id = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("origin")) > -1) origin = cursor.getString(index);
        if ((index = cursor.getColumnIndex("name")) > -1) name = cursor.getString(index);
        if ((index = cursor.getColumnIndex("name_i18n")) > -1) name_i18n = cursor.getString(index);
        if ((index = cursor.getColumnIndex("zone")) > -1) zone = cursor.getString(index);
        if ((index = cursor.getColumnIndex("type")) > -1) type = cursor.getString(index);
        // getDouble is used for the coordinates. The isNull guard keeps 0.0 for NULL cells, just
        // as the int guards keep 0.
        if ((index = cursor.getColumnIndex("lat")) > -1 && !cursor.isNull(index)) lat = cursor.getDouble(index);
        if ((index = cursor.getColumnIndex("lon")) > -1 && !cursor.isNull(index)) lon = cursor.getDouble(index);
        if ((index = cursor.getColumnIndex("cover")) > -1) cover = cursor.getString(index);
        if ((index = cursor.getColumnIndex("phone")) > -1) phone = cursor.getString(index);
        if ((index = cursor.getColumnIndex("phone_i18n")) > -1) phone_i18n = cursor.getString(index);
        if ((index = cursor.getColumnIndex("web_link")) > -1) web_link = cursor.getString(index);
        if ((index = cursor.getColumnIndex("web_link_i18n")) > -1) web_link_i18n = cursor.getString(index);
        if ((index = cursor.getColumnIndex("reservation_link_i18n")) > -1) reservation_link_i18n = cursor.getString(index);
        if ((index = cursor.getColumnIndex("description")) > -1) description = cursor.getString(index);
        if ((index = cursor.getColumnIndex("description_i18n")) > -1) description_i18n = cursor.getString(index);
        // Both ints are guarded. A row with priority NULL and weight 5 yields priority 0 and
        // weight 5.
        if ((index = cursor.getColumnIndex("priority")) > -1 && !cursor.isNull(index)) priority = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("weight")) > -1 && !cursor.isNull(index)) weight = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("timeofyear")) > -1) timeofyear = cursor.getString(index);
        if ((index = cursor.getColumnIndex("include_apps")) > -1) include_apps = cursor.getString(index);
        if ((index = cursor.getColumnIndex("thumbnail")) > -1) thumbnail = cursor.getString(index);
    }

    public int getId() {
        return id;
    }

    /**
     * Changing the id of a stored object makes a later write address a different row, because the
     * key is not generated.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_i18n() {
        return name_i18n;
    }

    public void setName_i18n(String name_i18n) {
        this.name_i18n = name_i18n;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public double getLat() {
        return lat;
    }

    /**
     * Stored without a range check. Coordinate values outside the valid range are kept as given.
     */
    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPhone_i18n() {
        return phone_i18n;
    }

    public void setPhone_i18n(String phone_i18n) {
        this.phone_i18n = phone_i18n;
    }

    public String getWeb_link() {
        return web_link;
    }

    public void setWeb_link(String web_link) {
        this.web_link = web_link;
    }

    public String getWeb_link_i18n() {
        return web_link_i18n;
    }

    public void setWeb_link_i18n(String web_link_i18n) {
        this.web_link_i18n = web_link_i18n;
    }

    public String getReservation_link_i18n() {
        return reservation_link_i18n;
    }

    public void setReservation_link_i18n(String reservation_link_i18n) {
        this.reservation_link_i18n = reservation_link_i18n;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription_i18n() {
        return description_i18n;
    }

    public void setDescription_i18n(String description_i18n) {
        this.description_i18n = description_i18n;
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getTimeofyear() {
        return timeofyear;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
    }

    public String getInclude_apps() {
        return include_apps;
    }

    public void setInclude_apps(String include_apps) {
        this.include_apps = include_apps;
    }

    /**
     * Stored as a raw string next to cover. The class does not relate the two or fall back from
     * one to the other.
     */
    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
