/*
 * Holds one language-specific text value linked to a parent record by resorts_take_me_there_id. It
 * is built from a cursor row or a Parcel and carried between components as a Parcelable.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class RtData_ResortsTakeMeThereLangs  implements Parcelable {

    private int id;
    private int resorts_take_me_there_id;
    private String language;
    private String value;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getResorts_take_me_there_id() {
        return resorts_take_me_there_id;
    }

    public void setResorts_take_me_there_id(int resorts_take_me_there_id) {
        this.resorts_take_me_there_id = resorts_take_me_there_id;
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

    /**
     * Returns the same static CREATOR that the framework uses.
     */
    public static Creator<RtData_ResortsTakeMeThereLangs> getCREATOR() {
        return CREATOR;
    }

    /**
     * Reads only the parent id, value and language columns. id is never read from the cursor, so
     * it stays 0 unless set through setId, and that 0 is what writeToParcel then sends.
     */
    public RtData_ResortsTakeMeThereLangs(Cursor cursor) {

        int resorts_take_me_there_idPos = cursor.getColumnIndex("resorts_take_me_there_id");
        if (resorts_take_me_there_idPos > -1) {
            this.resorts_take_me_there_id = cursor.getInt(resorts_take_me_there_idPos);
        }

        int valuePos = cursor.getColumnIndex("value");
        if (valuePos > -1) {
            this.value = cursor.getString(valuePos);
        }

        int languagePos = cursor.getColumnIndex("language");
        if (languagePos > -1) {
            this.language = cursor.getString(languagePos);
        }
    }

    /**
     * Leaves ints at 0 and strings null for callers that fill the fields with setters.
     */
    public RtData_ResortsTakeMeThereLangs() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes id, parent id, language and value; the Parcel constructor reads them back in this
     * exact order, so reordering one side misplaces the values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.resorts_take_me_there_id);
        dest.writeString(this.language);
        dest.writeString(this.value);
    }

    protected RtData_ResortsTakeMeThereLangs(Parcel in) {
        this.id = in.readInt();
        this.resorts_take_me_there_id = in.readInt();
        this.language = in.readString();
        this.value = in.readString();
    }

    /**
     * Rebuilds instances through the protected Parcel constructor; newArray returns null-filled
     * arrays.
     */
    public static final Creator<RtData_ResortsTakeMeThereLangs> CREATOR = new Creator<RtData_ResortsTakeMeThereLangs>() {
        @Override
        public RtData_ResortsTakeMeThereLangs createFromParcel(Parcel source) {
            return new RtData_ResortsTakeMeThereLangs(source);
        }

        @Override
        public RtData_ResortsTakeMeThereLangs[] newArray(int size) {
            return new RtData_ResortsTakeMeThereLangs[size];
        }
    };
}
