/*
 * Holds one metadata entry made of key, value and include_apps, and carries it between Android
 * components as a Parcelable. An entry can be built empty, read from the current row of a cursor
 * by column name, or rebuilt from a Parcel. writeToParcel and the Parcel constructor must handle
 * the three strings in the same order.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class RtData_Metadata implements Parcelable {

    @NonNull
    private String key = "";
    private String value;
    private String include_apps;

    public RtData_Metadata() {
    }

    /**
     * Reads the cursor's current row, so the caller must position the cursor first; a column
     * absent from the projection gives index -1 and leaves that field at its default.
     */
    public RtData_Metadata(Cursor cursor) {

        int kindex = cursor.getColumnIndex("key");
        if (kindex > -1) key = cursor.getString(kindex);

        int vindex = cursor.getColumnIndex("value");
        if (vindex > -1) value = cursor.getString(vindex);

        int iindex = cursor.getColumnIndex("include_apps");
        if (iindex > -1) include_apps = cursor.getString(iindex);
    }

    /**
     * Reads key, value and include_apps in the same order that writeToParcel writes them; changing
     * the order on only one side would swap field contents.
     */
    protected RtData_Metadata(Parcel in) {
        key = in.readString();
        value = in.readString();
        include_apps = in.readString();
    }

    public static final Creator<RtData_Metadata> CREATOR = new Creator<RtData_Metadata>() {
        @Override
        public RtData_Metadata createFromParcel(Parcel in) {
            return new RtData_Metadata(in);
        }

        @Override
        public RtData_Metadata[] newArray(int size) {
            return new RtData_Metadata[size];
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

    public String getInclude_apps() {
        return include_apps;
    }

    public void setInclude_apps(String include_apps) {
        this.include_apps = include_apps;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(key);
        parcel.writeString(value);
        parcel.writeString(include_apps);

    }
}
