/*
 * Holds one row of per-language text, made of an int key plus languages, name, description and
 * qr_text strings, and copies it from a database cursor or to and from an Android Parcel. The
 * cursor constructor picks columns by name. The Parcel methods depend on the fixed order int, then
 * four strings, and writeToParcel and the Parcel constructor must stay in step.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class AppData_FitesLang implements Parcelable {
    /**
     * The only numeric field, read with getInt from the cursor and sent with writeInt to the
     * Parcel.
     */
    private int id_challenge_gimcana_fites;
    private String languages;
    private String name;
    private String description;
    private String qr_text;

    public int getId_challenge_gimcana_fites() {
        return id_challenge_gimcana_fites;
    }

    public void setId_challenge_gimcana_fites(int id_challenge_gimcana_fites) {
        this.id_challenge_gimcana_fites = id_challenge_gimcana_fites;
    }

    public String getLanguages() {
        return languages;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getQr_text() {
        return qr_text;
    }

    public void setQr_text(String qr_text) {
        this.qr_text = qr_text;
    }

    /**
     * Reads the row the cursor currently points at and does not advance it, so the caller must
     * move it to a row first. With a null or empty cursor, or a missing column, the field keeps
     * its default: 0 for the int, null for the strings.
     */
    public AppData_FitesLang(Cursor mesData){
        if (mesData != null && mesData.getCount() > 0){
            int iCol = mesData.getColumnIndex("id_challenge_gimcana_fites");
            if (iCol > -1) this.id_challenge_gimcana_fites = mesData.getInt(iCol);

            iCol = mesData.getColumnIndex("languages");
            if (iCol > -1) this.languages = mesData.getString(iCol);

            iCol = mesData.getColumnIndex("name");
            if (iCol > -1) this.name = mesData.getString(iCol);

            iCol = mesData.getColumnIndex("description");
            if (iCol > -1) this.description = mesData.getString(iCol);

            iCol = mesData.getColumnIndex("qr_text");
            if (iCol > -1) this.qr_text = mesData.getString(iCol);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Written in the order the protected constructor reads: id_challenge_gimcana_fites,
        // languages, name, description, qr_text.
        parcel.writeInt(this.id_challenge_gimcana_fites);
        parcel.writeString(this.languages);
        parcel.writeString(this.name);
        parcel.writeString(this.description);
        parcel.writeString(this.qr_text);
    }

    /**
     * Leaves the int at 0 and all four strings null until the setters fill them.
     */
    public AppData_FitesLang(){

    }

    /**
     * Reads one int and four strings in exactly the order writeToParcel wrote them.
     */
    protected AppData_FitesLang(@NonNull Parcel parcel) {
        this.id_challenge_gimcana_fites = parcel.readInt();
        this.languages = parcel.readString();
        this.name = parcel.readString();
        this.description = parcel.readString();
        this.qr_text = parcel.readString();
    }

    /**
     * The Android framework uses this to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<AppData_FitesLang> CREATOR = new Creator<AppData_FitesLang>() {
        @NonNull
        @Override
        public AppData_FitesLang createFromParcel(@NonNull Parcel parcel) {
            return new AppData_FitesLang(parcel);
        }

        @NonNull
        @Override
        public AppData_FitesLang[] newArray(int i) {
            return new AppData_FitesLang[i];
        }
    };
}
