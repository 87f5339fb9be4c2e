/*
 * Holds a single key-value pair of strings that can be read from a cursor row and passed between
 * components as a Parcelable. The Parcel constructor and writeToParcel keep the same order, key
 * then value.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class RtData_NoSql implements Parcelable {

    @NonNull
    private String key = "";
    private String value;

    public RtData_NoSql() {
    }

    /**
     * Takes the cursor's current row; a missing column is skipped and its field keeps its default,
     * which is empty for key and null for value.
     */
    public RtData_NoSql(Cursor cursor) {

        int kindex = cursor.getColumnIndex("key");
        if (kindex > -1) key = cursor.getString(kindex);

        int vindex = cursor.getColumnIndex("value");
        if (vindex > -1) value = cursor.getString(vindex);

    }

    /**
     * The read order must mirror writeToParcel: key first, then value.
     */
    protected RtData_NoSql(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    public static final Creator<RtData_NoSql> CREATOR = new Creator<RtData_NoSql>() {
        @Override
        public RtData_NoSql createFromParcel(Parcel in) {
            return new RtData_NoSql(in);
        }

        @Override
        public RtData_NoSql[] newArray(int size) {
            return new RtData_NoSql[size];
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
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(key);
        parcel.writeString(value);
    }
}
