/*
 * Holds write operations and an ordered listing for the ResortsTakeMeThere table of take-me-there
 * destinations.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortsTakeMeThere;

import java.util.List;

/**
 * Room DAO for the take-me-there destinations.
 * Room generated RtData_ResortsTakeMeThereDao_Impl from this interface; a change here has to be made there too.
 */
@Dao
public interface RtData_ResortsTakeMeThereDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RtData_ResortsTakeMeThere> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RtData_ResortsTakeMeThere item);

    @Delete
    void delete(RtData_ResortsTakeMeThere... items);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(RtData_ResortsTakeMeThere item);

    @Query("DELETE FROM ResortsTakeMeThere")
    void empty();

    /**
     * Rows come back in ascending internal_order. Rows with equal internal_order have no fixed
     * order among themselves, and an empty table gives an empty list.
     */
    @Query("SELECT * FROM ResortsTakeMeThere ORDER BY internal_order")
    List<RtData_ResortsTakeMeThere> getAllItems();
}
