/*
 * Holds one pairing of an id_home string with an id_item string and copies it from a database
 * cursor or to and from an Android Parcel. Both fields default to "". The Parcel methods depend on
 * writing and reading id_home before id_item.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class AppData_HomeItems implements Parcelable {
    private String id_home = "";
    private String id_item = "";

    public AppData_HomeItems(){

    }

    /**
     * Reads the cursor's current row without moving it. A null or empty cursor, or an absent
     * column, keeps the "" default for that field.
     */
    public AppData_HomeItems(Cursor mesData){
        if (mesData != null && mesData.getCount() > 0){
            int iCol = mesData.getColumnIndex("id_home");
            if (iCol > -1) this.id_home = mesData.getString(iCol);

            iCol = mesData.getColumnIndex("id_item");
            if (iCol > -1) this.id_item = mesData.getString(iCol);
        }
    }

    public String getId_home() {
        return id_home;
    }

    public void setId_home(String id_home) {
        this.id_home = id_home;
    }

    public String getId_item() {
        return id_item;
    }

    public void setId_item(String id_item) {
        this.id_item = id_item;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        parcel.writeString(this.id_home);
        parcel.writeString(this.id_item);
    }

    /**
     * Reads id_home then id_item in write order, replacing the "" defaults even when the written
     * value was null.
     */
    protected AppData_HomeItems(@NonNull Parcel parcel) {
        this.id_home = parcel.readString();
        this.id_item = parcel.readString();
    }

    /**
     * The Android framework uses this to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<AppData_HomeItems> CREATOR = new Creator<AppData_HomeItems>() {
        @NonNull
        @Override
        public AppData_HomeItems createFromParcel(@NonNull Parcel parcel) {
            return new AppData_HomeItems(parcel);
        }

        @NonNull
        @Override
        public AppData_HomeItems[] newArray(int i) {
            return new AppData_HomeItems[i];
        }
    };
}
