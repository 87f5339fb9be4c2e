/*
 * Maps one row of message_areas_node: a latitude and longitude pair linked to an area through
 * area_id and placed in sequence by nodeOrder. Room fills it through the setters. The cursor
 * constructor copies a row of an existing query and checks every column for NULL, since all of
 * them are primitives.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One polygon vertex of a message area, ordered by nodeOrder.
 */
@Entity(tableName = "message_areas_node")
public class AppData_MessageAreasNode {
    /**
     * With autoGenerate, an id of 0 tells Room to assign a fresh key on insert. An id read from a
     * cursor is kept, so inserting that node again reuses its old key.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;
    @ColumnInfo(name = "lat")
    private double lat;
    @ColumnInfo(name = "lon")
    private double lon;
    /**
     * No foreign key is declared, so nothing in the schema ties this value to an existing area or
     * removes nodes when their area goes.
     */
    @ColumnInfo(name = "area_id")
    private int area_id;
    @ColumnInfo(name = "nodeOrder")
    private int nodeOrder;

    public AppData_MessageAreasNode() {
    }

    /**
     * Reads the current row of a cursor over the source table; columns are looked up by name and
     * absent ones keep their defaults.
     */
    public AppData_MessageAreasNode(Cursor cursor) {
        // A null or empty cursor leaves lat and lon at 0.0 and the ints at 0.
        if (cursor == null || cursor.getCount() <= 0) return;
        int index;
        if ((index = cursor.getColumnIndex("id")) > -1 && !cursor.isNull(index)) id = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("lat")) > -1 && !cursor.isNull(index)) lat = cursor.getDouble(index);
        if ((index = cursor.getColumnIndex("lon")) > -1 && !cursor.isNull(index)) lon = cursor.getDouble(index);
        if ((index = cursor.getColumnIndex("area_id")) > -1 && !cursor.isNull(index)) area_id = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("nodeOrder")) > -1 && !cursor.isNull(index)) nodeOrder = cursor.getInt(index);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public int getArea_id() {
        return area_id;
    }

    public void setArea_id(int area_id) {
        this.area_id = area_id;
    }

    public int getNodeOrder() {
        return nodeOrder;
    }

    public void setNodeOrder(int nodeOrder) {
        this.nodeOrder = nodeOrder;
    }
}
