/*
 * Declares the operations on the general table that RtData_GeneralDao_Impl carries out: inserts
 * that replace, deletes and updates matched by id, clearing the table, and reading every row.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_General;

import java.util.List;

/**
 * Room DAO for the general resort state.
 * Room generated RtData_GeneralDao_Impl from this interface; a change here has to be made there too.
 */
@Dao
public interface RtData_GeneralDao {

    /**
     * When a row with the same key already exists, the whole row is replaced, so every column
     * takes the new object's values.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RtData_General> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RtData_General item);

    @Delete
    void delete(RtData_General... items);

    /**
     * ABORT makes a constraint failure throw and undo this statement rather than being skipped.
     */
    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(RtData_General item);

    @Query("DELETE FROM general")
    void empty();

    @Query("SELECT * FROM general")
    List<RtData_General> getAllItems();
}
