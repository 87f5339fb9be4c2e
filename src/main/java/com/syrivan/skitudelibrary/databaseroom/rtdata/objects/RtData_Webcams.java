/*
 * Holds one webcam record of twenty-two fields as a mutable bean, with one getter and one setter
 * per field. A record can be made empty and filled through the setters, copied from the current
 * row of a database Cursor whose columns are matched by name, or rebuilt from a Parcel.
 * writeToParcel and the Parcel constructor form a pair: they write and read the same fields in the
 * same order and with the same types. Any field added to one must therefore be added to the other
 * at the same position. CREATOR connects the Parcel constructor to Android's Parcelable
 * unmarshalling, so records can be passed between components.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Setters replace fields without any check, so String fields can hold null and numeric fields can
 * hold any int or double, including negatives and zero.
 */
public class RtData_Webcams implements Parcelable {

    /**
     * Primitive int and double fields default to 0 and 0.0, so a column that was never read cannot
     * be told apart from a stored zero; String fields default to null.
     */
    private int id;
    private String name;
    private String url;
    private String image_url;
    private String image_url_clear;
    private String type;
    private int resort_id;
    private int group_id;
    private int published;
    private String lang;
    private String timeofyear;
    private String external_open;
    /**
     * lat and lon stay double end to end: they are read with Cursor.getDouble and written and read
     * with writeDouble and readDouble, so no precision is lost across a Parcel.
     */
    private double lat;
    private double lon;
    private String referer_needed;
    private String description;
    private String height;
    private String source;
    private String format;
    private int updated;
    private String  test;
    private int internal_order;

    /**
     * Leaves every field at its Java default; callers then fill the record through the setters.
     */
    public RtData_Webcams() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public String getImage_url_clear() {
        return image_url_clear;
    }

