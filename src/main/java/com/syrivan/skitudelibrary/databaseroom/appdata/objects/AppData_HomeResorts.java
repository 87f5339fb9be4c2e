/*
 * Holds one link between a home id and a resort id as a Room entity whose primary key is the pair.
 * The same resort may appear under many homes, but each pair only once. An instance is built from
 * a cursor row, by Room, or from a Parcel.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;

@Entity( primaryKeys = {"id_home","id_resort"})
public class AppData_HomeResorts implements Parcelable {

    @NonNull
    @ColumnInfo(name = "id_home")
    private String id_home = "";

    @NonNull
    @ColumnInfo(name = "id_resort")
    private String id_resort = "";

    // Works on the cursor's current row, so the caller must have positioned it. A null or empty
    // cursor, or a missing column, leaves the matching id at its empty-string default.
    public AppData_HomeResorts (Cursor cursor){
        if (cursor == null || cursor.getCount() <= 0) return;
        int column = cursor.getColumnIndex("id_home");
        if (column > -1) id_home = cursor.getString(column);
        column = cursor.getColumnIndex("id_resort");
        if (column > -1) id_resort = cursor.getString(column);
    }

    public AppData_HomeResorts(){

    }

    // Reads id_home then id_resort, the same order writeToParcel writes them. Changing one side
    // alone swaps the two ids on the receiving end.
    protected AppData_HomeResorts(Parcel in) {
        id_home = in.readString();
        id_resort = in.readString();
    }


    public String getId_home() {
        return id_home;
    }

    public void setId_home(String id_home) {
        this.id_home = id_home;
    }

    public String getId_resort() {
        return id_resort;
    }

    public void setId_resort(String id_resort) {
        this.id_resort = id_resort;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id_home);
        dest.writeString(id_resort);
    }

    public static final Creator<AppData_HomeResorts> CREATOR = new Creator<AppData_HomeResorts>() {
        @Override
        public AppData_HomeResorts createFromParcel(Parcel in) {
            return new AppData_HomeResorts(in);
        }

        @Override
        public AppData_HomeResorts[] newArray(int size) {
            return new AppData_HomeResorts[size];
        }
    };
}
