/*
 * Declares the operations on the slope_plans table, keyed by `key`: inserts replace a stored row
 * with the same key, updates abort on a constraint conflict, empty deletes every row, and the
 * lookup returns one plan for a key.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SlopePlans;

import java.util.List;

/**
 * Room DAO for the slope plans.
 * Room generated RtData_SlopePlansDao_Impl from this interface; a change here has to be made there too.
 */
@Dao
public interface RtData_SlopePlansDao {

    /**
     * With key "A" already stored, inserting a plan with key "A" and a new url leaves a single "A"
     * row holding the new url and nom_fitxer.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RtData_SlopePlans> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RtData_SlopePlans item);

    @Delete
    void delete(RtData_SlopePlans... items);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(RtData_SlopePlans item);

    @Query("DELETE FROM slope_plans")
    void empty();

    @Query("SELECT * FROM slope_plans WHERE `key` = :key")
    RtData_SlopePlans getRtData_SlopePlans(String key);
}
