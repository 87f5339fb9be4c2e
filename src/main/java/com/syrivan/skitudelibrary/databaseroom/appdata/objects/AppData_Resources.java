/*
 * Describes one resource entry as a mutable value object: an id, a version id, an ordering value,
 * one download URL per Android screen-density bucket and a bundle version string. It can be built
 * empty, from the current row of a Cursor, or from a Parcel. The Cursor path fills only the
 * columns that are present, and the Parcel path depends on writeToParcel and the Parcel
 * constructor agreeing on field order and types.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class AppData_Resources implements Parcelable {

    private int id = 0;
    private int id_version = 0;
    /**
     * internal_order has no matching block in the Cursor constructor, so it stays 0 there and is
     * set only through setInternal_order or restored from a Parcel, which does carry it.
     */
    private int internal_order = 0;
    /**
     * Holds one URL per density bucket; the five are independent and any may be null, since
     * nothing here falls back from one density to another.
     */
    private String url_android_mdpi;
    private String url_android_hdpi;
    private String url_android_xhdpi;
    private String url_android_xxhdpi;
    private String url_android_xxxhdpi;
    private String version_bundle;

    /**
     * Constructor por defecto
     */
    public AppData_Resources(){}

    /**
     * Construcutor que recibe un Cursor
     *
     * @param cursor cursor de datos
     */
    public AppData_Resources(Cursor cursor){
        // A null or empty cursor yields an object with its ints at 0 and every String null.
        // Otherwise the row under the cursor's current position is read without moving the cursor,
        // and any column absent from the projection, where getColumnIndex returns -1, is skipped
        // and keeps its default.
        if(cursor != null && cursor.getCount() > 0){
            int id_col = cursor.getColumnIndex("id");
            if(id_col > -1){
                this.id = cursor.getInt(id_col);
            }

            int id_version_col = cursor.getColumnIndex("id_version");
            if(id_version_col > -1){
                this.id_version = cursor.getInt(id_version_col);
            }

            int url_android_mdpi_col = cursor.getColumnIndex("url_android_mdpi");
            if(url_android_mdpi_col > -1){
                this.url_android_mdpi = cursor.getString(url_android_mdpi_col);
            }

            int url_android_hdpi_col = cursor.getColumnIndex("url_android_hdpi");
            if(url_android_hdpi_col > -1){
                this.url_android_hdpi = cursor.getString(url_android_hdpi_col);
            }

            int url_android_xhdpi_col = cursor.getColumnIndex("url_android_xhdpi");
            if(url_android_xhdpi_col > -1){
                this.url_android_xhdpi = cursor.getString(url_android_xhdpi_col);
            }

            int url_android_xxhdpi_col = cursor.getColumnIndex("url_android_xxhdpi");
            if(url_android_xxhdpi_col > -1){
                this.url_android_xxhdpi = cursor.getString(url_android_xxhdpi_col);
            }

            int url_android_xxxhdpi_col = cursor.getColumnIndex("url_android_xxxhdpi");
            if(url_android_xxxhdpi_col > -1){
                this.url_android_xxxhdpi = cursor.getString(url_android_xxxhdpi_col);
            }

            int version_bundle_col = cursor.getColumnIndex("version_bundle");
            if(version_bundle_col > -1){
                this.version_bundle = cursor.getString(version_bundle_col);
            }
        }
    }

    // Getter y setter
    public int getInternal_order() {
        return internal_order;
    }

    public void setInternal_order(int internal_order) {
        this.internal_order = internal_order;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getId_version() {
        return id_version;
    }

    public void setId_version(int id_version) {
        this.id_version = id_version;
    }

    public String getUrl_android_mdpi() {
        return url_android_mdpi;
    }

    public void setUrl_android_mdpi(String url_android_mdpi) {
        this.url_android_mdpi = url_android_mdpi;
    }

    public String getUrl_android_hdpi() {
        return url_android_hdpi;
    }

    public void setUrl_android_hdpi(String url_android_hdpi) {
        this.url_android_hdpi = url_android_hdpi;
    }

    public String getUrl_android_xhdpi() {
        return url_android_xhdpi;
    }

    public void setUrl_android_xhdpi(String url_android_xhdpi) {
        this.url_android_xhdpi = url_android_xhdpi;
    }

    public String getUrl_android_xxhdpi() {
        return url_android_xxhdpi;
    }

    public void setUrl_android_xxhdpi(String url_android_xxhdpi) {
        this.url_android_xxhdpi = url_android_xxhdpi;
    }

    public String getUrl_android_xxxhdpi() {
        return url_android_xxxhdpi;
    }

    public void setUrl_android_xxxhdpi(String url_android_xxxhdpi) {
        this.url_android_xxxhdpi = url_android_xxxhdpi;
    }

    public String getVersion_bundle() {
        return version_bundle;
    }

    public void setVersion_bundle(String version_bundle) {
        this.version_bundle = version_bundle;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written is id, id_version, internal_order, then the five density URLs from mdpi to
        // xxxhdpi, then version_bundle.
        dest.writeInt(this.id);
        dest.writeInt(this.id_version);
        dest.writeInt(this.internal_order);
        dest.writeString(this.url_android_mdpi);
        dest.writeString(this.url_android_hdpi);
        dest.writeString(this.url_android_xhdpi);
        dest.writeString(this.url_android_xxhdpi);
        dest.writeString(this.url_android_xxxhdpi);
        dest.writeString(this.version_bundle);
    }

    /**
     * Reads three ints and then six strings, mirroring writeToParcel exactly; changing the order
     * or a type on either side corrupts every value read after that point. Unlike the Cursor
     * constructor, this path restores internal_order.
     */
    protected AppData_Resources(Parcel in){
        this.id = in.readInt();
        this.id_version = in.readInt();
        this.internal_order = in.readInt();
        this.url_android_mdpi = in.readString();
        this.url_android_hdpi = in.readString();
        this.url_android_xhdpi = in.readString();
        this.url_android_xxhdpi = in.readString();
        this.url_android_xxxhdpi = in.readString();
        this.version_bundle = in.readString();
    }

    /**
     * CREATOR must stay public, static and named exactly this way for Android to rebuild instances
     * from a Parcel; newArray only allocates an array of empty slots.
     */
    public static final Creator<AppData_Resources> CREATOR = new Creator<AppData_Resources>() {
        @Override
        public AppData_Resources createFromParcel(Parcel source) {
            return new AppData_Resources(source);
        }

        @Override
        public AppData_Resources[] newArray(int size) {
            return new AppData_Resources[size];
        }
    };
}
