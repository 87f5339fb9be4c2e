/*
 * Holds one flag entry: a key/value pair with a language, a source and a url, plus three openlink
 * fields. It moves between a Cursor row, a Parcel and callers through getters and setters. The
 * Cursor constructor fills only id, key, value, language, url and source by column name; the
 * openlink fields are set only through setters or a Parcel. writeToParcel and the Parcel
 * constructor share one field order, with url written and read last.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class AppData_AppFlags implements Parcelable {

    /**
     * CREATOR is the static field the Android Parcelable mechanism looks up to rebuild instances;
     * it delegates to the Parcel constructor.
     */
    public static final Creator<AppData_AppFlags> CREATOR = new Creator<AppData_AppFlags>() {
        @Override
        public AppData_AppFlags createFromParcel(Parcel in) {
            return new AppData_AppFlags(in);
        }

        @Override
        public AppData_AppFlags[] newArray(int size) {
            return new AppData_AppFlags[size];
        }
    };
    /**
     * id is a primitive int and reads as 0 until set. key, value and language start as empty
     * strings; source, url and the openlink fields start as null.
     */
    private int id;
    private String key = "";
    private String value = "";
    private String language = "";
    private String source;
    private String url;


    private String openlink_action;
    private String openlink_category;
    private String openlink_tag;

    public AppData_AppFlags(){

    }

    /**
     * Reads the row the cursor already points at, without moving it. A null cursor or one with no
     * rows leaves the defaults, and any column the query lacks is skipped, keeping its default.
     */
    public AppData_AppFlags(Cursor cursor){
        if(cursor!=null && cursor.getCount()>0){
            int index;
            if((index = cursor.getColumnIndex("id"))>-1)
                this.id = cursor.getInt(index);
            if((index = cursor.getColumnIndex("key"))>-1)
                this.key = cursor.getString(index);
            if((index = cursor.getColumnIndex("value"))>-1)
                this.value = cursor.getString(index);
            if((index = cursor.getColumnIndex("language"))>-1)
                this.language = cursor.getString(index);
            if((index = cursor.getColumnIndex("url"))>-1)
                this.url = cursor.getString(index);
            if((index = cursor.getColumnIndex("source"))>-1)
                this.source = cursor.getString(index);
        }
    }

    /**
     * Read order is int id, then key, value, language, source, the three openlink fields and url.
     * It mirrors writeToParcel, and any mismatch would put values in the wrong fields.
     */
    protected AppData_AppFlags(Parcel in) {
        this.id = in.readInt();
        this.key = in.readString();
        this.value = in.readString();
        this.language = in.readString();
        this.source = in.readString();

        this.openlink_action = in.readString();
        this.openlink_category = in.readString();
        this.openlink_tag = in.readString();
        this.url = in.readString();

    }

    /** @noinspection unused*/
    public int getId() {
        return id;
    }

    /** @noinspection unused*/
    public void setId(int id) {
        this.id = id;
    }

    /** @noinspection unused*/
    public String getKey() {
        return key;
    }


    /** @noinspection unused*/
    public void setKey(String key) {
        this.key = key;
    }

    /** @noinspection unused*/
    public String getValue() {
        return value;
    }


    /** @noinspection unused*/
    public void setValue(String value) {
        this.value = value;
    }

    /** @noinspection unused*/
    public String getLanguage() {
        return language;
    }

    /** @noinspection unused*/
    public void setLanguage(String language) {
        this.language = language;
    }


    /** @noinspection unused*/
    public String getSource() {
        return source;
    }


    /** @noinspection unused*/
    public void setSource(String source) {
        this.source = source;
    }

    /** @noinspection unused*/
    public String getUrl() {
        return url;
    }

    /** @noinspection unused*/
    public void setUrl(String url) {
        this.url = url;
    }

    /** @noinspection unused*/
    public String getOpenlink_action() {
        return openlink_action;
    }

    /** @noinspection unused*/
    public void setOpenlink_action(String openlink_action) {
        this.openlink_action = openlink_action;
    }

    /** @noinspection unused*/
    public String getOpenlink_category() {
        return openlink_category;
    }

    /** @noinspection unused*/
    public void setOpenlink_category(String openlink_category) {
        this.openlink_category = openlink_category;
    }

    /** @noinspection unused*/
    public String getOpenlink_tag() {
        return openlink_tag;
    }

    /** @noinspection unused*/
    public void setOpenlink_tag(String openlink_tag) {
        this.openlink_tag = openlink_tag;
    }


    /**
     * Returns 0 because the object holds no file descriptors, only an int and strings.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeInt for id pairs with readInt in the Parcel constructor. Every String is written
        // even when it is null, and reads back as null.
        dest.writeInt(this.id);
        dest.writeString(this.key);
        dest.writeString(this.value);
        dest.writeString(this.language);
        dest.writeString(this.source);

        dest.writeString(this.openlink_action);
        dest.writeString(this.openlink_category);
        dest.writeString(this.openlink_tag);
        dest.writeString(this.url);
    }
}
