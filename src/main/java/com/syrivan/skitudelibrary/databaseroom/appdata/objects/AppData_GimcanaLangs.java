/*
 * Holds one row of per-language text, made of id_challenge, languages and final_text strings, and
 * copies it from a database cursor or to and from an Android Parcel. Cursor columns are found by
 * name. The Parcel is read back by position, so the write and read methods must both use the order
 * id_challenge, languages, final_text.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class AppData_GimcanaLangs implements Parcelable {
    /**
     * Only id_challenge defaults to "". languages and final_text stay null unless they are set or
     * found in the cursor.
     */
    private String id_challenge = "";
    private String languages;
    private String final_text;

    public AppData_GimcanaLangs(){

    }

    /**
     * Copies from whichever row the cursor already points at without moving it. A null or empty
     * cursor, or any missing column, keeps that field's default.
     */
    public AppData_GimcanaLangs(Cursor mesData){

        if (mesData != null && mesData.getCount() > 0) {

            int iCol = mesData.getColumnIndex("id_challenge");
            if (iCol > -1) this.id_challenge = mesData.getString(iCol);

            iCol = mesData.getColumnIndex("languages");
            if (iCol > -1) this.languages = mesData.getString(iCol);

            iCol = mesData.getColumnIndex("final_text");
            if (iCol > -1) this.final_text = mesData.getString(iCol);

        }
    }

    public String getId_challenge() {
        return id_challenge;
    }

    public void setId_challenge(String id_challenge) {
        this.id_challenge = id_challenge;
    }

    public String getLanguages() {
        return languages;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    public String getFinal_text() {
        return final_text;
    }

    public void setFinal_text(String final_text) {
        this.final_text = final_text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeString(this.id_challenge);
        parcel.writeString(this.languages);
        parcel.writeString(this.final_text);
    }

    /**
     * Reads in the write order and overwrites the "" default, so a null id_challenge written to
     * the Parcel comes back as null.
     */
    protected AppData_GimcanaLangs(@NonNull Parcel parcel) {
        this.id_challenge = parcel.readString();
        this.languages = parcel.readString();
        this.final_text = parcel.readString();
    }

    /**
     * The Android framework rebuilds instances, and arrays of them, through this and the protected
     * constructor.
     */
    public static final Creator<AppData_GimcanaLangs> CREATOR = new Creator<AppData_GimcanaLangs>() {
        @NonNull
        @Override
        public AppData_GimcanaLangs createFromParcel(@NonNull Parcel parcel) {
            return new AppData_GimcanaLangs(parcel);
        }

        @NonNull
        @Override
        public AppData_GimcanaLangs[] newArray(int i) {
            return new AppData_GimcanaLangs[i];
        }
    };
}
