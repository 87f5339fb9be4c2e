/*
 * Maps one row of a Room table to an object holding a string key, a version string and two layout
 * strings, and lets that object travel between Android components as a Parcel. Rows come in
 * through the Cursor constructor or from Room itself. writeToParcel and the Parcel constructor
 * must stay in step, because each handles the four strings in the same order.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity keyed by the non-null id column. id_version, layout_ios and layout_android start as
 * null until they are filled.
 */
@Entity
public class AppData_HomeLayouts implements Parcelable {
    // id
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private String id = "";

    @ColumnInfo(name = "id_version")
    private String id_version;

    @ColumnInfo(name = "layout_ios")
    private String layout_ios;

    @ColumnInfo(name = "layout_android")
    private String layout_android;

    /**
     * Reads the cursor's current row, so the caller must move it onto a row first. A null or empty
     * cursor leaves every field at its default. Each column is looked up by name and skipped when
     * absent: a cursor holding only id and layout_android sets those two and leaves id_version and
     * layout_ios null.
     */
    public AppData_HomeLayouts(Cursor cursor){
        if (cursor == null || cursor.getCount() <= 0) return;
        int column = cursor.getColumnIndex("id");
        if (column > -1) id = cursor.getString(column);
        column = cursor.getColumnIndex("id_version");
        if (column > -1) id_version = cursor.getString(column);
        column = cursor.getColumnIndex("layout_ios");
        if (column > -1) layout_ios = cursor.getString(column);
        column = cursor.getColumnIndex("layout_android");
        if (column > -1) layout_android = cursor.getString(column);
    }

    public AppData_HomeLayouts() {

    }

    /**
     * Reads in the order writeToParcel writes: id, id_version, layout_ios, layout_android.
     * Reordering either side alone would put values into the wrong fields.
     */
    protected AppData_HomeLayouts(Parcel in) {
        id = in.readString();
        id_version = in.readString();
        layout_ios = in.readString();
        layout_android = in.readString();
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

    public String getLayout_ios() {
        return layout_ios;
    }

    public void setLayout_ios(String layout_ios) {
        this.layout_ios = layout_ios;
    }

    public String getLayout_android() {
        return layout_android;
    }

    public void setLayout_android(String layout_android) {
        this.layout_android = layout_android;
    }

    @Override
    public int describeContents() {
        // Zero tells Android the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(id_version);
        dest.writeString(layout_ios);
        dest.writeString(layout_android);
    }

    public static final Creator<AppData_HomeLayouts> CREATOR = new Creator<AppData_HomeLayouts>() {
        @Override
        public AppData_HomeLayouts createFromParcel(Parcel in) {
            return new AppData_HomeLayouts(in);
        }

        @Override
        public AppData_HomeLayouts[] newArray(int size) {
            return new AppData_HomeLayouts[size];
        }
    };
}
