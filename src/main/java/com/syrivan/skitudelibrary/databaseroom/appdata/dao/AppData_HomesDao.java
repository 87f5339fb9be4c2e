/*
 * Reads and writes the homes table through Room. It offers REPLACE inserts, key-based delete and
 * update, a full wipe, a row count and a lookup by id.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Homes;
import java.util.List;

/**
 * Room DAO; AppData_HomesDao_Impl is the code Room generated from it, so a change here has to be made
 * there too.
 */
@Dao
public interface AppData_HomesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_Homes> arrJogadors);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_Homes objJogador);

    @Delete
    void delete(AppData_Homes... obj);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_Homes objJogador);

    @Query("DELETE FROM homes")
    void empty();

    @Query("SELECT * FROM homes")
    List<AppData_Homes> getAllItems();

    /**
     * Gives 0 on an empty table.
     */
    @Query("SELECT COUNT(*) FROM homes")
    int getNumItems();

    /**
     * Returns null when no home has this id.
     */
    @Query("SELECT * FROM homes WHERE id = :id")
    AppData_Homes getAppData_Homes(String id);
}
