/*
 * Holds one row with ids, an image URL, a latitude and longitude pair, an ordering number and a qr
 * string, and copies it from a database cursor or to and from an Android Parcel. The cursor
 * constructor looks columns up by name, so the order of its reads does not matter. The Parcel
 * stream is positional, so writeToParcel and the Parcel constructor must agree on int, int,
 * string, double, double, int, string.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class AppData_Fites implements Parcelable {
    private int id;
    private int id_challenge;
    private String image_url;
    /**
     * lat and lon are doubles, read with getDouble and sent with writeDouble, so no precision is
     * lost through the cursor or the Parcel.
     */
    private double lat;
    private double lon;
    private int internal_order;
    private String qr;

    /**
     * Leaves the ints and doubles at 0 and the strings null until the setters fill them.
     */
    public AppData_Fites(){

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId_challenge() {
        return id_challenge;
    }

    public void setId_challenge(int id_challenge) {
        this.id_challenge = id_challenge;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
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

    public int getInternal_order() {
        return internal_order;
    }

    public void setInternal_order(int internal_order) {
        this.internal_order = internal_order;
    }

    public String getQr() {
        return qr;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }

    /**
     * Copies from whichever row the cursor already points at and never moves it, so the caller
     * must position it. A null or empty cursor leaves every field at its default, and an absent
     * column is skipped.
     */
    public AppData_Fites(Cursor mesData){
        if (mesData != null && mesData.getCount() > 0){
            int iCol = mesData.getColumnIndex("id");
            if (iCol > -1) this.id = mesData.getInt(iCol);

            iCol = mesData.getColumnIndex("id_challenge");
            if (iCol > -1) this.id_challenge = mesData.getInt(iCol);

            iCol = mesData.getColumnIndex("image_url");
            if (iCol > -1) this.image_url = mesData.getString(iCol);

            iCol = mesData.getColumnIndex("internal_order");
            if (iCol > -1) this.internal_order = mesData.getInt(iCol);

            iCol = mesData.getColumnIndex("lat");
            if (iCol > -1) this.lat = mesData.getDouble(iCol);

            iCol = mesData.getColumnIndex("lon");
            if (iCol > -1) this.lon = mesData.getDouble(iCol);

            iCol = mesData.getColumnIndex("internal_order");
            if (iCol > -1) this.internal_order = mesData.getInt(iCol);

            iCol = mesData.getColumnIndex("qr");
            if (iCol > -1) this.qr = mesData.getString(iCol);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order of these writes, not the order of the cursor reads, sets what the protected
        // constructor expects: id, id_challenge, image_url, lat, lon, internal_order, qr.
        parcel.writeInt(this.id);
        parcel.writeInt(this.id_challenge);
        parcel.writeString(this.image_url);
        parcel.writeDouble(this.lat);
        parcel.writeDouble(this.lon);
        parcel.writeInt(this.internal_order);
        parcel.writeString(this.qr);
    }

    /**
     * Reads back strictly in write order. Swapping two reads of the same type would silently put
     * values in the wrong fields, for example lat and lon.
     */
    protected AppData_Fites(@NonNull Parcel parcel) {
        this.id = parcel.readInt();
        this.id_challenge = parcel.readInt();
        this.image_url = parcel.readString();
        this.lat = parcel.readDouble();
        this.lon = parcel.readDouble();
        this.internal_order = parcel.readInt();
        this.qr = parcel.readString();
    }

    /**
     * The Android framework rebuilds instances, and arrays of them, through this and the protected
     * constructor.
     */
    public static final Creator<AppData_Fites> CREATOR = new Creator<AppData_Fites>() {
        @NonNull
        @Override
        public AppData_Fites createFromParcel(@NonNull Parcel parcel) {
            return new AppData_Fites(parcel);
        }

        @NonNull
        @Override
        public AppData_Fites[] newArray(int i) {
            return new AppData_Fites[i];
        }
    };
}
