/*
 * Maps one resortsset row, keyed by a caller-supplied int id, with a name, a cover string and an
 * int internal_order. Room fills it through the setters. The cursor constructor copies whichever
 * of these columns a query returned.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A named set (zone) of resorts.
 */
@Entity(tableName = "resortsset")
public class AppData_ResortsSet {
    /**
     * Declared before the key but only a plain column, so its values may repeat.
     */
    @ColumnInfo(name = "internal_order")
    private int internal_order;
    /**
     * Not generated, so id must be set before insert; otherwise every new set gets key 0.
     */
    @PrimaryKey
    @ColumnInfo(name = "id")
    private int id;
    @ColumnInfo(name = "name")
    private String name;
    @ColumnInfo(name = "cover")
    private String cover;

    public AppData_ResortsSet() {
    }

    /**
     * Reads the current row of a cursor over the source table; columns are looked up by name and
     * absent ones keep their defaults.
     */
    public AppData_ResortsSet(Cursor cursor) {
        // A null or empty cursor leaves both ints at 0 and both strings null.
        if (cursor == null || cursor.getCount() <= 0) return;
        int index;
        if ((index = cursor.getColumnIndex("internal_order")) > -1 && !cursor.isNull(index)) internal_order = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("id")) > -1 && !cursor.isNull(index)) id = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("name")) > -1) name = cursor.getString(index);
        if ((index = cursor.getColumnIndex("cover")) > -1) cover = cursor.getString(index);
    }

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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
