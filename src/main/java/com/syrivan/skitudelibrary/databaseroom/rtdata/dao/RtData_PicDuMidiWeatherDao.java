/*
 * Declares the Room operations on the pic_du_midi_weather table: replacing inserts of one or many
 * readings, deletes and updates matched by primary key, clearing the table, and a read of every
 * row.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_PicDuMidiWeather;

import java.util.List;

/**
 * Room DAO for the weather station readings.
 * Room generated RtData_PicDuMidiWeatherDao_Impl from this interface; a change here has to be made there too.
 */
@Dao
public interface RtData_PicDuMidiWeatherDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RtData_PicDuMidiWeather> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RtData_PicDuMidiWeather item);

    @Delete
    void delete(RtData_PicDuMidiWeather... items);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(RtData_PicDuMidiWeather item);

    @Query("DELETE FROM pic_du_midi_weather")
    void empty();

    /**
     * The query has no ORDER BY, so callers should not rely on row order; an empty table gives an
     * empty list.
     */
    @Query("SELECT * FROM pic_du_midi_weather")
    List<RtData_PicDuMidiWeather> getAllItems();
}
