/*
 * Holds one track type row of six string fields, filled from a Cursor's current row or from a
 * Parcel and written back to a Parcel. The cursor constructor and the Parcel code both handle
 * fields in the order _id, name, timeofyear, sortorder, type, layout, which differs from the
 * declaration order; only the write and read orders of the Parcel code must agree with each other.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class AppData_TrackTypes implements Parcelable {

    private String type;
    /**
     * _id starts as an empty string, so it is null only if a cursor or parcel supplies null; the
     * other fields start as null.
     */
    private String _id = "";
    private String name;
    private String timeofyear;
    private String layout;
    private String sortorder;

    public AppData_TrackTypes() {
    }

    /**
     * Columns are looked up by name, so their position in the query result does not matter; a
     * missing column leaves its field unchanged. sortorder is read with getString, so numeric
     * values arrive as their text form. A null or empty cursor leaves all defaults.
     */
    public AppData_TrackTypes(Cursor cursor) {
        if (cursor != null && cursor.getCount() > 0){
            int index_id = cursor.getColumnIndex("_id");
            if(index_id > -1)
                this.set_id(cursor.getString(index_id));

            int indexName = cursor.getColumnIndex("name");
            if(indexName > -1)
                this.setName(cursor.getString(indexName));

            int indexTimeofyear = cursor.getColumnIndex("timeofyear");
            if(indexTimeofyear > -1)
                this.setTimeofyear(cursor.getString(indexTimeofyear));

            int indexSortorder = cursor.getColumnIndex("sortorder");
            if(indexSortorder > -1)
                this.setSortorder(cursor.getString(indexSortorder));

            int indexType = cursor.getColumnIndex("type");
            if(indexType > -1)
                this.setType(cursor.getString(indexType));

            int indexLayout = cursor.getColumnIndex("layout");
            if(indexLayout > -1)
                this.setLayout(cursor.getString(indexLayout));
        }
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTimeofyear() {
        return timeofyear;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
    }

    public String getSortorder() {
        return sortorder;
    }

    public void setSortorder(String sortorder) {
        this.sortorder = sortorder;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor exactly; a new field has to be added at the same
        // position in both places.
        dest.writeString(_id);
        dest.writeString(name);
        dest.writeString(timeofyear);
        dest.writeString(sortorder);
        dest.writeString(type);
        dest.writeString(layout);
    }

    protected AppData_TrackTypes(Parcel in) {
        _id = in.readString();
        name = in.readString();
        timeofyear = in.readString();
        sortorder = in.readString();
        type = in.readString();
        layout = in.readString();
    }

    public static final Parcelable.Creator<AppData_TrackTypes> CREATOR = new Parcelable.Creator<AppData_TrackTypes>() {
        @Override
        public AppData_TrackTypes createFromParcel(Parcel in) {
            return new AppData_TrackTypes(in);
        }

        @Override
        public AppData_TrackTypes[] newArray(int size) {
            return new AppData_TrackTypes[size];
        }
    };
}
