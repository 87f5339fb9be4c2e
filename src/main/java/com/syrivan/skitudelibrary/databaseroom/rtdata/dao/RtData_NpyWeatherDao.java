/*
 * Declares the Room operations on the npy_weather table, whose rows are addressed by zone,
 * forecast and morning. Writes replace or abort on conflict. Reads return either every column of
 * one forecast or a reduced result for the real-time widget, both sorted by zone and then by
 * morning descending.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_NpyWeather;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_NpyWeatherResult;

import java.util.List;

/**
 * Room DAO for the zone forecasts.
 * Room generated RtData_NpyWeatherDao_Impl from this interface; a change here has to be made there too.
 */
@Dao
public interface RtData_NpyWeatherDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RtData_NpyWeather> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RtData_NpyWeather item);

    @Delete
    void delete(RtData_NpyWeather... items);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(RtData_NpyWeather item);

    @Query("DELETE FROM npy_weather")
    void empty();

    /**
     * Returns the rows of the given forecast value, with zones in ascending order and the higher
     * morning value first within a zone. When nothing matches, the list is empty.
     */
    @Query("SELECT * FROM npy_weather WHERE forecast = :id ORDER BY zone, morning DESC")
    List<RtData_NpyWeather> getAllItems(int id);

    /**
     * Today's forecast of the zones flagged for the real-time widget (widget_rt = 1).
     */
    @Query("SELECT zone, name, morning, temperature, symbol, wind_speed, wind_direction, visibility FROM npy_weather WHERE widget_rt = 1 AND forecast = 0 ORDER BY zone, morning DESC")
    List<RtData_NpyWeatherResult> getRealTimeResort();
}
