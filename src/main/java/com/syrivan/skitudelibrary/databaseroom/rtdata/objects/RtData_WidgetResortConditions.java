/*
 * Carries four values, an internal_order number and three strings, which can be filled from a
 * Cursor row, set through setters or passed through a Parcel. internal_order is a boxed Integer,
 * so unlike a primitive it can be null. It stays null when the no-arg constructor is used or when
 * the Cursor lacks that column, and the Parcel pair keeps that null. The Parcel write and read
 * must stay in the same order and use the same types.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class RtData_WidgetResortConditions implements Parcelable {

    private Integer internal_order;
    private String slide;
    private String json;
    private String timeofyear;

    public Integer getInternal_order() {
        return internal_order;
    }

    public void setInternal_order(Integer internal_order) {
        this.internal_order = internal_order;
    }

    public String getSlide() {
        return slide;
    }

    public void setSlide(String slide) {
        this.slide = slide;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public String getTimeofyear() {
        return timeofyear;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
    }

    /**
     * Returns the same instance as the static CREATOR field.
     */
    public static Creator<RtData_WidgetResortConditions> getCREATOR() {
        return CREATOR;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue accepts the boxed Integer, so a null internal_order is written as null.
        dest.writeValue(this.internal_order);
        dest.writeString(this.slide);
        dest.writeString(this.json);
        dest.writeString(this.timeofyear);
    }

    public RtData_WidgetResortConditions() {
    }

    protected RtData_WidgetResortConditions(Parcel in) {
        // Reading back yields the written Integer, so null is preserved across a Parcel round trip.
        this.internal_order = (Integer) in.readValue(Integer.class.getClassLoader());
        this.slide = in.readString();
        this.json = in.readString();
        this.timeofyear = in.readString();
    }


    /**
     * Reads the current row by column name, and a missing column leaves its field null,
     * internal_order included. When the column exists, getInt returns a primitive that is boxed,
     * so internal_order is never null after this read.
     */
    public RtData_WidgetResortConditions(Cursor cursor) {

        int internal_orderColumnIndex = cursor.getColumnIndex("internal_order");
        if (internal_orderColumnIndex > -1){
            this.internal_order = cursor.getInt(internal_orderColumnIndex);
        }
        int slideColumnIndex = cursor.getColumnIndex("slide");
        if (slideColumnIndex > -1){
            this.slide = cursor.getString(slideColumnIndex);
        }
        int jsonColumnIndex = cursor.getColumnIndex("json");
        if (jsonColumnIndex > -1){
            this.json = cursor.getString(jsonColumnIndex);
        }
        int timeofyearColumnIndex = cursor.getColumnIndex("timeofyear");
        if (timeofyearColumnIndex > -1){
            this.timeofyear = cursor.getString(timeofyearColumnIndex);
        }


    }

    /**
     * Parcelable requires a static field named CREATOR for unmarshalling, so the name must not
     * change.
     */
    public static final Creator<RtData_WidgetResortConditions> CREATOR = new Creator<RtData_WidgetResortConditions>() {
        @Override
        public RtData_WidgetResortConditions createFromParcel(Parcel source) {
            return new RtData_WidgetResortConditions(source);
        }

        @Override
        public RtData_WidgetResortConditions[] newArray(int size) {
            return new RtData_WidgetResortConditions[size];
        }
    };
}
