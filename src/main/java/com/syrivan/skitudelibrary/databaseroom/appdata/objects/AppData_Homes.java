/*
 * Represents one row of a Room table keyed by a string id, with id_version and timeofyear strings,
 * and converts it to and from an Android Parcel. Values enter through a cursor row, through Room,
 * or through the setters. writeToParcel and the Parcel constructor pair up by writing and reading
 * the three strings in one fixed order.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class AppData_Homes implements Parcelable {
    // id
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private String id = "";

    @ColumnInfo(name = "id_version")
    private String id_version;

    @ColumnInfo(name = "timeofyear")
    private String timeofyear;

    /**
     * Copies columns by name from the row the cursor currently points at. A null or empty cursor
     * returns at once, and an absent column is skipped, so with only id present, id_version and
     * timeofyear stay null.
     */
    public AppData_Homes(Cursor cursor) {
        if (cursor == null || cursor.getCount() <= 0) return;
        int column = cursor.getColumnIndex("id");
        if (column > -1) id = cursor.getString(column);
        column = cursor.getColumnIndex("id_version");
        if (column > -1) id_version = cursor.getString(column);
        column = cursor.getColumnIndex("timeofyear");
        if (column > -1) timeofyear = cursor.getString(column);
    }

    public AppData_Homes() {

    }

    /**
     * The field order here must match writeToParcel exactly: id, id_version, timeofyear. Any
     * mismatch shifts values into the wrong fields after unparcelling.
     */
    protected AppData_Homes(Parcel in) {
        id = in.readString();
        id_version = in.readString();
        timeofyear = in.readString();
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
        dest.writeString(id);
        dest.writeString(id_version);
        dest.writeString(timeofyear);
    }

    public static final Creator<AppData_Homes> CREATOR = new Creator<AppData_Homes>() {
        @Override
        public AppData_Homes createFromParcel(Parcel in) {
            return new AppData_Homes(in);
        }

        @Override
        public AppData_Homes[] newArray(int size) {
            return new AppData_Homes[size];
        }
    };
}
