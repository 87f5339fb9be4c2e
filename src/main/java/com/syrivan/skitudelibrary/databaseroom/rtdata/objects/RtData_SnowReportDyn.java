/*
 * Holds one row of dynamic snow report data as thirteen string fields, filled from a database
 * Cursor or an Android Parcel and written back to a Parcel. The Cursor constructor copies each
 * column it finds by name and leaves the fields of absent columns at their defaults, so a query
 * may select any subset of the columns. writeToParcel and the Parcel constructor must stay in
 * lockstep, handling the fields in the same fixed order. CREATOR is the entry point Android uses
 * to call that Parcel constructor when unparcelling.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class RtData_SnowReportDyn implements Parcelable {

    /**
     * _id alone starts as an empty string rather than null, so an object built with the
     * no-argument constructor, or from a cursor without an _id column, reports "" for it; the
     * Parcel constructor overwrites it with whatever was written.
     */
    private String _id = "";
    private String layout_order;
    private String key;
    private String value;
    private String value_metric;
    private String value_imperial;
    private String value_unit;
    private String report_type;
    private String zone;
    private String layout;
    private String icon_url;
    private String icon_url_base;
    private String icon_url_file;

    /**
     * Leaves every field at its default; callers fill it in through the setters.
     */
    public RtData_SnowReportDyn() {
    }

    /**
     * Reads only the cursor's current row, so the caller must move the cursor onto a row first.
     * getColumnIndex returns -1 for a column the query did not select, and each check then skips
     * that field. For example, a projection of just _id and key yields an object whose other
     * eleven fields stay null.
     */
    public RtData_SnowReportDyn(Cursor rsCursor) {

        int col;

        col = rsCursor.getColumnIndex("_id");
        if (col > -1) _id = rsCursor.getString(col);

        col = rsCursor.getColumnIndex("layout_order");
        if (col > -1) this.layout_order = rsCursor.getString(col);

        col = rsCursor.getColumnIndex("key");
        if (col > -1) this.key = rsCursor.getString(col);

        col = rsCursor.getColumnIndex("value");
        if (col > -1) this.value = rsCursor.getString(col);

        col = rsCursor.getColumnIndex("value_metric");
        if (col > -1) this.value_metric = rsCursor.getString(col);

        col = rsCursor.getColumnIndex("value_imperial");
        if (col > -1) this.value_imperial = rsCursor.getString(col);

        col = rsCursor.getColumnIndex("value_unit");
        if (col > -1) this.value_unit = rsCursor.getString(col);

        col = rsCursor.getColumnIndex("report_type");
        if (col > -1) this.report_type = rsCursor.getString(col);

        col = rsCursor.getColumnIndex("zone");
        if (col > -1) this.zone = rsCursor.getString(col);

        col = rsCursor.getColumnIndex("layout");
        if (col > -1) this.layout = rsCursor.getString(col);

        col = rsCursor.getColumnIndex("icon_url");
        if (col > -1) this.icon_url = rsCursor.getString(col);

        col = rsCursor.getColumnIndex("icon_url_base");
        if (col > -1) this.icon_url_base = rsCursor.getString(col);

        col = rsCursor.getColumnIndex("icon_url_file");
        if (col > -1) this.icon_url_file = rsCursor.getString(col);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Parcel strings are
     * positional, so adding, removing or swapping a field on one side only shifts every later
     * value into the wrong field.
     */
    protected RtData_SnowReportDyn(Parcel in) {
        _id = in.readString();
        layout_order = in.readString();
        key = in.readString();
        value = in.readString();
        value_metric = in.readString();
        value_imperial = in.readString();
        value_unit = in.readString();
        report_type = in.readString();
        zone = in.readString();
        layout = in.readString();
        icon_url = in.readString();
        icon_url_base = in.readString();
        icon_url_file = in.readString();
    }

    /**
     * Android calls createFromParcel when it rebuilds an instance, for example from Intent extras
     * or a Bundle, and calls newArray for typed arrays. The Parcelable contract requires a public
     * static field with exactly this name.
     */
    public static final Creator<RtData_SnowReportDyn> CREATOR = new Creator<RtData_SnowReportDyn>() {
        @Override
        public RtData_SnowReportDyn createFromParcel(Parcel in) {
            return new RtData_SnowReportDyn(in);
        }

        @Override
        public RtData_SnowReportDyn[] newArray(int size) {
            return new RtData_SnowReportDyn[size];
        }
    };

    /**
     * The getters and setters read and store the fields directly with no checks, and every setter
     * accepts null.
     */
    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getLayout_order() {
        return layout_order;
    }

    public void setLayout_order(String layout_order) {
        this.layout_order = layout_order;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue_metric() {
        return value_metric;
    }

    public void setValue_metric(String value_metric) {
        this.value_metric = value_metric;
    }

    public String getValue_imperial() {
        return value_imperial;
    }

    public void setValue_imperial(String value_imperial) {
        this.value_imperial = value_imperial;
    }

    public String getValue_unit() {
        return value_unit;
    }

    public void setValue_unit(String value_unit) {
        this.value_unit = value_unit;
    }

    public String getReport_type() {
        return report_type;
    }

    public void setReport_type(String report_type) {
        this.report_type = report_type;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public void setIcon_url(String icon_url) {
        this.icon_url = icon_url;
    }

    public String getIcon_url_base() {
        return icon_url_base;
    }

    public void setIcon_url_base(String icon_url_base) {
        this.icon_url_base = icon_url_base;
    }

    public String getIcon_url_file() {
        return icon_url_file;
    }

    public void setIcon_url_file(String icon_url_file) {
        this.icon_url_file = icon_url_file;
    }

    /**
     * Returns 0 because the object holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes all thirteen fields in declaration order, matching the Parcel constructor. flags is
     * not consulted because no field is itself Parcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_id);
        dest.writeString(layout_order);
        dest.writeString(key);
        dest.writeString(value);
        dest.writeString(value_metric);
        dest.writeString(value_imperial);
        dest.writeString(value_unit);
        dest.writeString(report_type);
        dest.writeString(zone);
        dest.writeString(layout);
        dest.writeString(icon_url);
        dest.writeString(icon_url_base);
        dest.writeString(icon_url_file);
    }
}
