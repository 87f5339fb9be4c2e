/*
 * Holds one config row, an int fites_ordered and a String id_challenge, and copies it from a
 * database cursor or to and from an Android Parcel. The Parcel form is int then string, and
 * writeToParcel and the Parcel constructor must keep that order.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class AppData_GimcanaConfig implements Parcelable {
    private int fites_ordered;
    /**
     * Stored and read as a String here, through getString and writeString.
     */
    private String id_challenge;

    public int getFites_ordered() {
        return fites_ordered;
    }

    public void setFites_ordered(int fites_ordered) {
        this.fites_ordered = fites_ordered;
    }

    public String getId_challenge() {
        return id_challenge;
    }

    public void setId_challenge(String id_challenge) {
        this.id_challenge = id_challenge;
    }

    /**
     * Reads the cursor's current row without moving it. A null or empty cursor, or a missing
     * column, leaves fites_ordered at 0 and id_challenge null.
     */
    public AppData_GimcanaConfig(Cursor mesData){
        if (mesData != null && mesData.getCount() > 0){

            int iCol = mesData.getColumnIndex("fites_ordered");
            if (iCol > -1) this.fites_ordered = mesData.getInt(iCol);

            iCol = mesData.getColumnIndex("id_challenge");
            if (iCol > -1) this.id_challenge = mesData.getString(iCol);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.fites_ordered);
        parcel.writeString(this.id_challenge);
    }

    public AppData_GimcanaConfig(){

    }


    /**
     * Reads int then string, matching writeToParcel.
     */
    protected AppData_GimcanaConfig(@NonNull Parcel parcel) {
        this.fites_ordered = parcel.readInt();
        this.id_challenge = parcel.readString();
    }

    /**
     * The Android framework uses this to rebuild configs, and arrays of them, from a Parcel.
     */
    public static final Creator<AppData_GimcanaConfig> CREATOR = new Creator<AppData_GimcanaConfig>() {
        @NonNull
        @Override
        public AppData_GimcanaConfig createFromParcel(@NonNull Parcel parcel) {
            return new AppData_GimcanaConfig(parcel) ;
        }

        @NonNull
        @Override
        public AppData_GimcanaConfig[] newArray(int i) {
            return new AppData_GimcanaConfig[i];
        }
    };
}
