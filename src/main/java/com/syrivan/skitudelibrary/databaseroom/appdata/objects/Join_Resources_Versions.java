/*
 * Holds one row of a joined result pairing a resource with a version: the ids of both sides,
 * id_version, the minimum major version for one platform and an optional version_bundle number. It
 * is built from a Cursor's current row by column name or from a Parcel, and written to a Parcel as
 * four ints followed by version_bundle as a generic value. Unlike the int fields, version_bundle
 * is boxed and keeps a null through parceling.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class Join_Resources_Versions implements Parcelable {

    private int resourcesId;
    private int versionsId;
    private int id_version;
    private int min_major_version_android;
    /**
     * Null after the no-arg constructor or when the cursor has no version_bundle column; once read
     * from a cursor it is non-null, because the result of getInt is autoboxed.
     */
    private Integer version_bundle;

    public Join_Resources_Versions() {
    }

    /**
     * Reads the current row without moving the cursor; a null or empty cursor leaves the ints at 0
     * and version_bundle null. Columns are matched by name, so the query must expose resourcesId
     * and versionsId under exactly those names.
     */
    public Join_Resources_Versions(Cursor cursor) {
        if (cursor != null && cursor.getCount() > 0) {
            int indexResourcesId = cursor.getColumnIndex("resourcesId");
            if (indexResourcesId > -1)
                this.setResourcesId(cursor.getInt(indexResourcesId));

            int indexVersionsId = cursor.getColumnIndex("versionsId");
            if (indexVersionsId > -1)
                this.setVersionsId(cursor.getInt(indexVersionsId));

            int indexId_version = cursor.getColumnIndex("id_version");
            if (indexId_version > -1)
                this.setId_version(cursor.getInt(indexId_version));

            int indexMin_major_version_android = cursor.getColumnIndex("min_major_version_android");
            if (indexMin_major_version_android > -1)
                this.setMin_major_version_android(cursor.getInt(indexMin_major_version_android));

            int indexVersion_bundle = cursor.getColumnIndex("version_bundle");
            if (indexVersion_bundle > -1)
                this.setVersion_bundle(cursor.getInt(indexVersion_bundle));
        }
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

    public Integer getVersion_bundle() {
        return version_bundle;
    }

    public void setVersion_bundle(Integer version_bundle) {
        this.version_bundle = version_bundle;
    }

    public int getResourcesId() {
        return resourcesId;
    }

    public void setResourcesId(int resourcesId) {
        this.resourcesId = resourcesId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resourcesId);
        dest.writeInt(versionsId);
        dest.writeInt(id_version);
        dest.writeInt(min_major_version_android);
        // Writes version_bundle as a value, so a null value is kept through parceling.
        dest.writeValue(version_bundle);
    }

    /**
     * Reads back in write order. version_bundle stays null after unparceling if it was null.
     */
    protected Join_Resources_Versions(Parcel in) {
        resourcesId = in.readInt();
        versionsId = in.readInt();
        id_version = in.readInt();
        min_major_version_android = in.readInt();
        // writeValue stores a type tag with the value, so readValue returns an Integer or null
        // here; this read must stay last to match writeToParcel.
        version_bundle = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * CREATOR hands each Parcel to the protected constructor, and newArray returns an array of
     * nulls of the given size.
     */
    public static final Parcelable.Creator<Join_Resources_Versions> CREATOR = new Parcelable.Creator<Join_Resources_Versions>() {
        @Override
        public Join_Resources_Versions createFromParcel(Parcel in) {
            return new Join_Resources_Versions(in);
        }

        @Override
        public Join_Resources_Versions[] newArray(int size) {
            return new Join_Resources_Versions[size];
        }
    };
}
