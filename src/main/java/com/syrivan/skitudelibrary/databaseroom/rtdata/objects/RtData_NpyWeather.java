/*
 * Holds one row of the npy_weather table: a forecast for a zone, keyed by the triple morning, zone
 * and forecast. Readings such as temperature, wind and visibility are kept as opaque strings,
 * while morning, forecast and widget_rt are ints. Room fills instances through the setters; other
 * code can build one from the current row of a Cursor, which copies each column found by name and
 * leaves the rest at defaults.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Weather forecast of one zone for one forecast day and half day.
 */
@Entity(tableName = "npy_weather", primaryKeys = {"morning", "zone", "forecast"})
public class RtData_NpyWeather {
    @ColumnInfo(name = "visibility")
    private String visibility;
    // Part of the composite key. Rows (1, "A", 2) and (0, "A", 2) for morning, zone and forecast
    // are distinct, while a second (1, "A", 2) is the same key.
    @ColumnInfo(name = "morning")
    private int morning;
    // Initialized so the key column is never null in a new object. Room requires NonNull on String
    // fields used in a primary key.
    @NonNull
    @ColumnInfo(name = "zone")
    private String zone = "";
    @ColumnInfo(name = "temperature")
    private String temperature;
    @ColumnInfo(name = "wind_speed")
    private String wind_speed;
    @ColumnInfo(name = "wind_direction")
    private String wind_direction;
    @ColumnInfo(name = "symbol")
    private String symbol;
    // The third key part is an int, so an absent or NULL forecast column gives 0 and shares a key
    // with any stored 0.
    @ColumnInfo(name = "forecast")
    private int forecast;
    // Stored as an int with no range check. A missing value reads as 0.
    @ColumnInfo(name = "widget_rt")
    private int widget_rt;
    @ColumnInfo(name = "name")
    private String name;

    public RtData_NpyWeather() {
    }

    /**
     * Reads the current row of a cursor over the source table; columns are looked up by name and
     * absent ones keep their defaults.
     */
    public RtData_NpyWeather(Cursor cursor) {
        // An empty or null cursor returns an object whose key is (0, initial zone, 0). Otherwise
        // the caller must have positioned the cursor on a row.
        if (cursor == null || cursor.getCount() <= 0) return;
        int index;
        if ((index = cursor.getColumnIndex("visibility")) > -1) visibility = cursor.getString(index);
        // The int key parts keep 0 on SQL NULL because of the isNull guard.
        if ((index = cursor.getColumnIndex("morning")) > -1 && !cursor.isNull(index)) morning = cursor.getInt(index);
        // The string key part has no NULL guard, unlike the int parts above.
        if ((index = cursor.getColumnIndex("zone")) > -1) zone = cursor.getString(index);
        if ((index = cursor.getColumnIndex("temperature")) > -1) temperature = cursor.getString(index);
        if ((index = cursor.getColumnIndex("wind_speed")) > -1) wind_speed = cursor.getString(index);
        if ((index = cursor.getColumnIndex("wind_direction")) > -1) wind_direction = cursor.getString(index);
        if ((index = cursor.getColumnIndex("symbol")) > -1) symbol = cursor.getString(index);
        if ((index = cursor.getColumnIndex("forecast")) > -1 && !cursor.isNull(index)) forecast = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("widget_rt")) > -1 && !cursor.isNull(index)) widget_rt = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("name")) > -1) name = cursor.getString(index);
    }

    public String getVisibility() {
        return visibility;
    }

    public void setVisibility(String visibility) {
        this.visibility = visibility;
    }

    public int getMorning() {
        return morning;
    }

    public void setMorning(int morning) {
        this.morning = morning;
    }

    public String getZone() {
        return zone;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getWind_speed() {
        return wind_speed;
    }

    public void setWind_speed(String wind_speed) {
        this.wind_speed = wind_speed;
    }

    public String getWind_direction() {
        return wind_direction;
    }

    public void setWind_direction(String wind_direction) {
        this.wind_direction = wind_direction;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public int getForecast() {
        return forecast;
    }

    public void setForecast(int forecast) {
        this.forecast = forecast;
    }

    public int getWidget_rt() {
        return widget_rt;
    }

    public void setWidget_rt(int widget_rt) {
        this.widget_rt = widget_rt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
