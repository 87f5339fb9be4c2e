/*
 * Holds one row of tab item data, filled either from the current row of a database Cursor or from
 * a Parcel, and written back to a Parcel so it can pass between Android components. The Cursor
 * constructor looks up each column by name and copies only the columns it finds, so an absent
 * column leaves its field at its default. writeToParcel and the Parcel constructor handle the nine
 * fields in one fixed order, and CREATOR links that constructor to the Parcelable machinery.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class AppData_TabItems implements Parcelable {

    private int internal_ordering;
    /**
     * id and id_tab start as empty strings rather than null, so they stay empty after the no-arg
     * constructor or when the cursor lacks those columns; the other strings start as null and
     * internal_ordering as 0.
     */
    private String id = "";
    private String id_tab = "";
    private String section;
    private String screen_name;
    private String icon;
    private String flag;
    private String i18n_title;
    private String config;

    public AppData_TabItems() {
    }

    /**
     * Reads whatever row the cursor is on and does not move it, so the caller must position it
     * first. A null or empty cursor leaves every field at its default. getColumnIndex returns -1
     * for an unknown column name, which is why each read is guarded by a > -1 check.
     */
    public AppData_TabItems(Cursor cursor) {
        if (cursor != null && cursor.getCount() > 0){
            int indexInternal_ordering = cursor.getColumnIndex("internal_ordering");
            if(indexInternal_ordering > -1)
                this.setInternal_ordering(cursor.getInt(indexInternal_ordering));

            int indexId = cursor.getColumnIndex("id");
            if(indexId > -1)
                this.setId(cursor.getString(indexId));

            int indexId_tab = cursor.getColumnIndex("id_tab");
            if(indexId_tab > -1)
                this.setId_tab(cursor.getString(indexId_tab));

            int indextSection = cursor.getColumnIndex("section");
            if(indextSection > -1)
                this.setSection(cursor.getString(indextSection));

            int indexScreen_name = cursor.getColumnIndex("screen_name");
            if(indexScreen_name > -1)
                this.setScreen_name(cursor.getString(indexScreen_name));

            int indexIcon = cursor.getColumnIndex("icon");
            if(indexIcon > -1)
                this.setIcon(cursor.getString(indexIcon));

            int indexFlag = cursor.getColumnIndex("flag");
            if(indexFlag > -1)
                this.setFlag(cursor.getString(indexFlag));

            int indexI18n_title = cursor.getColumnIndex("i18n_title");
            if(indexI18n_title > -1)
                this.setI18n_title(cursor.getString(indexI18n_title));

            int indexConfig = cursor.getColumnIndex("config");
            if(indexConfig > -1)
                this.setConfig(cursor.getString(indexConfig));
        }
    }

    public int getInternal_ordering() {
        return internal_ordering;
    }

    public void setInternal_ordering(int internal_ordering) {
        this.internal_ordering = internal_ordering;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId_tab() {
        return id_tab;
    }

    public void setId_tab(String id_tab) {
        this.id_tab = id_tab;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getScreen_name() {
        return screen_name;
    }

    public void setScreen_name(String screen_name) {
        this.screen_name = screen_name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getI18n_title() {
        return i18n_title;
    }

    public void setI18n_title(String i18n_title) {
        this.i18n_title = i18n_title;
    }

    public String getConfig() {
        return config;
    }

    public void setConfig(String config) {
        this.config = config;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor field by field;
        // swapping two lines here would put one field's value into another when unparceling.
        // writeString keeps null, so null strings come back as null.
        dest.writeInt(internal_ordering);
        dest.writeString(id);
        dest.writeString(id_tab);
        dest.writeString(section);
        dest.writeString(screen_name);
        dest.writeString(icon);
        dest.writeString(flag);
        dest.writeString(i18n_title);
        dest.writeString(config);

    }

    /**
     * Reads in the exact order writeToParcel wrote: the int first, then the eight strings from id
     * through config.
     */
    protected AppData_TabItems(Parcel in) {
        internal_ordering = in.readInt();
        id = in.readString();
        id_tab = in.readString();
        section = in.readString();
        screen_name = in.readString();
        icon = in.readString();
        flag = in.readString();
        i18n_title = in.readString();
        config = in.readString();
    }

    /**
     * The platform calls createFromParcel to rebuild an instance, and newArray returns an array of
     * nulls of the given size.
     */
    public static final Parcelable.Creator<AppData_TabItems> CREATOR = new Parcelable.Creator<AppData_TabItems>() {
        @Override
        public AppData_TabItems createFromParcel(Parcel in) {
            return new AppData_TabItems(in);
        }

        @Override
        public AppData_TabItems[] newArray(int size) {
            return new AppData_TabItems[size];
        }
    };
}
