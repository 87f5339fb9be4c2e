/*
 * Pairs an internal name with a screen name as two Strings that can be set directly, copied from
 * the current row of a Cursor, or written to and rebuilt from a Parcel in a fixed order.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class AppData_ScreenNames implements Parcelable {

    /**
     * Both fields start as empty strings rather than null, so an object built empty, from a null
     * or empty cursor, or from a cursor lacking these columns returns "" from its getters.
     */
    private String internal_name = "";
    private String screen_name = "";

    /**
     * Constructor por defecto
     */
    public AppData_ScreenNames(){}

    /**
     * Constructor que recibe un cursor
     *
     * @param cursor cursor de datos
     */
    public AppData_ScreenNames(Cursor cursor){
        // Reads only the row the cursor currently points at, without moving it.
        if(cursor != null && cursor.getCount() > 0){

            int internal_name_col = cursor.getColumnIndex("internal_name");
            if(internal_name_col > -1){
                this.internal_name = cursor.getString(internal_name_col);
            }

            int screen_name_col = cursor.getColumnIndex("screen_name");
            if(screen_name_col > -1){
                this.screen_name = cursor.getString(screen_name_col);
            }
        }
    }

    // Getter y setter
    public String getInternal_name() {
        return internal_name;
    }

    public void setInternal_name(String internal_name) {
        this.internal_name = internal_name;
    }

    public String getScreen_name() {
        return screen_name;
    }

    public void setScreen_name(String screen_name) {
        this.screen_name = screen_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // internal_name is written first and screen_name second, and the Parcel constructor reads
        // them in that order; changing only one side swaps the two values.
        dest.writeString(this.internal_name);
        dest.writeString(this.screen_name);
    }

    protected AppData_ScreenNames(Parcel in){
        this.internal_name = in.readString();
        this.screen_name = in.readString();
    }

    public static final Creator<AppData_ScreenNames> CREATOR = new Creator<AppData_ScreenNames>() {
        @Override
        public AppData_ScreenNames createFromParcel(Parcel source) {
            return new AppData_ScreenNames(source);
        }

        @Override
        public AppData_ScreenNames[] newArray(int size) {
            return new AppData_ScreenNames[size];
        }
    };
}
