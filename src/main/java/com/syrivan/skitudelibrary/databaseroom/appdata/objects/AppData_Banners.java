/*
 * Holds one banner row of six strings and copies it from a database cursor or to and from an
 * Android Parcel. Cursor columns are matched by name, while the Parcel is read back by position,
 * so the write and read methods must list reference, language, image, url, production and
 * screenshot in the same order.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class AppData_Banners implements Parcelable {
    /**
     * reference, language and image start as empty strings, so a bare object, or one built from a
     * cursor without those columns, returns "" for them. url, production and screenshot have no
     * default and stay null in the same cases.
     */
    private String reference = "";
    private String language = "";
    private String image = "";
    private String url;
    private String production;
    private String screenshot;

    public AppData_Banners(){

    }

    /**
     * Copies from the cursor's current row without moving it, so the caller must place the cursor
     * on a row first. A null or empty cursor keeps every default, and any column that is absent is
     * skipped, leaving that field's default.
     */
    public AppData_Banners(Cursor mesData){
        if (mesData != null && mesData.getCount() > 0){
            int iCol = mesData.getColumnIndex("reference");
            if (iCol > -1) this.reference = mesData.getString(iCol);

            iCol = mesData.getColumnIndex("language");
            if (iCol > -1) this.language = mesData.getString(iCol);

            iCol = mesData.getColumnIndex("image");
            if (iCol > -1) this.image = mesData.getString(iCol);

            iCol = mesData.getColumnIndex("url");
            if (iCol > -1) this.url = mesData.getString(iCol);

            iCol = mesData.getColumnIndex("production");
            if (iCol > -1) this.production = mesData.getString(iCol);

            iCol = mesData.getColumnIndex("screenshot");
            if (iCol > -1) this.screenshot = mesData.getString(iCol);

        }
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getProduction() {
        return production;
    }

    public void setProduction(String production) {
        this.production = production;
    }

    public String getScreenshot() {
        return screenshot;
    }

    public void setScreenshot(String screenshot) {
        this.screenshot = screenshot;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull  Parcel parcel, int i) {
        parcel.writeString(this.reference);
        parcel.writeString(this.language);
        parcel.writeString(this.image);
        parcel.writeString(this.url);
        parcel.writeString(this.production);
        parcel.writeString(this.screenshot);
    }

    /**
     * Overwrites the empty-string defaults with whatever was written, so a null stored for
     * reference, language or image comes back as null rather than "".
     */
    protected AppData_Banners(@NonNull Parcel parcel) {
        this.reference = parcel.readString();
        this.language = parcel.readString();
        this.image = parcel.readString();
        this.url = parcel.readString();
        this.production = parcel.readString();
        this.screenshot = parcel.readString();
    }

    /**
     * The Android framework rebuilds banners, and arrays of them, through this by calling the
     * protected Parcel constructor.
     */
    public static final Creator<AppData_Banners> CREATOR = new Creator<AppData_Banners>() {
        @NonNull
        @Override
        public AppData_Banners createFromParcel(@NonNull Parcel parcel) {
            return new AppData_Banners(parcel);
        }

        @NonNull
        @Override
        public AppData_Banners[] newArray(int i) {
            return new AppData_Banners[i];
        }
    };
}
