/*
 * Carries a styles string, minimum iOS and Android version strings and a time-of-year tag as a
 * mutable value object. It is filled through setters, from the current row of a Cursor, or from a
 * Parcel. The four Strings are written to and read from the Parcel in one fixed order, so
 * writeToParcel and the Parcel constructor must change together.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class AppData_Styles implements Parcelable {

    /**
     * styles and min_version_ios default to null while min_version_android and timeofyear default
     * to "", so on an empty object the first two getters return null and the last two return an
     * empty string.
     */
    private String styles;
    private String min_version_ios;
    private String min_version_android = "";
    private String timeofyear = "";

    /**
     * Constructor por defecto
     */
    public AppData_Styles(){}

    /**
     * Constructor que recibe un Cursor
     *
     * @param cursor cursor de datos
     */
    public AppData_Styles(Cursor cursor){
        // Only the cursor's current row is read, and only the columns its projection contains; a
        // null or empty cursor keeps the defaults above.
        if(cursor != null && cursor.getCount() > 0){
            int styles_col = cursor.getColumnIndex("styles");
            if(styles_col > -1){
                this.styles = cursor.getString(styles_col);
            }

            int min_version_ios_col = cursor.getColumnIndex("min_version_ios");
            if(min_version_ios_col > -1){
                this.min_version_ios = cursor.getString(min_version_ios_col);
            }

            int min_version_android_col = cursor.getColumnIndex("min_version_android");
            if(min_version_android_col > -1){
                this.min_version_android = cursor.getString(min_version_android_col);
            }

            int timeofyear_col = cursor.getColumnIndex("timeofyear");
            if(timeofyear_col > -1){
                this.timeofyear = cursor.getString(timeofyear_col);
            }
        }
    }

    // Getter y setter
    public String getStyles() {
        return styles;
    }

    public void setStyles(String styles) {
        this.styles = styles;
    }

    public String getMin_version_ios() {
        return min_version_ios;
    }

    public void setMin_version_ios(String min_version_ios) {
        this.min_version_ios = min_version_ios;
    }

    public String getMin_version_android() {
        return min_version_android;
    }

    public void setMin_version_android(String min_version_android) {
        this.min_version_android = min_version_android;
    }

    public String getTimeofyear() {
        return timeofyear;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is styles, min_version_ios, min_version_android, timeofyear; writeString accepts
        // null, so the null defaults survive the round trip as null.
        dest.writeString(this.styles);
        dest.writeString(this.min_version_ios);
        dest.writeString(this.min_version_android);
        dest.writeString(this.timeofyear);
    }

    protected AppData_Styles(Parcel in){
        // Reads the four Strings back in the same order writeToParcel wrote them; a mismatch would
        // silently move each value into a neighbouring field, since all four share the String
        // type.
        this.styles = in.readString();
        this.min_version_ios = in.readString();
        this.min_version_android = in.readString();
        this.timeofyear = in.readString();
    }

    /**
     * CREATOR is found by name by the Parcelable framework and must stay public and static.
     */
    public static final Creator<AppData_Styles> CREATOR = new Creator<AppData_Styles>() {
        @Override
        public AppData_Styles createFromParcel(Parcel source) {
            return new AppData_Styles(source);
        }

        @Override
        public AppData_Styles[] newArray(int size) {
            return new AppData_Styles[size];
        }
    };
}
