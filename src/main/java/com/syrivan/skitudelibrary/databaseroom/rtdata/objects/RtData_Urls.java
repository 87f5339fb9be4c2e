/*
 * Holds one URL entry of nine string fields, including a key, language, source, URL and three
 * openlink values. It can be filled from a database Cursor by column name or rebuilt from a
 * Parcel. writeToParcel and the Parcel constructor share a fixed field order, and CREATOR is the
 * hook Android uses to call that constructor.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class RtData_Urls implements Parcelable {

    /**
     * id, key and language start as empty strings, while the other six fields start as null. A row
     * read without those three columns therefore still reports "" for them.
     */
    private String id = "";
    private String key = "";
    private String value;
    private String language = "";
    private String source;
    private String url;
    private String openlink_action;
    private String openlink_category;
    private String openlink_tag;

    public RtData_Urls() {
    }

    /**
     * Reads the cursor's current row, which the caller must have positioned. A column missing from
     * the query gives index -1, and that field keeps its default. For example, selecting only url
     * leaves id, key and language as "" and the remaining five fields null.
     */
    public RtData_Urls(Cursor rsCursor) {

        int col;

        col = rsCursor.getColumnIndex("id");
        if (col > -1) id = rsCursor.getString(col);

        col = rsCursor.getColumnIndex("key");
        if (col > -1) this.key = rsCursor.getString(col);

        col = rsCursor.getColumnIndex("value");
        if (col > -1) this.value = rsCursor.getString(col);

        col = rsCursor.getColumnIndex("language");
        if (col > -1) this.language = rsCursor.getString(col);

        col = rsCursor.getColumnIndex("source");
        if (col > -1) this.source = rsCursor.getString(col);

        col = rsCursor.getColumnIndex("url");
        if (col > -1) this.url = rsCursor.getString(col);

        col = rsCursor.getColumnIndex("openlink_action");
        if (col > -1) this.openlink_action = rsCursor.getString(col);

        col = rsCursor.getColumnIndex("openlink_category");
        if (col > -1) this.openlink_category = rsCursor.getString(col);

        col = rsCursor.getColumnIndex("openlink_tag");
        if (col > -1) this.openlink_tag = rsCursor.getString(col);

    }

    /**
     * Reads the nine strings in the exact order writeToParcel writes them. Changing the order on
     * one side only would shift every later value into the wrong field.
     */
    protected RtData_Urls(Parcel in) {
        id = in.readString();
        key = in.readString();
        value = in.readString();
        language = in.readString();
        source = in.readString();
        url = in.readString();
        openlink_action = in.readString();
        openlink_category = in.readString();
        openlink_tag = in.readString();
    }


    /**
     * The accessors get and set the fields directly with no checks, and every setter accepts null.
     */
    public String getId() { return id; }

    public void setId(String id) { this.id = id; }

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

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getUrl() { return url; }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getOpenlink_action() {
        return openlink_action;
    }

    public void setOpenlink_action(String openlink_action) {
        this.openlink_action = openlink_action;
    }

    public String getOpenlink_category() {
        return openlink_category;
    }

    public void setOpenlink_category(String openlink_category) {
        this.openlink_category = openlink_category;
    }

    public String getOpenlink_tag() { return openlink_tag;  }

    public void setOpenlink_tag(String openlink_tag) { this.openlink_tag = openlink_tag;  }

    /**
     * Android calls createFromParcel to rebuild an instance and newArray for typed arrays. The
     * Parcelable contract requires a public static field with exactly this name.
     */
    public static final Creator<RtData_Urls> CREATOR = new Creator<RtData_Urls>() {
        @Override
        public RtData_Urls createFromParcel(Parcel in) {
            return new RtData_Urls(in);
        }

        @Override
        public RtData_Urls[] newArray(int size) {
            return new RtData_Urls[size];
        }
    };

    /**
     * Returns 0 because only strings are stored and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id through openlink_tag in declaration order, the same order the Parcel constructor
     * reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(key);
        dest.writeString(value);
        dest.writeString(language);
        dest.writeString(source);
        dest.writeString(url);
        dest.writeString(openlink_action);
        dest.writeString(openlink_category);
        dest.writeString(openlink_tag);
    }
}
