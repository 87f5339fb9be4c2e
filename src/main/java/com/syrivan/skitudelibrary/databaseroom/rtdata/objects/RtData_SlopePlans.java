/*
 * Holds a key, a url and a nom_fitxer string from a cursor row, passed between components as a
 * Parcelable.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class RtData_SlopePlans implements Parcelable {

    /**
     * key starts as an empty string, which survives when the no-arg constructor is used or when
     * the cursor has no key column.
     */
    private  String key = "";
    private  String nom_fitxer;
    private  String url;

    public RtData_SlopePlans() {
    }

    /**
     * Looks up each column by name and skips any that getColumnIndex reports as -1, which leaves
     * url and nom_fitxer null in that case.
     */
    public RtData_SlopePlans(Cursor cursor) {
        int keyPos = cursor.getColumnIndex("key");
        if (keyPos > -1) {
            this.key = cursor.getString(keyPos);
        }
        int urlPos = cursor.getColumnIndex("url");
        if (urlPos > -1) {
            this.url = cursor.getString(urlPos);
        }
        int nom_fitxerPos = cursor.getColumnIndex("nom_fitxer");
        if (nom_fitxerPos > -1) {
            this.nom_fitxer = cursor.getString(nom_fitxerPos);
        }
    }

    /**
     * Reads key, url, nom_fitxer in the order writeToParcel writes them, which is not the
     * declaration order; both methods must keep the same sequence.
     */
    protected RtData_SlopePlans(Parcel in) {
        this.key = in.readString();
        this.url = in.readString();
        this.nom_fitxer = in.readString();
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNom_fitxer() {
        return nom_fitxer;
    }

    public void setNom_fitxer(String nom_fitxer) {
        this.nom_fitxer = nom_fitxer;
    }

    /**
     * Returns the shared static CREATOR.
     */
    public static Creator<RtData_SlopePlans> getCREATOR() {
        return CREATOR;
    }

    public static final Creator<RtData_SlopePlans> CREATOR = new Creator<RtData_SlopePlans>() {
        @Override
        public RtData_SlopePlans createFromParcel(Parcel source) {
            return new RtData_SlopePlans(source);
        }

        @Override
        public RtData_SlopePlans[] newArray(int size) {
            return new RtData_SlopePlans[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.url);
        dest.writeString(this.nom_fitxer);
    }
}
