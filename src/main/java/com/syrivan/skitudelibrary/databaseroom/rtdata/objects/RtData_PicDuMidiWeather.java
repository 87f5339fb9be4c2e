package com.syrivan.skitudelibrary.databaseroom.rtdata.objects;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Weather station readings.
 */
@Entity(tableName = "pic_du_midi_weather")
public class RtData_PicDuMidiWeather {
    /**
     * With autoGenerate, an id left at 0 lets SQLite assign a new rowid on insert, so repeated
     * inserts of fresh objects add rows rather than replace one.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    private int id;
    /**
     * This and the following readings are strings. Units and number formats are whatever the
     * source stored, and nothing here checks them.
     */
    @ColumnInfo(name = "temperature")
    private String temperature;
    @ColumnInfo(name = "wind_speed")
    private String wind_speed;
    @ColumnInfo(name = "wind_direction")
    private String wind_direction;
    @ColumnInfo(name = "humidite")
    private String humidite;
    @ColumnInfo(name = "rayonnement")
    private String rayonnement;
    @ColumnInfo(name = "ozone")
    private String ozone;
    @ColumnInfo(name = "pression")
    private String pression;
    /**
     * Unlike the general table's int updated, this one is a String and is copied as text.
     */
    @ColumnInfo(name = "updated")
    private String updated;

    public RtData_PicDuMidiWeather() {
    }

    /**
     * Reads the current row of a cursor over the source table; columns are looked up by name and
     * absent ones keep their defaults.
     */
    public RtData_PicDuMidiWeather(Cursor cursor) {
        // Returns early for a null or empty cursor, leaving id 0 and all readings null. Otherwise
        // the cursor must already sit on a row.
        if (cursor == null || cursor.getCount() <= 0) return;
        int index;
        // Only id is guarded with isNull, so a NULL id keeps 0 and behaves as unset on a later
        // insert.
        if ((index = cursor.getColumnIndex("id")) > -1 && !cursor.isNull(index)) id = cursor.getInt(index);
        // String columns have no NULL check and take whatever getString gives for a NULL cell.
        if ((index = cursor.getColumnIndex("temperature")) > -1) temperature = cursor.getString(index);
        if ((index = cursor.getColumnIndex("wind_speed")) > -1) wind_speed = cursor.getString(index);
        if ((index = cursor.getColumnIndex("wind_direction")) > -1) wind_direction = cursor.getString(index);
        if ((index = cursor.getColumnIndex("humidite")) > -1) humidite = cursor.getString(index);
        if ((index = cursor.getColumnIndex("rayonnement")) > -1) rayonnement = cursor.getString(index);
        if ((index = cursor.getColumnIndex("ozone")) > -1) ozone = cursor.getString(index);
        if ((index = cursor.getColumnIndex("pression")) > -1) pression = cursor.getString(index);
        // The last read. Since each line reads its own column, a projection without updated simply
        // leaves it null.
        if ((index = cursor.getColumnIndex("updated")) > -1) updated = cursor.getString(index);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public String getHumidite() {
        return humidite;
    }

    public void setHumidite(String humidite) {
        this.humidite = humidite;
    }

    public String getRayonnement() {
        return rayonnement;
    }

    public void setRayonnement(String rayonnement) {
        this.rayonnement = rayonnement;
    }

    public String getOzone() {
        return ozone;
    }

    public void setOzone(String ozone) {
        this.ozone = ozone;
    }

    public String getPression() {
        return pression;
    }

    public void setPression(String pression) {
        this.pression = pression;
    }

    public String getUpdated() {
        return updated;
    }

    public void setUpdated(String updated) {
        this.updated = updated;
    }
}
