/*
 * Holds one authorized-domain row, made of an int id plus domain and login_method strings, and
 * copies it from a database cursor or to and from an Android Parcel. The cursor constructor picks
 * columns by name, but the Parcel methods are positional, so writeToParcel and the Parcel
 * constructor must keep the same order: id, domain, login_method.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class AppData_AuthorizedDomains implements Parcelable {
    private int id;
    private String domain;
    private String login_method;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getLogin_method() {
        return login_method;
    }

    public void setLogin_method(String login_method) {
        this.login_method = login_method;
    }

    /**
     * Reads whichever row the cursor already points at and never moves it, so the caller must
     * position it first. A null or empty cursor leaves id at 0 and both strings null, and a column
     * that is absent (getColumnIndex gives -1) is skipped.
     */
    public AppData_AuthorizedDomains(Cursor mesData){

        if (mesData != null && mesData.getCount() > 0){
            int iCol = mesData.getColumnIndex("id");
            if (iCol > -1) this.id = mesData.getInt(iCol);

            iCol = mesData.getColumnIndex("domain");
            if (iCol > -1) this.domain = mesData.getString(iCol);

            iCol = mesData.getColumnIndex("login_method");
            if (iCol > -1) this.login_method = mesData.getString(iCol);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeString(this.domain);
        parcel.writeString(this.login_method);
    }

    /**
     * Leaves id at 0 and both strings null until the setters fill them.
     */
    public AppData_AuthorizedDomains(){

    }

    /**
     * Must read int, string, string in exactly the order writeToParcel wrote them.
     */
    protected AppData_AuthorizedDomains(Parcel in) {
        this.id = in.readInt();
        this.domain = in.readString();
        this.login_method = in.readString();
    }

    /**
     * The Android framework uses this to rebuild instances, and arrays of them, from a Parcel
     * through the protected constructor.
     */
    public static final Creator<AppData_AuthorizedDomains> CREATOR = new Creator<AppData_AuthorizedDomains>() {
        @Override
        public AppData_AuthorizedDomains createFromParcel(Parcel source) {
            return new AppData_AuthorizedDomains(source);
        }

        @Override
        public AppData_AuthorizedDomains[] newArray(int size) {
            return new AppData_AuthorizedDomains[size];
        }
    };
}
