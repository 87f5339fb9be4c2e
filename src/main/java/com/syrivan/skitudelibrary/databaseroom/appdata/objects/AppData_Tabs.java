/*
 * Holds one tab row with an id, a version id and a timeofyear value, all strings, filled from a
 * Cursor's current row or from a Parcel and written back to a Parcel. A column missing from the
 * cursor leaves its field at its default: an empty string for id, null for the other two.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class AppData_Tabs implements Parcelable {

    private String id = "";
    private String id_version;
    private String timeofyear;

    public AppData_Tabs() {
    }

    /**
     * Does not move the cursor, so the caller must position it on the wanted row; a null or empty
     * cursor leaves all fields at their defaults.
     */
    public AppData_Tabs(Cursor cursor) {
        if (cursor != null && cursor.getCount() > 0){
            int indexId = cursor.getColumnIndex("id");
            if(indexId > -1)
                this.setId(cursor.getString(indexId));

            int indexId_version = cursor.getColumnIndex("id_version");
            if(indexId_version > -1)
                this.setId_version(cursor.getString(indexId_version));

            int indexTimeofyear = cursor.getColumnIndex("timeofyear");
            if(indexTimeofyear > -1)
                this.setTimeofyear(cursor.getString(indexTimeofyear));
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId_version() {
        return id_version;
    }

    public void setId_version(String id_version) {
        this.id_version = id_version;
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
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in the same order as the reads in the Parcel constructor: id, id_version,
        // timeofyear. writeString keeps null values.
        dest.writeString(id);
        dest.writeString(id_version);
        dest.writeString(timeofyear);
    }

    protected AppData_Tabs(Parcel in) {
        id = in.readString();
        id_version = in.readString();
        timeofyear = in.readString();
    }

    /**
     * CREATOR hands each Parcel to the protected constructor above.
     */
    public static final Parcelable.Creator<AppData_Tabs> CREATOR = new Parcelable.Creator<AppData_Tabs>() {
        @Override
        public AppData_Tabs createFromParcel(Parcel in) {
            return new AppData_Tabs(in);
        }

        @Override
        public AppData_Tabs[] newArray(int size) {
            return new AppData_Tabs[size];
        }
    };
}
