/*
 * Mirrors RtData_SnowReportDyn field for field: one row of dynamic summer report data held as
 * thirteen strings. A Cursor fills the object by column name, skipping any column the query lacks,
 * and a Parcel carries it between components. The Parcel constructor and writeToParcel share one
 * fixed field order that must not drift apart. CREATOR lets Android invoke the Parcel constructor
 * when it rebuilds an instance.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class RtData_SummerReportDyn implements Parcelable {

    /**
     * Only _id defaults to an empty string. Every other field defaults to null until a cursor
     * column, a Parcel or a setter supplies a value.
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
     * Creates an object with all fields at their defaults, for filling in through the setters.
     */
    public RtData_SummerReportDyn() {
    }

    /**
     * Uses the row the cursor currently points at, so the cursor must already be positioned. Each
     * column is looked up by name, and a result of -1 means the column is absent, so that field is
     * left untouched. A query selecting only key and value therefore leaves _id as "" and the
     * other eleven fields null.
     */
    public RtData_SummerReportDyn(Cursor rsCursor) {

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
     * Consumes strings in the same sequence that writeToParcel produces them. A Parcel has no
     * field names, so any change to the order here must be made identically there, or values land
     * in the wrong fields.
     */
    protected RtData_SummerReportDyn(Parcel in) {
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
     * The Parcelable contract requires this public static CREATOR field. createFromParcel
     * delegates to the protected Parcel constructor, and newArray allocates a typed array of the
     * requested size.
     */
    public static final Creator<RtData_SummerReportDyn> CREATOR = new Creator<RtData_SummerReportDyn>() {
        @Override
        public RtData_SummerReportDyn createFromParcel(Parcel in) {
            return new RtData_SummerReportDyn(in);
        }

        @Override
        public RtData_SummerReportDyn[] newArray(int size) {
            return new RtData_SummerReportDyn[size];
        }
    };

    /**
     * The accessors get and set the fields as they are, with no validation; every setter accepts
     * null.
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
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Emits the thirteen fields in declaration order, the exact sequence the Parcel constructor
     * reads back. flags is not used because every field is a plain string.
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
