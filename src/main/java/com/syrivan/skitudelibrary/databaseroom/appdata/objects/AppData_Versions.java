/*
 * Holds one version row: an id, minimum major version numbers for two platforms, a string is_devel
 * value and a menu_home_drag_drop int. It is filled from a Cursor's current row or from a Parcel,
 * and written to a Parcel as three ints, one string and a final int in a fixed order that the
 * Parcel constructor reads back.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class AppData_Versions implements Parcelable {

    private int id;
    private int min_major_version_ios;
    private int min_major_version_android;
    private String is_devel;
    private int menu_home_drag_drop;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMin_major_version_ios() {
        return min_major_version_ios;
    }

    public void setMin_major_version_ios(int min_major_version_ios) {
        this.min_major_version_ios = min_major_version_ios;
    }

    public int getMin_major_version_android() {
        return min_major_version_android;
    }

    public void setMin_major_version_android(int min_major_version_android) {
        this.min_major_version_android = min_major_version_android;
    }

    public String getIs_devel() {
        return is_devel;
    }

    public void setIs_devel(String is_devel) {
        this.is_devel = is_devel;
    }

    /**
     * The field is a primitive int, so this getter boxes it and never returns null; it returns 0
     * until a value is set.
     */
    public Integer getMenu_home_drag_drop() {
        return menu_home_drag_drop;
    }

    /**
     * Callers must not pass null, because assigning it to the int field unboxes it and throws
     * NullPointerException.
     */
    public void setMenu_home_drag_drop(Integer menu_home_drag_drop) {
        this.menu_home_drag_drop = menu_home_drag_drop;
    }

    /**
     * Reads the cursor's current row without moving it; a null or empty cursor leaves ints at 0
     * and is_devel null. menu_home_drag_drop is read from a column named menu_drag_and_drop, so
     * the query must expose that name for the field to be set.
     */
    public AppData_Versions(Cursor cursor) {
    if (cursor != null && cursor.getCount() > 0){
        int indexId = cursor.getColumnIndex("id");
        if(indexId > -1)
            this.setId(cursor.getInt(indexId));

        int indexMin_major_version_ios = cursor.getColumnIndex("min_major_version_ios");
        if(indexMin_major_version_ios > -1)
            this.setMin_major_version_ios(cursor.getInt(indexMin_major_version_ios));

        int indexMin_major_version_android = cursor.getColumnIndex("min_major_version_android");
        if(indexMin_major_version_android > -1)
            this.setMin_major_version_android(cursor.getInt(indexMin_major_version_android));

        int indexIsDevel = cursor.getColumnIndex("is_devel");
        if(indexIsDevel > -1)
            this.setIs_devel(cursor.getString(indexIsDevel));

        int indexMenu_drag_and_drop = cursor.getColumnIndex("menu_drag_and_drop");
        if(indexMenu_drag_and_drop > -1)
            this.setMenu_home_drag_drop(cursor.getInt(indexMenu_drag_and_drop));
    }
}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must match the Parcel constructor: id, the two minimum versions, is_devel,
        // then menu_home_drag_drop.
        dest.writeInt(id);
        dest.writeInt(min_major_version_ios);
        dest.writeInt(min_major_version_android);
        dest.writeString(is_devel);
        dest.writeInt(menu_home_drag_drop);
    }

    public AppData_Versions() {
    }

    protected AppData_Versions(Parcel in) {
        id = in.readInt();
        min_major_version_ios = in.readInt();
        min_major_version_android = in.readInt();
        is_devel = in.readString();
        menu_home_drag_drop = in.readInt();
    }

    public static final Creator<AppData_Versions> CREATOR = new Creator<AppData_Versions>() {
        @Override
        public AppData_Versions createFromParcel(Parcel source) {
            return new AppData_Versions(source);
        }

        @Override
        public AppData_Versions[] newArray(int size) {
            return new AppData_Versions[size];
        }
    };
}
