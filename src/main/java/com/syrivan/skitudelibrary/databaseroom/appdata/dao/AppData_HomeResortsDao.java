/*
 * Reads and writes the home_resorts table through Room. It offers REPLACE inserts, key-based
 * delete and update, a full wipe, a row count and a lookup by id_home.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_HomeResorts;
import java.util.List;

/**
 * Room DAO; AppData_HomeResortsDao_Impl is the code Room generated from it, so a change here has to be made
 * there too.
 */
@Dao
public interface AppData_HomeResortsDao {

    /**
     * The whole list goes through REPLACE, so rows of arrJogadors whose keys already exist
     * overwrite the stored ones.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_HomeResorts> arrJogadors);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_HomeResorts objJogador);

    @Delete
    void delete(AppData_HomeResorts... obj);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_HomeResorts objJogador);

    @Query("DELETE FROM home_resorts")
    void empty();

    @Query("SELECT * FROM home_resorts")
    List<AppData_HomeResorts> getAllItems();

    @Query("SELECT COUNT(*) FROM home_resorts")
    int getNumItems();

    /**
     * Returns null when the home has no home_resorts row, and only the first row when it has
     * several.
     */
    @Query("SELECT * FROM home_resorts WHERE id_home = :idhome")
    AppData_HomeResorts getAppData_HomeResorts(String idhome);
}
