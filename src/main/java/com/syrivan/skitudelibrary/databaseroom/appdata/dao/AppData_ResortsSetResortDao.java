/*
 * Declares the work done on resortsset_resort, whose rows link a resort to a set through
 * resortset_id. It offers upserts, id-matched deletes and updates, a wipe, and a lookup of one
 * set's links.
 */
package com.syrivan.skitudelibrary.databaseroom.appdata.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortsSetResort;

import java.util.List;

/**
 * Room DAO for the resort set members.
 * Room generated AppData_ResortsSetResortDao_Impl from this interface; a change here has to be made there too.
 */
@Dao
public interface AppData_ResortsSetResortDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_ResortsSetResort> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_ResortsSetResort item);

    /**
     * Rows are matched by id alone, so the other fields of the given objects play no part.
     */
    @Delete
    void delete(AppData_ResortsSetResort... items);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_ResortsSetResort item);

    @Query("DELETE FROM resortsset_resort")
    void empty();

    /**
     * Returns the rows whose resortset_id equals the argument. A null argument compares with NULL,
     * which matches nothing, so the list comes back empty.
     */
    @Query("SELECT * FROM resortsset_resort WHERE resortset_id = :resortset_id")
    List<AppData_ResortsSetResort> getItems(String resortset_id);
}
