/*
 * Holds one activation point record. Its fields cover names and references, type and subtype, a
 * lat/lon position with an integer radious, a message group and description, schedule text
 * (frequency, week days, publish dates and times, timezone), a default language and a url.
 * Instances come from the empty constructor, a Cursor row read by column name, a Parcel, or the
 * constructor that takes every field; getters and setters expose each field directly.
 * writeToParcel and the Parcel constructor must list all 22 fields in the same order and with the
 * same types, because Parcel values are read back by position, not by name.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class AppData_AppActivationPois implements Parcelable {

    /**
     * CREATOR is the static field the Android Parcelable mechanism looks up to rebuild instances;
     * it delegates to the protected Parcel constructor.
     */
    public static final Creator<AppData_AppActivationPois> CREATOR = new Creator<AppData_AppActivationPois>() {
        @Override
        public AppData_AppActivationPois createFromParcel(Parcel in) {
            return new AppData_AppActivationPois(in);
        }

        @Override
        public AppData_AppActivationPois[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new AppData_AppActivationPois[size];
        }
    };


    /**
     * Only id starts as the empty string; the other String fields start as null until a
     * constructor or setter assigns them.
     */
    private String id = "";
    private String reference;
    private String name_poi;
    private String poi_name;
    private String type;
    private String resort_id;
    /**
     * lat, lon and radious are primitives, so a value never assigned reads as 0, never null.
     */
    private double lat;
    private double lon;
    private String timestamp;
    private int radious;
    private String subtype;
    private String message_group;
    private String description;
    private String freq;
    private String week_days;
    private String publishstart;
    private String publishend;
    private String publishtimestart;
    private String publishtimeend;
    private String timezone;
    private String defaultlang;
    private String url;


    /**
     * Leaves every field at its default: an empty id, null strings and zeros for the numbers.
     */
    public AppData_AppActivationPois(){

    }

    /**
     * Reads whichever row the cursor is already on, because this constructor never moves the
     * cursor, so the caller must position it first. A null cursor or one with no rows leaves every
     * field at its default.
     */
    public AppData_AppActivationPois(Cursor cursor){
        if(cursor!=null && cursor.getCount()>0){
            int index;
            // Each column is looked up by name and copied only if it exists (index above -1). A
            // query that selects only some columns therefore fills only those fields, and the rest
            // keep their defaults.
            if((index = cursor.getColumnIndex("id"))>-1)
                this.id = cursor.getString(index);
            if((index = cursor.getColumnIndex("reference"))>-1)
                this.reference = cursor.getString(index);
            if((index = cursor.getColumnIndex("name_poi"))>-1)
                this.name_poi = cursor.getString(index);
            if((index = cursor.getColumnIndex("poi_name"))>-1)
                this.poi_name = cursor.getString(index);
            if((index = cursor.getColumnIndex("type"))>-1)
                this.type = cursor.getString(index);
            if((index = cursor.getColumnIndex("resort_id"))>-1)
                this.resort_id = cursor.getString(index);
            // lat and lon are read with getDouble and radious with getInt to match their field
            // types; every other column is read as text.
            if((index = cursor.getColumnIndex("lat"))>-1)
                this.lat = cursor.getDouble(index);
            if((index = cursor.getColumnIndex("lon"))>-1)
                this.lon = cursor.getDouble(index);
            if((index = cursor.getColumnIndex("timestamp"))>-1)
                this.timestamp = cursor.getString(index);
            // The column name radious must match the query's column name exactly; with any other
            // spelling getColumnIndex returns -1 and radious stays 0.
            if((index = cursor.getColumnIndex("radious"))>-1)
                this.radious = cursor.getInt(index);
            if((index = cursor.getColumnIndex("subtype"))>-1)
                this.subtype = cursor.getString(index);
            if((index = cursor.getColumnIndex("message_group"))>-1)
                this.message_group = cursor.getString(index);
            if((index = cursor.getColumnIndex("description"))>-1)
                this.description = cursor.getString(index);
            if((index = cursor.getColumnIndex("freq"))>-1)
                this.freq = cursor.getString(index);
            if((index = cursor.getColumnIndex("week_days"))>-1)
                this.week_days = cursor.getString(index);
            if((index = cursor.getColumnIndex("publishstart"))>-1)
                this.publishstart = cursor.getString(index);
            if((index = cursor.getColumnIndex("publishend"))>-1)
                this.publishend = cursor.getString(index);
            if((index = cursor.getColumnIndex("publishtimestart"))>-1)
                this.publishtimestart = cursor.getString(index);
            if((index = cursor.getColumnIndex("publishtimeend"))>-1)
                this.publishtimeend = cursor.getString(index);
            if((index = cursor.getColumnIndex("timezone"))>-1)
                this.timezone = cursor.getString(index);
            if((index = cursor.getColumnIndex("defaultlang"))>-1)
                this.defaultlang = cursor.getString(index);
            if((index = cursor.getColumnIndex("url"))>-1)
                this.url = cursor.getString(index);
        }
    }

    /**
     * Reads values back in the exact order writeToParcel wrote them: six strings, two doubles, one
     * string, one int, then twelve strings. A new field must go at the same position in both
     * methods, or every field after it gets the wrong value.
     */
    protected AppData_AppActivationPois(Parcel in) {
        this.id = in.readString();
        this.reference = in.readString();
        this.name_poi = in.readString();
        this.poi_name = in.readString();
        this.type = in.readString();
        this.resort_id = in.readString();
        this.lat = in.readDouble();
        this.lon = in.readDouble();
        this.timestamp = in.readString();
        this.radious = in.readInt();
        this.subtype = in.readString();
        this.message_group = in.readString();
        this.description = in.readString();
        this.freq = in.readString();
        this.week_days = in.readString();
        this.publishstart = in.readString();
        this.publishend = in.readString();
        this.publishtimestart = in.readString();
        this.publishtimeend = in.readString();
        this.timezone = in.readString();
        this.defaultlang = in.readString();
        this.url = in.readString();
    }

    /**
     * Copies each argument as given, so passing a null id replaces the empty-string default with
     * null.
     */
    public AppData_AppActivationPois(String id, String reference, String name_poi, String poi_name, String type, String resort_id, double lat, double lon, String timestamp, int radious, String subtype, String message_group, String description, String freq, String week_days, String publishstart, String publishend, String publishtimestart, String publishtimeend, String timezone, String defaultlang, String url) {
        this.id = id;
        this.reference = reference;
        this.name_poi = name_poi;
        this.poi_name = poi_name;
        this.type = type;
        this.resort_id = resort_id;
        this.lat = lat;
        this.lon = lon;
        this.timestamp = timestamp;
        this.radious = radious;
        this.subtype = subtype;
        this.message_group = message_group;
        this.description = description;
        this.freq = freq;
        this.week_days = week_days;
        this.publishstart = publishstart;
        this.publishend = publishend;
        this.publishtimestart = publishtimestart;
        this.publishtimeend = publishtimeend;
        this.timezone = timezone;
        this.defaultlang = defaultlang;
        this.url = url;
    }

    /** @noinspection unused*/
    public String getId() {
        return id;
    }

    /** @noinspection unused*/

    public void setId(String id) {
        this.id = id;
    }

    /** @noinspection unused*/

    public String getReference() {
        return reference;
    }

    /** @noinspection unused*/

    public void setReference(String reference) {
        this.reference = reference;
    }

    /** @noinspection unused*/

    public String getName_poi() {
        return name_poi;
    }

    /** @noinspection unused*/

    public void setName_poi(String name_poi) {
        this.name_poi = name_poi;
    }

    /** @noinspection unused*/

    public String getPoi_name() {
        return poi_name;
    }

    /** @noinspection unused*/

    public void setPoi_name(String poi_name) {
        this.poi_name = poi_name;
    }

    /** @noinspection unused*/

    public String getType() {
        return type;
    }

    /** @noinspection unused*/

    public void setType(String type) {
        this.type = type;
    }

    /** @noinspection unused*/

    public String getResort_id() {
        return resort_id;
    }

    /** @noinspection unused*/

    public void setResort_id(String resort_id) {
        this.resort_id = resort_id;
    }

    /** @noinspection unused*/

    public double getLat() {
        return lat;
    }

    /** @noinspection unused*/

    public void setLat(double lat) {
        this.lat = lat;
    }

    /** @noinspection unused*/

    public double getLon() {
        return lon;
    }

    /** @noinspection unused*/

    public void setLon(double lon) {
        this.lon = lon;
    }

    /** @noinspection unused*/

    public String getTimestamp() {
        return timestamp;
    }

    /** @noinspection unused*/

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /** @noinspection unused*/

    public int getRadious() {
        return radious;
    }

    /** @noinspection unused*/

    public void setRadious(int radious) {
        this.radious = radious;
    }

    /** @noinspection unused*/

    public String getSubtype() {
        return subtype;
    }

    /** @noinspection unused*/

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    /** @noinspection unused*/

    public String getMessage_group() {
        return message_group;
    }

    /** @noinspection unused*/

    public void setMessage_group(String message_group) {
        this.message_group = message_group;
    }

    /** @noinspection unused*/

    public String getDescription() {
        return description;
    }

    /** @noinspection unused*/

    public void setDescription(String description) {
        this.description = description;
    }

    /** @noinspection unused*/

    public String getFreq() {
        return freq;
    }

    /** @noinspection unused*/

    public void setFreq(String freq) {
        this.freq = freq;
    }

    /** @noinspection unused*/

    public String getWeek_days() {
        return week_days;
    }

    /** @noinspection unused*/

    public void setWeek_days(String week_days) {
        this.week_days = week_days;
    }

    /** @noinspection unused*/

    public String getPublishstart() {
        return publishstart;
    }

    /** @noinspection unused*/

    public void setPublishstart(String publishstart) {
        this.publishstart = publishstart;
    }

    /** @noinspection unused*/

    public String getPublishend() {
        return publishend;
    }

    /** @noinspection unused*/

    public void setPublishend(String publishend) {
        this.publishend = publishend;
    }

    /** @noinspection unused*/

    public String getPublishtimestart() {
        return publishtimestart;
    }

    /** @noinspection unused*/

    public void setPublishtimestart(String publishtimestart) {
        this.publishtimestart = publishtimestart;
    }

    /** @noinspection unused*/

    public String getPublishtimeend() {
        return publishtimeend;
    }

    /** @noinspection unused*/

    public void setPublishtimeend(String publishtimeend) {
        this.publishtimeend = publishtimeend;
    }

    /** @noinspection unused*/

    public String getTimezone() {
        return timezone;
    }

    /** @noinspection unused*/

    public void setTimezone(String timezone) {
        this.timezone = timezone;
    }

    /** @noinspection unused*/

    public String getDefaultlang() {
        return defaultlang;
    }

    /** @noinspection unused*/

    public void setDefaultlang(String defaultlang) {
        this.defaultlang = defaultlang;
    }

    /** @noinspection unused*/

    public String getUrl() {
        return url;
    }

    /** @noinspection unused*/

    public void setUrl(String url) {
        this.url = url;
    }





    /**
     * Returns 0 because the object holds only strings and numbers, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is ignored. Every field is written unconditionally, and a null String written with
     * writeString is read back as null by readString.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.reference);
        dest.writeString(this.name_poi);
        dest.writeString(this.poi_name);
        dest.writeString(this.type);
        dest.writeString(this.resort_id);
        // lat and lon use writeDouble and radious uses writeInt, matching the reads. Writing any
        // of them with a different type would shift every field read after it.
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
        dest.writeString(this.timestamp);
        dest.writeInt(this.radious);
        dest.writeString(this.subtype);
        dest.writeString(this.message_group);
        dest.writeString(this.description);
        dest.writeString(this.freq);
        dest.writeString(this.week_days);
        dest.writeString(this.publishstart);
        dest.writeString(this.publishend);
        dest.writeString(this.publishtimestart);
        dest.writeString(this.publishtimeend);
        dest.writeString(this.timezone);
        dest.writeString(this.defaultlang);
        dest.writeString(this.url);
    }
}
