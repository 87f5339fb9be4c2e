/*
 * Declares the operations on the shops table: inserts that overwrite rows with the same key,
 * deletes and updates by key, a full wipe, a lookup of one shop by id, and a raw query whose SQL
 * the caller builds.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Shops;

import java.util.List;

/**
 * Room DAO for the shops.
 * Room generated RtData_ShopsDao_Impl from this interface; a change here has to be made there too.
 */
@Dao
public interface RtData_ShopsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RtData_Shops> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RtData_Shops item);

    @Delete
    void delete(RtData_Shops... items);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(RtData_Shops item);

    @Query("DELETE FROM shops")
    void empty();

    /**
     * Runs caller-built SQL; any shop column the query does not return is simply left unset on the
     * objects it yields.
     */
    @RawQuery
    List<RtData_Shops> rawQuery(SupportSQLiteQuery query);

    @Query("SELECT * FROM shops WHERE id = :id")
    RtData_Shops getRtData_Shops(String id);
}
