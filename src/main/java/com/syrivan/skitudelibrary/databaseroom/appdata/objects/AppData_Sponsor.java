/*
 * Room entity for the sponsors table, holding a sponsor's name, a default text and one text column
 * per language. Rows are filled either by Room through the no-argument constructor and the
 * setters, or from a raw cursor through the second constructor. Plain getters and setters expose
 * every column so that Room can read and write the private fields.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Sponsor with its content per language.
 */
@Entity(tableName = "sponsors")
public class AppData_Sponsor {
    /**
     * Primary key; it starts as "" so that a freshly built object already meets the non-null
     * constraint before any cursor or setter fills it.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    private String id = "";
    @ColumnInfo(name = "name")
    private String name;
    @ColumnInfo(name = "content_en")
    private String content_en;
    /**
     * Stored beside the per-language columns; this class never chooses between them, so picking
     * which text to show is up to the caller.
     */
    @ColumnInfo(name = "content_default")
    private String content_default;
    @ColumnInfo(name = "content_es")
    private String content_es;
    @ColumnInfo(name = "content_ca")
    private String content_ca;
    @ColumnInfo(name = "content_fr")
    private String content_fr;
    @ColumnInfo(name = "content_de")
    private String content_de;
    @ColumnInfo(name = "content_it")
    private String content_it;
    @ColumnInfo(name = "content_pt")
    private String content_pt;
    @ColumnInfo(name = "content_sl")
    private String content_sl;
    @ColumnInfo(name = "content_sv")
    private String content_sv;
    @ColumnInfo(name = "content_no")
    private String content_no;

    /**
     * Room builds the object through this constructor and then fills its fields through the
     * setters.
     */
    public AppData_Sponsor() {
    }

    /**
     * Reads the current row of a cursor over the source table; columns are looked up by name and
     * absent ones keep their defaults.
     */
    public AppData_Sponsor(Cursor cursor) {
        // A null or empty cursor returns at once and leaves every field at its default: id stays
        // "" and all the others stay null. Otherwise the row at the cursor's current position is
        // read, so the caller must have moved the cursor onto a row first.
        if (cursor == null || cursor.getCount() <= 0) return;
        // Holds each column's position in turn; getColumnIndex gives -1 for a column the cursor
        // lacks.
        int index;
        // A column is read only when it was found; for example, a cursor with just id and name
        // fills those two fields and leaves every content_ field null.
        if ((index = cursor.getColumnIndex("id")) > -1) id = cursor.getString(index);
        if ((index = cursor.getColumnIndex("name")) > -1) name = cursor.getString(index);
        // The same lookup-then-read pattern repeats for each language, so adding a language means
        // adding a field, its ColumnInfo and a line here that uses the same column name.
        if ((index = cursor.getColumnIndex("content_en")) > -1) content_en = cursor.getString(index);
        if ((index = cursor.getColumnIndex("content_default")) > -1) content_default = cursor.getString(index);
        if ((index = cursor.getColumnIndex("content_es")) > -1) content_es = cursor.getString(index);
        if ((index = cursor.getColumnIndex("content_ca")) > -1) content_ca = cursor.getString(index);
        if ((index = cursor.getColumnIndex("content_fr")) > -1) content_fr = cursor.getString(index);
        if ((index = cursor.getColumnIndex("content_de")) > -1) content_de = cursor.getString(index);
        if ((index = cursor.getColumnIndex("content_it")) > -1) content_it = cursor.getString(index);
        if ((index = cursor.getColumnIndex("content_pt")) > -1) content_pt = cursor.getString(index);
        if ((index = cursor.getColumnIndex("content_sl")) > -1) content_sl = cursor.getString(index);
        if ((index = cursor.getColumnIndex("content_sv")) > -1) content_sv = cursor.getString(index);
        if ((index = cursor.getColumnIndex("content_no")) > -1) content_no = cursor.getString(index);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent_en() {
        return content_en;
    }

    public void setContent_en(String content_en) {
        this.content_en = content_en;
    }

    public String getContent_default() {
        return content_default;
    }

    public void setContent_default(String content_default) {
        this.content_default = content_default;
    }

    public String getContent_es() {
        return content_es;
    }

    public void setContent_es(String content_es) {
        this.content_es = content_es;
    }

    public String getContent_ca() {
        return content_ca;
    }

    public void setContent_ca(String content_ca) {
        this.content_ca = content_ca;
    }

    public String getContent_fr() {
        return content_fr;
    }

    public void setContent_fr(String content_fr) {
        this.content_fr = content_fr;
    }

    public String getContent_de() {
        return content_de;
    }

    public void setContent_de(String content_de) {
        this.content_de = content_de;
    }

    public String getContent_it() {
        return content_it;
    }

    public void setContent_it(String content_it) {
        this.content_it = content_it;
    }

    public String getContent_pt() {
        return content_pt;
    }

    public void setContent_pt(String content_pt) {
        this.content_pt = content_pt;
    }

    public String getContent_sl() {
        return content_sl;
    }

    public void setContent_sl(String content_sl) {
        this.content_sl = content_sl;
    }

    public String getContent_sv() {
        return content_sv;
    }

    public void setContent_sv(String content_sv) {
        this.content_sv = content_sv;
    }

    public String getContent_no() {
        return content_no;
    }

    public void setContent_no(String content_no) {
        this.content_no = content_no;
    }
}
