/*
 * Holds one contact-phone row and copies it from a database cursor or to and from an Android
 * Parcel. The Parcel form is a fixed sequence: int, four strings, int, string. writeToParcel and
 * the Parcel constructor must keep that order, while the cursor constructor looks each column up
 * by name. Unlike the other strings, language and timeofyear are never null after a Parcel round
 * trip.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class AppData_ContactPhones implements Parcelable {
    private int internal_order;
    private String id_resort;
    /**
     * language, title and timeofyear default to "", while id_resort and phone default to null and
     * the two ints to 0.
     */
    private String language = "";
    private String phone;
    private String title = "";
    /**
     * Kept as a plain int, read with getInt and written with writeInt, not as a boolean.
     */
    private int is_sos;
    private String timeofyear = "";

    public AppData_ContactPhones(){

    }

    /**
     * Reads the row the cursor already points at and does not move it, so the caller must position
     * it first. A null or empty cursor keeps all defaults, and a missing column leaves its field
     * unchanged.
     */
    public AppData_ContactPhones(Cursor mesData){
        if (mesData != null && mesData.getCount() > 0){
            int iCol = mesData.getColumnIndex("internal_order");
            if (iCol > -1) this.internal_order = mesData.getInt(iCol);

            iCol = mesData.getColumnIndex("id_resort");
            if (iCol > -1) this.id_resort = mesData.getString(iCol);

            iCol = mesData.getColumnIndex("language");
            if (iCol > -1) this.language = mesData.getString(iCol);

            iCol = mesData.getColumnIndex("phone");
            if (iCol > -1) this.phone = mesData.getString(iCol);

            iCol = mesData.getColumnIndex("title");
            if (iCol > -1) this.title = mesData.getString(iCol);

            iCol = mesData.getColumnIndex("is_sos");
            if (iCol > -1) this.is_sos = mesData.getInt(iCol);

            iCol = mesData.getColumnIndex("timeofyear");
            if (iCol > -1) this.timeofyear = mesData.getString(iCol);
        }
    }

    public int getInternal_order() {
        return internal_order;
    }

    public void setInternal_order(int internal_order) {
        this.internal_order = internal_order;
    }

    public String getId_resort() {
        return id_resort;
    }

    public void setId_resort(String id_resort) {
        this.id_resort = id_resort;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIs_sos() {
        return is_sos;
    }

    public void setIs_sos(int is_sos) {
        this.is_sos = is_sos;
    }

    public String getTimeofyear() {
        return timeofyear;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.internal_order);
        parcel.writeString(this.id_resort);
        parcel.writeString(this.language);
        parcel.writeString(this.phone);
        parcel.writeString(this.title);
        parcel.writeInt(this.is_sos);
        parcel.writeString(this.timeofyear);
    }

    protected AppData_ContactPhones(@NonNull Parcel parcel) {
        this.internal_order = parcel.readInt();
        this.id_resort = parcel.readString();
        String parcelLanguage = parcel.readString();
        // A null language read from the Parcel becomes "", which keeps the field's empty-string
        // default.
        this.language = parcelLanguage == null ? "" : parcelLanguage;
        this.phone = parcel.readString();
        // title gets no such fallback, so a null written for it comes back as null even though the
        // field defaults to "".
        this.title = parcel.readString();
        this.is_sos = parcel.readInt();
        String parcelTimeofyear = parcel.readString();
        // The same null-to-empty fallback as language: a null timeofyear is stored as "".
        this.timeofyear = parcelTimeofyear == null ? "" : parcelTimeofyear;
    }

    /**
     * The Android framework uses this to rebuild contact phones, and arrays of them, from a
     * Parcel.
     */
    public static final Creator<AppData_ContactPhones> CREATOR = new Creator<AppData_ContactPhones>() {
        @NonNull
        @Override
        public AppData_ContactPhones createFromParcel(@NonNull Parcel parcel) {
            return new AppData_ContactPhones(parcel);
        }

        @NonNull
        @Override
        public AppData_ContactPhones[] newArray(int i) {
            return new AppData_ContactPhones[i];
        }
    };
}
