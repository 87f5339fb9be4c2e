/*
 * Holds one row of a joined result that combines home layout values (per-platform layout strings)
 * with version values (minimum major versions, is_devel, menu_home_drag_drop), plus the ids of
 * both sides. It is filled by column name from a Cursor's current row or from a Parcel, and
 * written to a Parcel in a fixed order that the Parcel constructor reads back. menu_home_drag_drop
 * is the only boxed field and may be null, while every int field defaults to 0 and every string to
 * null.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class Join_HomeLayouts_Versions implements Parcelable {

    /**
     * homeLayoutsId and versionsId are read from columns with exactly these names, so the query
     * producing the cursor must expose its two id columns under them; id_version is read from its
     * own separate column.
     */
    private int homeLayoutsId;
    private int versionsId;
    private int id_version;
    private String layout_ios;
    private String layout_android;
    private int min_major_version_ios;
    private int min_major_version_android;
    private String is_devel;
    /**
     * Boxed so it can be null: it stays null after the no-arg constructor and when the cursor
     * lacks this column.
     */
    private Integer menu_home_drag_drop;

    public Join_HomeLayouts_Versions() {
    }

    /**
     * Reads from the cursor's current position without moving it; a null or empty cursor leaves
     * every field at its default. Each column is optional, and a missing one leaves its field
     * unchanged.
     */
    public Join_HomeLayouts_Versions(Cursor cursor) {
        if (cursor != null && cursor.getCount() > 0) {
            int indexHomeLayoutsId = cursor.getColumnIndex("homeLayoutsId");
            if (indexHomeLayoutsId > -1)
                this.setHomeLayoutsId(cursor.getInt(indexHomeLayoutsId));

            int indexVersionsId = cursor.getColumnIndex("versionsId");
            if (indexVersionsId > -1)
                this.setVersionsId(cursor.getInt(indexVersionsId));

            int indexId_version = cursor.getColumnIndex("id_version");
            if (indexId_version > -1)
                this.setId_version(cursor.getInt(indexId_version));

            int indexLayout_ios = cursor.getColumnIndex("layout_ios");
            if (indexLayout_ios > -1)
                this.setLayout_ios(cursor.getString(indexLayout_ios));

            int indexLayout_android = cursor.getColumnIndex("layout_android");
            if (indexLayout_android > -1)
                this.setLayout_android(cursor.getString(indexLayout_android));

            int indexMin_major_version_ios = cursor.getColumnIndex("min_major_version_ios");
            if (indexMin_major_version_ios > -1)
                this.setMin_major_version_ios(cursor.getInt(indexMin_major_version_ios));

            int indexMin_major_version_android = cursor.getColumnIndex("min_major_version_android");
            if (indexMin_major_version_android > -1)
                this.setMin_major_version_android(cursor.getInt(indexMin_major_version_android));

            int indexIs_devel = cursor.getColumnIndex("is_devel");
            if (indexIs_devel > -1)
                this.setIs_devel(cursor.getString(indexIs_devel));

            int indexMenu_home_drag_drop = cursor.getColumnIndex("menu_home_drag_drop");
            // getInt returns a primitive that is autoboxed, so once this column is present the
            // field is non-null.
            if (indexMenu_home_drag_drop > -1)
                this.setMenu_home_drag_drop(cursor.getInt(indexMenu_home_drag_drop));
        }
    }

    public int getHomeLayoutsId() {
        return homeLayoutsId;
    }

    public void setHomeLayoutsId(int homeLayoutsId) {
        this.homeLayoutsId = homeLayoutsId;
    }

    public int getVersionsId() {
        return versionsId;
    }

    public void setVersionsId(int versionsId) {
        this.versionsId = versionsId;
    }

    public int getId_version() {
        return id_version;
    }

    public void setId_version(int id_version) {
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
     * May return null, so callers that unbox the result need to check first.
     */
    public Integer getMenu_home_drag_drop() {
        return menu_home_drag_drop;
    }

    public void setMenu_home_drag_drop(Integer menu_home_drag_drop) {
        this.menu_home_drag_drop = menu_home_drag_drop;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These nine writes must line up one for one with the reads in the Parcel constructor; the
        // layout strings and is_devel keep null through writeString.
        dest.writeInt(this.homeLayoutsId);
        dest.writeInt(this.versionsId);
        dest.writeInt(this.id_version);
        dest.writeString(this.layout_ios);
        dest.writeString(this.layout_android);
        dest.writeInt(this.min_major_version_ios);
        dest.writeInt(this.min_major_version_android);
        dest.writeString(this.is_devel);
        // writeInt takes a primitive, so a null menu_home_drag_drop is written as 0. That happens when
        // the object came from the no-arg constructor or from a cursor without this column.
        dest.writeInt(this.menu_home_drag_drop != null ? this.menu_home_drag_drop : 0);
    }

    protected Join_HomeLayouts_Versions(Parcel in) {
        this.homeLayoutsId = in.readInt();
        this.versionsId = in.readInt();
        this.id_version = in.readInt();
        this.layout_ios = in.readString();
        this.layout_android = in.readString();
        this.min_major_version_ios = in.readInt();
        this.min_major_version_android = in.readInt();
        this.is_devel = in.readString();
        // readInt always yields a number, so a value that was null before parceling comes back as
        // 0, and getMenu_home_drag_drop then returns 0 instead of null.
        this.menu_home_drag_drop = in.readInt();
    }

    public static final Parcelable.Creator<Join_HomeLayouts_Versions> CREATOR = new Parcelable.Creator<Join_HomeLayouts_Versions>() {
        @Override
        public Join_HomeLayouts_Versions createFromParcel(Parcel source) {
            return new Join_HomeLayouts_Versions(source);
        }

        @Override
        public Join_HomeLayouts_Versions[] newArray(int size) {
            return new Join_HomeLayouts_Versions[size];
        }
    };
}
