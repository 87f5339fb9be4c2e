/*
 * Holds one row of a videos table: an id, a name and a url, all kept as strings. They are copied
 * by column name from a cursor and have no setters, so they cannot change after construction.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;

/**
 * A row of the source videos table. It is read during the migration but has no Room table.
 */
public class RtData_Videos {
    private String id;
    private String name;
    private String url;

    public RtData_Videos() {
    }

    public RtData_Videos(Cursor cursor) {
        // A null or empty cursor leaves all three fields null. Otherwise the cursor must already
        // be positioned on a row.
        if (cursor == null || cursor.getCount() <= 0) return;
        int index;
        if ((index = cursor.getColumnIndex("id")) > -1) id = cursor.getString(index);
        if ((index = cursor.getColumnIndex("name")) > -1) name = cursor.getString(index);
        if ((index = cursor.getColumnIndex("url")) > -1) url = cursor.getString(index);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
