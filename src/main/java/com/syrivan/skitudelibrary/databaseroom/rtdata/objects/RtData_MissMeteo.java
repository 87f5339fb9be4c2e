/*
 * Holds one row of the miss_meteo table: three free strings and a name that serves as the primary
 * key. Instances come either from Room or from the current row of a Cursor, read by column name.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Weather image or link of the resort.
 */
@Entity(tableName = "miss_meteo")
public class RtData_MissMeteo {
    @ColumnInfo(name = "type")
    private String type;
    @ColumnInfo(name = "image")
    private String image;
    @ColumnInfo(name = "url")
    private String url;
    /**
     * The primary key starts non-null, so a freshly built object meets the NonNull constraint
     * before setName is called. Two rows with the same name are the same key.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "name")
    private String name = "";

    public RtData_MissMeteo() {
    }

    /**
     * Reads the current row of a cursor over the source table; columns are looked up by name and
     * absent ones keep their defaults.
     */
    public RtData_MissMeteo(Cursor cursor) {
        // A null or empty cursor leaves name at its initial value and the other fields null.
        // Otherwise the cursor must already be on a row.
        if (cursor == null || cursor.getCount() <= 0) return;
        int index;
        if ((index = cursor.getColumnIndex("type")) > -1) type = cursor.getString(index);
        if ((index = cursor.getColumnIndex("image")) > -1) image = cursor.getString(index);
        if ((index = cursor.getColumnIndex("url")) > -1) url = cursor.getString(index);
        // There is no NULL check here, so the key takes whatever getString returns for that cell.
        if ((index = cursor.getColumnIndex("name")) > -1) name = cursor.getString(index);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
