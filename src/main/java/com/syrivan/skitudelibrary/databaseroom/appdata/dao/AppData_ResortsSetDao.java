/*
 * Declares the work done on the resortsset table. Inserts replace rows that clash, and deletes and
 * updates are matched by id. It can also wipe the whole table and list every set with a count of
 * its member rows in resortsset_resort.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortsSet;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.Join_ResortsSet_ResortsSetResort;

import java.util.List;

/**
 * Room DAO for the resort sets.
 * Room generated AppData_ResortsSetDao_Impl from this interface; a change here has to be made there too.
 */
@Dao
public interface AppData_ResortsSetDao {

    /**
     * Replace on conflict makes insert act as an upsert: when a row clashes on a unique key, the
     * stored row is swapped for the new one instead of the call failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_ResortsSet> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_ResortsSet item);

    @Delete
    void delete(AppData_ResortsSet... items);

    /**
     * Abort means a constraint clash fails the call and rolls the statement back, rather than
     * being skipped.
     */
    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_ResortsSet item);

    @Query("DELETE FROM resortsset")
    void empty();

    /**
     * Every resort set with the number of resorts in it, in internal order.
     */
    @Query("SELECT resortsset.*, COUNT(resortsset_resort.id) AS numResorts FROM resortsset LEFT JOIN resortsset_resort ON resortsset_resort.resortset_id = resortsset.id GROUP BY resortsset.id ORDER BY resortsset.internal_order")
    List<Join_ResortsSet_ResortsSetResort> getItems();
}
