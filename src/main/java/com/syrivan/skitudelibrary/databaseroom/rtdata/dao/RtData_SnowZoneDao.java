/*
 * Declares the operations on the snow_zone table: replacing inserts, aborting updates, deletes,
 * emptying, and reading every zone.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SnowZone;

import java.util.List;

/**
 * Room DAO for the snow zones.
 * Room generated RtData_SnowZoneDao_Impl from this interface; a change here has to be made there too.
 */
@Dao
public interface RtData_SnowZoneDao {

    /**
     * REPLACE makes a zone whose id is already stored overwrite that row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RtData_SnowZone> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RtData_SnowZone item);

    @Delete
    void delete(RtData_SnowZone... items);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(RtData_SnowZone item);

    @Query("DELETE FROM snow_zone")
    void empty();

    /**
     * Returns the zones in no set order, because the query has no ORDER BY.
     */
    @Query("SELECT * FROM snow_zone")
    List<RtData_SnowZone> getAllItems();
}
