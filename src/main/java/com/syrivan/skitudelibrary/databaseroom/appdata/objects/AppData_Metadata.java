/*
 * Stores one key-value string pair as a Room entity keyed by key, so each key appears in at most
 * one row. It can be built from a cursor row, from two strings, or from a Parcel. Parcelling
 * writes and reads key before value.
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
public class AppData_Metadata implements Parcelable {
    // key
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "key")
    private String key = "";
    // value
    @ColumnInfo(name = "value")
    private String value;

    /**
     * Needs a cursor already on a row. A null or empty cursor, or a missing column, leaves key as
     * an empty string and value null.
     */
    public AppData_Metadata(Cursor cursor) {
        if (cursor == null || cursor.getCount() <= 0) return;
        int column = cursor.getColumnIndex("key");
        if (column > -1) key = cursor.getString(column);
        column = cursor.getColumnIndex("value");
        if (column > -1) value = cursor.getString(column);
    }

    public AppData_Metadata() {

    }

    /**
     * Reads key then value, the order writeToParcel writes them.
     */
    protected AppData_Metadata(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    /**
     * Takes both strings as given, with no check on key.
     */
    public AppData_Metadata(String key, String value){
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public static final Creator<AppData_Metadata> CREATOR = new Creator<AppData_Metadata>() {
        @Override
        public AppData_Metadata createFromParcel(Parcel in) {
            return new AppData_Metadata(in);
        }

        @Override
        public AppData_Metadata[] newArray(int size) {
            return new AppData_Metadata[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Key is written first so the Parcel constructor can read it back first.
        dest.writeString(key);
        dest.writeString(value);
    }
}
