/*
 * Holds one country row of three strings (code, name, short_name) and copies it from a database
 * cursor or to and from an Android Parcel. The cursor constructor matches columns by name, while
 * the Parcel methods rely on the fixed order code, name, short_name.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class AppData_Countries implements Parcelable {
    /**
     * All three fields start as "", so a bare object or a cursor without these columns yields
     * empty strings rather than null.
     */
    private String code = "";
    private String name = "";
    private String short_name = "";

    public AppData_Countries(){

    }

    /**
     * Reads the cursor's current row without moving it. A null or empty cursor, or a missing
     * column, keeps the "" default.
     */
    public AppData_Countries(Cursor mesData){
        if (mesData != null && mesData.getCount() > 0){
            int iCol = mesData.getColumnIndex("code");
            if (iCol > -1) this.code = mesData.getString(iCol);

            iCol = mesData.getColumnIndex("name");
            if (iCol > -1) this.name = mesData.getString(iCol);

            iCol = mesData.getColumnIndex("short_name");
            if (iCol > -1) this.short_name = mesData.getString(iCol);
        }
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShort_name() {
        return short_name;
    }

    public void setShort_name(String short_name) {
        this.short_name = short_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.code);
        parcel.writeString(this.name);
        parcel.writeString(this.short_name);
    }

    /**
     * Reads back in the order writeToParcel used and replaces the "" defaults, so a null that was
     * written stays null.
     */
    protected AppData_Countries(@NonNull Parcel parcel) {
        this.code = parcel.readString();
        this.name = parcel.readString();
        this.short_name = parcel.readString();
    }

    /**
     * The Android framework uses this to rebuild countries, and arrays of them, from a Parcel.
     */
    public static final Creator<AppData_Countries> CREATOR = new Creator<AppData_Countries>() {
        @NonNull
        @Override
        public AppData_Countries createFromParcel(@NonNull Parcel parcel) {
            return new AppData_Countries(parcel);
        }

        @NonNull
        @Override
        public AppData_Countries[] newArray(int i) {
            return new AppData_Countries[i];
        }
    };
}
