/*
 * Holds one row of a styles-to-versions join as plain fields that can be filled from a database
 * Cursor, through setters, or from a Parcel so the object can pass between Android components. The
 * Cursor constructor copies whichever of the six named columns the result set has. The Parcel
 * constructor and writeToParcel must agree on field order, because Parcel values are read back
 * strictly in the order they were written.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class Join_Styles_Versions implements Parcelable {
    private int stylesId;
    private int versionsId;
    private int id_version;
    private int min_major_version_android;
    private String style;
    private String timeofyear;

    /**
     * Leaves every int at 0 and both strings null until the setters fill them.
     */
    public Join_Styles_Versions() {
    }

    /**
     * Reads the row the cursor already points at and never moves the cursor, so the caller must
     * call moveToFirst or moveToNext first. A null or empty cursor leaves every default in place.
     * A column missing from the projection is skipped instead of throwing, because getColumnIndex
     * returns -1 for it.
     */
    public Join_Styles_Versions(Cursor _cursor) {
        if (_cursor != null && _cursor.getCount() > 0) {
            int tmpIndex = _cursor.getColumnIndex("stylesId");
            if (tmpIndex > -1)
                this.stylesId = _cursor.getInt(tmpIndex);

            tmpIndex = _cursor.getColumnIndex("versionsId");
            if (tmpIndex > -1)
                this.versionsId = _cursor.getInt(tmpIndex);

            tmpIndex = _cursor.getColumnIndex("id_version");
            if (tmpIndex > -1)
                this.id_version = _cursor.getInt(tmpIndex);

            tmpIndex = _cursor.getColumnIndex("min_major_version_android");
            if (tmpIndex > -1)
                this.min_major_version_android = _cursor.getInt(tmpIndex);

            tmpIndex = _cursor.getColumnIndex("style");
            if (tmpIndex > -1)
                this.style = _cursor.getString(tmpIndex);

            tmpIndex = _cursor.getColumnIndex("timeofyear");
            if (tmpIndex > -1)
                this.timeofyear = _cursor.getString(tmpIndex);
        }
    }

    public int getStylesId() {
        return stylesId;
    }

    public void setStylesId(int stylesId) {
        this.stylesId = stylesId;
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

    public int getMin_major_version_android() {
        return min_major_version_android;
    }

    public void setMin_major_version_android(int min_major_version_android) {
        this.min_major_version_android = min_major_version_android;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getTimeofyear() {
        return timeofyear;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
    }

    /**
     * The Android framework uses this to rebuild instances from a Parcel through the protected
     * Parcel constructor, and to allocate typed arrays of them.
     */
    public static final Parcelable.Creator<Join_Styles_Versions> CREATOR = new Parcelable.Creator<Join_Styles_Versions>() {
        @Override
        public Join_Styles_Versions createFromParcel(Parcel source) {
            return new Join_Styles_Versions(source);
        }

        @Override
        public Join_Styles_Versions[] newArray(int size) {
            return new Join_Styles_Versions[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes four ints and then two strings. The Parcel constructor below reads them in
        // exactly this order, so adding or reordering a field means changing both places.
        dest.writeInt(this.stylesId);
        dest.writeInt(this.versionsId);
        dest.writeInt(this.id_version);
        dest.writeInt(this.min_major_version_android);
        dest.writeString(this.style);
        dest.writeString(this.timeofyear);
    }

    protected Join_Styles_Versions(Parcel in) {
        this.stylesId = in.readInt();
        this.versionsId = in.readInt();
        this.id_version = in.readInt();
        this.min_major_version_android = in.readInt();
        this.style = in.readString();
        this.timeofyear = in.readString();
    }
}
