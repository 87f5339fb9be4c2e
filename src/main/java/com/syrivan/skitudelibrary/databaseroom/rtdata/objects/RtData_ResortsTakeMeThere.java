/*
 * Holds a resort identifier, an ordering value, a default language and a coordinate pair. It is
 * built from a cursor row or a Parcel and sent between components as a Parcelable. The cursor
 * constructor copies only the columns that are present, and the Parcel constructor and
 * writeToParcel share one field order.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class RtData_ResortsTakeMeThere implements Parcelable {

    private int id;
    private int internal_order;
    private String default_language;
    /**
     * Coordinates start at 0.0 and stay there when the cursor has no latitude or longitude column,
     * so a missing position reads back as 0.0, 0.0 rather than failing.
     */
    private double latitude = 0d;
    private double longitude = 0d;

    public RtData_ResortsTakeMeThere() {

    }

    public RtData_ResortsTakeMeThere(Cursor cursor) {

        int idPos = cursor.getColumnIndex("id");
        if (idPos > -1) {
            this.id = cursor.getInt(idPos);
        }
        int internal_orderPos = cursor.getColumnIndex("internal_order");
        if (internal_orderPos > -1) {
            this.internal_order = cursor.getInt(internal_orderPos);
        }
        int default_languagePos = cursor.getColumnIndex("default_language");
        if (default_languagePos > -1) {
            this.default_language = cursor.getString(default_languagePos);
        }
        int latitudePos = cursor.getColumnIndex("latitude");
        if (latitudePos > -1) {
            this.latitude = cursor.getDouble(latitudePos);
        }
        int longitudePos = cursor.getColumnIndex("longitude");
        if (longitudePos > -1) {
            this.longitude = cursor.getDouble(longitudePos);
        }
    }

    /**
     * Reads id, default_language, internal_order, then the two doubles. This differs from the
     * declaration and cursor order but matches writeToParcel, so the two must change together.
     */
    protected RtData_ResortsTakeMeThere(Parcel in) {
        this.id = in.readInt();
        this.default_language = in.readString();
        this.internal_order = in.readInt();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getInternal_order() {
        return internal_order;
    }

    public void setInternal_order(int internal_order) {
        this.internal_order = internal_order;
    }

    public String getDefault_language() {
        return default_language;
    }

    public void setDefault_language(String default_language) {
        this.default_language = default_language;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Returns the same static CREATOR instance as the field below.
     */
    public static Creator<RtData_ResortsTakeMeThere> getCREATOR() {
        return CREATOR;
    }

    /**
     * Framework entry point that rebuilds instances through the protected Parcel constructor and
     * allocates arrays of null slots.
     */
    public static final Creator<RtData_ResortsTakeMeThere> CREATOR = new Creator<RtData_ResortsTakeMeThere>() {
        @Override
        public RtData_ResortsTakeMeThere createFromParcel(Parcel source) {
            return new RtData_ResortsTakeMeThere(source);
        }

        @Override
        public RtData_ResortsTakeMeThere[] newArray(int size) {
            return new RtData_ResortsTakeMeThere[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must stay id, default_language, internal_order, latitude, longitude to
        // match the Parcel constructor, since values are read back by position.
        dest.writeInt(this.id);
        dest.writeString(this.default_language);
        dest.writeInt(this.internal_order);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }
}
