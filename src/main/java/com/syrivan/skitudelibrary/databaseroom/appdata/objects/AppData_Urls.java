/*
 * Room entity for the urls table, where each row pairs a key and a reference with a language key
 * and a value. Rows are filled either by Room through the setters or by the cursor constructor.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Url row of the app data file.
 */
@Entity(tableName = "urls")
public class AppData_Urls {
    /**
     * Primary key; it is "" until filled, so it is never null on a new object.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private String id = "";
    @ColumnInfo(name = "key")
    private String key;
    @ColumnInfo(name = "reference")
    private String reference;
    /**
     * The language of the value; choosing rows by language is left to whoever queries the table.
     */
    @ColumnInfo(name = "languageKey")
    private String languageKey;
    @ColumnInfo(name = "value")
    private String value;

    public AppData_Urls() {
    }

    /**
     * Reads the current row of a cursor over the source table; columns are looked up by name and
     * absent ones keep their defaults.
     */
    public AppData_Urls(Cursor cursor) {
        // A null or empty cursor returns with the defaults kept; a non-empty one is read at its
        // current position.
        if (cursor == null || cursor.getCount() <= 0) return;
        int index;
        // Columns are looked up by name and read only when getColumnIndex finds them; an absent
        // column leaves its field null.
        if ((index = cursor.getColumnIndex("id")) > -1) id = cursor.getString(index);
        if ((index = cursor.getColumnIndex("key")) > -1) key = cursor.getString(index);
        if ((index = cursor.getColumnIndex("reference")) > -1) reference = cursor.getString(index);
        if ((index = cursor.getColumnIndex("languageKey")) > -1) languageKey = cursor.getString(index);
        if ((index = cursor.getColumnIndex("value")) > -1) value = cursor.getString(index);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getLanguageKey() {
        return languageKey;
    }

    public void setLanguageKey(String languageKey) {
        this.languageKey = languageKey;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
