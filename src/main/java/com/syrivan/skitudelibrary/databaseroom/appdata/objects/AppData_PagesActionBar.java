/*
 * Maps one pages_actionbar row keyed by its reference string, with a title, an analytics screen
 * name and an int position. The cursor constructor copies a row by column name, so it accepts any
 * query that selects some of these columns and leaves the rest at their defaults.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Action bar entry that opens a page, ordered by internal_order.
 */
@Entity(tableName = "pages_actionbar")
public class AppData_PagesActionBar {
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "reference")
    private String reference = "";
    @ColumnInfo(name = "title")
    private String title;
    @ColumnInfo(name = "analytics_screenname")
    private String analytics_screenname;
    /**
     * Sort position; the schema does not make it unique, so two entries may share a value.
     */
    @ColumnInfo(name = "internal_order")
    private int internal_order;

    public AppData_PagesActionBar() {
    }

    /**
     * Reads the current row of a cursor over the source table; columns are looked up by name and
     * absent ones keep their defaults.
     */
    public AppData_PagesActionBar(Cursor cursor) {
        // A null or empty cursor leaves reference as the empty string and the rest at their
        // defaults.
        if (cursor == null || cursor.getCount() <= 0) return;
        int index;
        // This column feeds the primary key; when the query lacks it, the empty-string default
        // stays.
        if ((index = cursor.getColumnIndex("reference")) > -1) reference = cursor.getString(index);
        if ((index = cursor.getColumnIndex("title")) > -1) title = cursor.getString(index);
        if ((index = cursor.getColumnIndex("analytics_screenname")) > -1) analytics_screenname = cursor.getString(index);
        if ((index = cursor.getColumnIndex("internal_order")) > -1 && !cursor.isNull(index)) internal_order = cursor.getInt(index);
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAnalytics_screenname() {
        return analytics_screenname;
    }

    public void setAnalytics_screenname(String analytics_screenname) {
        this.analytics_screenname = analytics_screenname;
    }

    public int getInternal_order() {
        return internal_order;
    }

    public void setInternal_order(int internal_order) {
        this.internal_order = internal_order;
    }
}
