/*
 * Holds one key and value pair read from a cursor row, carried between components as a Parcelable
 * whose two strings are written and read key first.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class RtData_ResortSlopesMetadata implements Parcelable {

    /**
     * Starts as an empty string, so an instance from the no-arg constructor or from a cursor
     * without a key column has a non-null key; when the key column is present, whatever getString
     * returns replaces it.
     */
    private  String key = "";
    private  String value;

    public RtData_ResortSlopesMetadata() {
    }

    public RtData_ResortSlopesMetadata(Cursor cursor) {
        int keyPos = cursor.getColumnIndex("key");
        if (keyPos > -1) {
            this.key = cursor.getString(keyPos);
        }
        int valuePos = cursor.getColumnIndex("value");
        if (valuePos > -1) {
            this.value = cursor.getString(valuePos);
        }
    }

    /**
     * Reads key then value, the same order writeToParcel writes them.
     */
    protected RtData_ResortSlopesMetadata(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
    }

    public static final Creator<RtData_ResortSlopesMetadata> CREATOR = new Creator<RtData_ResortSlopesMetadata>() {
        @Override
        public RtData_ResortSlopesMetadata createFromParcel(Parcel source) {
            return new RtData_ResortSlopesMetadata(source);
        }

        @Override
        public RtData_ResortSlopesMetadata[] newArray(int size) {
            return new RtData_ResortSlopesMetadata[size];
        }
    };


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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
    }
}
