/*
 * Holds the two image references for a resort, an icon and a cover image, as strings. An instance
 * can be built empty, from the current row of a cursor by column name, or from a Parcel. The
 * Parcel constructor reads the strings in the same order, icon then cover, that writeToParcel
 * writes them.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public class RtData_ResortResources implements Parcelable {

    @NonNull
    private String iconResort = "";
    private String coverImage ;

    public RtData_ResortResources() {

    }

    /**
     * A column missing from the cursor gives index -1 and is skipped, so the field keeps its
     * default; the caller must move the cursor to a row beforehand.
     */
    public RtData_ResortResources(Cursor cursor) {

        int iindex = cursor.getColumnIndex("iconResort");
        if (iindex > -1) iconResort = cursor.getString(iindex);

        int cindex = cursor.getColumnIndex("coverImage");
        if (cindex > -1) coverImage = cursor.getString(cindex);

    }
    /**
     * Read order must match writeToParcel: iconResort first, then coverImage.
     */
    protected RtData_ResortResources(Parcel in) {
        iconResort = in.readString();
        coverImage = in.readString();
    }

    public static final Creator<RtData_ResortResources> CREATOR = new Creator<RtData_ResortResources>() {
        @Override
        public RtData_ResortResources createFromParcel(Parcel in) {
            return new RtData_ResortResources(in);
        }

        @Override
        public RtData_ResortResources[] newArray(int size) {
            return new RtData_ResortResources[size];
        }
    };

    public String getIconResort() {
        return iconResort;
    }

    public void setIconResort(String iconResort) {
        this.iconResort = iconResort;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int i) {
        // Written in the order the Parcel constructor reads: icon, then cover.
        parcel.writeString(iconResort);
        parcel.writeString(coverImage);
    }
}
