/*
 * Maps a row of the Resorts_data table keyed by _id. Four int columns are read as numbers;
 * weather, snow, wind, summary and the other values are text. Room fills the entity through its
 * setters. The cursor constructor copies a row of an existing query column by column and checks
 * only the int columns for NULL. Nothing is converted on read, so temperatures, speeds and the
 * skiable percent stay strings exactly as stored.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.objects;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Conditions summary of a resort as the app data file ships it.
 */
@Entity(tableName = "Resorts_data")
public class AppData_ResortsData {
    /**
     * _id is the key and is not generated, so a row inserted without setting it uses 0.
     */
    @PrimaryKey
    @ColumnInfo(name = "_id")
    private int _id;
    /**
     * open and the three alert columns default to 0 when absent or NULL, so a reader cannot tell a
     * missing value from a stored 0.
     */
    @ColumnInfo(name = "open")
    private int open;
    @ColumnInfo(name = "name")
    private String name;
    @ColumnInfo(name = "snow_type")
    private String snow_type;
    @ColumnInfo(name = "weather")
    private String weather;
    @ColumnInfo(name = "weather_symbol")
    private String weather_symbol;
    /**
     * Kept as text, so any unit or sign stays as the source wrote it, and arithmetic needs a parse
     * first.
     */
    @ColumnInfo(name = "weather_temperature")
    private String weather_temperature;
    @ColumnInfo(name = "wind_alert")
    private int wind_alert;
    @ColumnInfo(name = "wind_speed")
    private String wind_speed;
    @ColumnInfo(name = "recent_snowfall_alert")
    private int recent_snowfall_alert;
    @ColumnInfo(name = "future_snowfall_alert")
    private int future_snowfall_alert;
    /**
     * Also text: a stored "75" must be parsed before it can be compared with a number.
     */
    @ColumnInfo(name = "percent_skiable")
    private String percent_skiable;
    @ColumnInfo(name = "summary")
    private String summary;
    @ColumnInfo(name = "summary_symbol")
    private String summary_symbol;
    /**
     * Text, with nothing here checking it against a country table.
     */
    @ColumnInfo(name = "country_id")
    private String country_id;
    @ColumnInfo(name = "timeofyear")
    private String timeofyear;
    /**
     * A plain column, not the key; nothing here keeps it unique.
     */
    @ColumnInfo(name = "uuid")
    private String uuid;

    public AppData_ResortsData() {
    }

    /**
     * Reads the current row of a cursor over the source table; columns are looked up by name and
     * absent ones keep their defaults.
     */
    public AppData_ResortsData(Cursor cursor) {
        // A null or empty cursor leaves every int at 0 and every string null. The cursor's
        // position is not changed.
        if (cursor == null || cursor.getCount() <= 0) return;
        int index;
        // The key is guarded against NULL, so a NULL _id leaves 0 and does not depend on getInt's
        // result.
        if ((index = cursor.getColumnIndex("_id")) > -1 && !cursor.isNull(index)) _id = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("open")) > -1 && !cursor.isNull(index)) open = cursor.getInt(index);
        // Text columns are copied whenever the column is present, NULL values included.
        if ((index = cursor.getColumnIndex("name")) > -1) name = cursor.getString(index);
        if ((index = cursor.getColumnIndex("snow_type")) > -1) snow_type = cursor.getString(index);
        if ((index = cursor.getColumnIndex("weather")) > -1) weather = cursor.getString(index);
        if ((index = cursor.getColumnIndex("weather_symbol")) > -1) weather_symbol = cursor.getString(index);
        if ((index = cursor.getColumnIndex("weather_temperature")) > -1) weather_temperature = cursor.getString(index);
        if ((index = cursor.getColumnIndex("wind_alert")) > -1 && !cursor.isNull(index)) wind_alert = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("wind_speed")) > -1) wind_speed = cursor.getString(index);
        if ((index = cursor.getColumnIndex("recent_snowfall_alert")) > -1 && !cursor.isNull(index)) recent_snowfall_alert = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("future_snowfall_alert")) > -1 && !cursor.isNull(index)) future_snowfall_alert = cursor.getInt(index);
        if ((index = cursor.getColumnIndex("percent_skiable")) > -1) percent_skiable = cursor.getString(index);
        if ((index = cursor.getColumnIndex("summary")) > -1) summary = cursor.getString(index);
        if ((index = cursor.getColumnIndex("summary_symbol")) > -1) summary_symbol = cursor.getString(index);
        if ((index = cursor.getColumnIndex("country_id")) > -1) country_id = cursor.getString(index);
        if ((index = cursor.getColumnIndex("timeofyear")) > -1) timeofyear = cursor.getString(index);
        if ((index = cursor.getColumnIndex("uuid")) > -1) uuid = cursor.getString(index);
    }

    public int get_id() {
        return _id;
    }

    /**
     * Room matches update and delete on _id, so a changed value points those calls at another row.
     */
    public void set_id(int _id) {
        this._id = _id;
    }

    public int getOpen() {
        return open;
    }

    /**
     * No range check is made; any int is stored as given.
     */
    public void setOpen(int open) {
        this.open = open;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSnow_type() {
        return snow_type;
    }

    public void setSnow_type(String snow_type) {
        this.snow_type = snow_type;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getWeather_symbol() {
        return weather_symbol;
    }

    public void setWeather_symbol(String weather_symbol) {
        this.weather_symbol = weather_symbol;
    }

    public String getWeather_temperature() {
        return weather_temperature;
    }

    public void setWeather_temperature(String weather_temperature) {
        this.weather_temperature = weather_temperature;
    }

    public int getWind_alert() {
        return wind_alert;
    }

    public void setWind_alert(int wind_alert) {
        this.wind_alert = wind_alert;
    }

    public String getWind_speed() {
        return wind_speed;
    }

    public void setWind_speed(String wind_speed) {
        this.wind_speed = wind_speed;
    }

    public int getRecent_snowfall_alert() {
        return recent_snowfall_alert;
    }

    public void setRecent_snowfall_alert(int recent_snowfall_alert) {
        this.recent_snowfall_alert = recent_snowfall_alert;
    }

    public int getFuture_snowfall_alert() {
        return future_snowfall_alert;
    }

    public void setFuture_snowfall_alert(int future_snowfall_alert) {
        this.future_snowfall_alert = future_snowfall_alert;
    }

    public String getPercent_skiable() {
        return percent_skiable;
    }

    public void setPercent_skiable(String percent_skiable) {
        this.percent_skiable = percent_skiable;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getSummary_symbol() {
        return summary_symbol;
    }

    public void setSummary_symbol(String summary_symbol) {
        this.summary_symbol = summary_symbol;
    }

    public String getCountry_id() {
        return country_id;
    }

    public void setCountry_id(String country_id) {
        this.country_id = country_id;
    }

    public String getTimeofyear() {
        return timeofyear;
    }

    public void setTimeofyear(String timeofyear) {
        this.timeofyear = timeofyear;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
