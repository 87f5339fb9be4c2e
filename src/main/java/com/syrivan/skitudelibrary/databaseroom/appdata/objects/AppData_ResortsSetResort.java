/*
 * Maps one row of resortsset_resort, which links a set id to a resort id under its own int key.
 * The cursor constructor copies a row by column name and leaves absent columns at their defaults.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Membership of one resort in a resort set.
 */
@Entity(tableName = "resortsset_resort")
public class AppData_ResortsSetResort {
    /**
     * Caller-assigned key. No uniqueness rule covers the pair of set and resort ids, so the same
     * link can appear under two ids.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private int id;
    /**
     * Stored as text, whereas the id of resortsset is an int column.
     */
    @ColumnInfo(name = "resortset_id")
    private String resortset_id;
    @ColumnInfo(name = "resort_id")
    private int resort_id;

    public AppData_ResortsSetResort() {
    }

    /**
     * Reads the current row of a cursor over the source table; columns are looked up by name and
     * absent ones keep their defaults.
     */
    public AppData_ResortsSetResort(Cursor cursor) {
        if (cursor == null || cursor.getCount() <= 0) return;
        int index;
        // The NULL check on the int columns keeps 0 for a NULL value.
        if ((index = cursor.getColumnIndex("id")) > -1 && !cursor.isNull(index)) id = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("resortset_id")) > -1) resortset_id = cursor.getString(index);
        if ((index = cursor.getColumnIndex("resort_id")) > -1 && !cursor.isNull(index)) resort_id = cursor.getInt(index);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getResortset_id() {
        return resortset_id;
    }

    public void setResortset_id(String resortset_id) {
        this.resortset_id = resortset_id;
    }

    public int getResort_id() {
        return resort_id;
    }

    public void setResort_id(int resort_id) {
        this.resort_id = resort_id;
    }
}