    public void setImage_url_clear(String image_url_clear) {
        this.image_url_clear = image_url_clear;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getResort_id() {
        return resort_id;
    }

    public void setResort_id(int resort_id) {
        this.resort_id = resort_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public int getPublished() {
        return published;
    }

    public void setPublished(int published) {
        this.published = published;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getTimeofyear() {
        return timeofyear;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
    }

    public String getExternal_open() {
        return external_open;
    }

    public void setExternal_open(String external_open) {
        this.external_open = external_open;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getReferer_needed() {
        return referer_needed;
    }

    public void setReferer_needed(String referer_needed) {
        this.referer_needed = referer_needed;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public int getUpdated() {
        return updated;
    }

    public void setUpdated(int updated) {
        this.updated = updated;
    }

    public String getTest() {
        return test;
    }

    public void setTest(String test) {
        this.test = test;
    }

    public int getInternal_order() {
        return internal_order;
    }

    public void setInternal_order(int internal_order) {
        this.internal_order = internal_order;
    }

    /**
     * Copies the row the cursor currently points at. The cursor must already be moved onto a row,
     * and it is neither moved nor closed here. Each column is looked up by name, so the order of
     * columns in the query does not matter. A column absent from the result makes getColumnIndex
     * return -1, which leaves that field at its default. For example, a query that selects only id
     * and name yields a record whose url is null and whose lat is 0.0.
     */
    public RtData_Webcams(Cursor cursor) {

        int idColumnIndex = cursor.getColumnIndex("id");
        // Checking for -1 here, instead of calling getColumnIndexOrThrow, lets a narrower
        // projection still build a partial record rather than throw.
        if (idColumnIndex > -1){
            this.id = cursor.getInt(idColumnIndex);
        }
        int nameColumnIndex = cursor.getColumnIndex("name");
        if (nameColumnIndex > -1){
            this.name = cursor.getString(nameColumnIndex);
        }
        int urlColumnIndex = cursor.getColumnIndex("url");
        if (urlColumnIndex > -1){
            this.url = cursor.getString(urlColumnIndex);
        }
        int image_urlColumnIndex = cursor.getColumnIndex("image_url");
        if (image_urlColumnIndex > -1){
            this.image_url = cursor.getString(image_urlColumnIndex);
        }
        int image_url_clearColumnIndex = cursor.getColumnIndex("image_url_clear");
        if (image_url_clearColumnIndex > -1){
            this.image_url_clear = cursor.getString(image_url_clearColumnIndex);
        }
        int typeColumnIndex = cursor.getColumnIndex("type");
        if (typeColumnIndex > -1){
            this.type = cursor.getString(typeColumnIndex);
        }
        // Numeric columns go through getInt, so the stored value must fit an int; how a NULL or
        // text value converts is left to the Cursor implementation.
        int resort_idColumnIndex = cursor.getColumnIndex("resort_id");
        if (resort_idColumnIndex > -1){
            this.resort_id = cursor.getInt(resort_idColumnIndex);
        }
        int group_idColumnIndex = cursor.getColumnIndex("group_id");
        if (group_idColumnIndex > -1){
            this.group_id = cursor.getInt(group_idColumnIndex);
        }
        int publishedColumnIndex = cursor.getColumnIndex("published");
        if (publishedColumnIndex > -1){
            this.published = cursor.getInt(publishedColumnIndex);
        }
        int langColumnIndex = cursor.getColumnIndex("lang");
        if (langColumnIndex > -1){
            this.lang = cursor.getString(langColumnIndex);
        }
        int timeofyearColumnIndex = cursor.getColumnIndex("timeofyear");
        if (timeofyearColumnIndex > -1){
            this.timeofyear = cursor.getString(timeofyearColumnIndex);
        }
        int external_openColumnIndex = cursor.getColumnIndex("external_open");
        if (external_openColumnIndex > -1){
            this.external_open = cursor.getString(external_openColumnIndex);
        }
        // Coordinates are read with getDouble so fractional values survive; reading them with
        // getInt would drop the fraction.
        int latColumnIndex = cursor.getColumnIndex("lat");
        if (latColumnIndex > -1){
            this.lat = cursor.getDouble(latColumnIndex);
        }
        int lonColumnIndex = cursor.getColumnIndex("lon");
        if (lonColumnIndex > -1){
            this.lon = cursor.getDouble(lonColumnIndex);
        }
        int referer_neededColumnIndex = cursor.getColumnIndex("referer_needed");
        if (referer_neededColumnIndex > -1){
            this.referer_needed = cursor.getString(referer_neededColumnIndex);
        }
        int descriptionColumnIndex = cursor.getColumnIndex("description");
        if (descriptionColumnIndex > -1){
            this.description = cursor.getString(descriptionColumnIndex);
        }
        int heightColumnIndex = cursor.getColumnIndex("height");
        if (heightColumnIndex > -1){
            this.height = cursor.getString(heightColumnIndex);
        }
        int sourceColumnIndex = cursor.getColumnIndex("source");
        if (sourceColumnIndex > -1){
            this.source = cursor.getString(sourceColumnIndex);
        }
        int formatColumnIndex = cursor.getColumnIndex("format");
        if (formatColumnIndex > -1){
            this.format = cursor.getString(formatColumnIndex);
        }
        int updatedColumnIndex = cursor.getColumnIndex("updated");
        if (updatedColumnIndex > -1){
            this.updated = cursor.getInt(updatedColumnIndex);
        }
        int testColumnIndex = cursor.getColumnIndex("test");
        if (testColumnIndex > -1){
            this.test = cursor.getString(testColumnIndex);
        }
        int internal_orderColumnIndex = cursor.getColumnIndex("internal_order");
        if (internal_orderColumnIndex > -1){
            this.internal_order = cursor.getInt(internal_orderColumnIndex);
        }

    }


    /**
     * Returns 0 because no field is a file descriptor, the only content flag that Parcelable
     * defines.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order, one typed write per field. flags is not consulted
     * because every field is a primitive or a String. The Parcel constructor reads this exact
     * sequence back, so reordering or retyping one write without changing the matching read shifts
     * every later field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // writeString accepts null, so null strings from a partial Cursor row pass through
        // unchanged.
        dest.writeString(this.name);
        dest.writeString(this.url);
        dest.writeString(this.image_url);
        dest.writeString(this.image_url_clear);
        dest.writeString(this.type);
        dest.writeInt(this.resort_id);
        dest.writeInt(this.group_id);
        dest.writeInt(this.published);
        dest.writeString(this.lang);
        dest.writeString(this.timeofyear);
        dest.writeString(this.external_open);
        // The two doubles sit between strings in the stream, so readDouble must appear at the same
        // two positions in the Parcel constructor.
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lon);
        dest.writeString(this.referer_needed);
        dest.writeString(this.description);
        dest.writeString(this.height);
        dest.writeString(this.source);
        dest.writeString(this.format);
        dest.writeInt(this.updated);
        dest.writeString(this.test);
        dest.writeInt(this.internal_order);
    }

    /**
     * Must mirror writeToParcel exactly. The Parcel stores no field names, only positions, so
     * reading name with readInt instead of readString, or swapping lat and lon, would fill fields
     * with the wrong data.
     */
    protected RtData_Webcams(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.url = in.readString();
        this.image_url = in.readString();
        this.image_url_clear = in.readString();
        this.type = in.readString();
        this.resort_id = in.readInt();
        this.group_id = in.readInt();
        this.published = in.readInt();
        this.lang = in.readString();
        this.timeofyear = in.readString();
        this.external_open = in.readString();
        this.lat = in.readDouble();
        this.lon = in.readDouble();
        this.referer_needed = in.readString();
        this.description = in.readString();
        this.height = in.readString();
        this.source = in.readString();
        this.format = in.readString();
        this.updated = in.readInt();
        this.test = in.readString();
        this.internal_order = in.readInt();
    }

    /**
     * Android looks up a static field named CREATOR to rebuild the object, so this field must keep
     * that name and stay public static final.
     */
    public static final Creator<RtData_Webcams> CREATOR = new Creator<RtData_Webcams>() {
        @Override
        public RtData_Webcams createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which CREATOR can reach because it is
            // declared inside the class.
            return new RtData_Webcams(source);
        }

        @Override
        public RtData_Webcams[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null, ready for a Parcel
            // reader to fill.
            return new RtData_Webcams[size];
        }
    };
}
