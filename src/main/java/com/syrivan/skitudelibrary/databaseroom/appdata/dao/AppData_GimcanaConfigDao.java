/*
 * Declares the Room operations on the challenge_gimcana_configurations table. Besides the plain
 * writes, clearing and counting, it reads every configuration of one challenge, or a single
 * configuration found by its fites_ordered value.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_GimcanaConfig;
import java.util.List;

/**
 * Room DAO; AppData_GimcanaConfigDao_Impl is the code Room generated from it, so a change here has to be made
 * there too.
 */
@Dao
public interface AppData_GimcanaConfigDao {

    /**
     * A row clashing on an existing key is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_GimcanaConfig> objs);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_GimcanaConfig obj);

    @Delete
    void delete(AppData_GimcanaConfig... objs);

    /**
     * ABORT fails the statement on a constraint clash instead of replacing the row.
     */
    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_GimcanaConfig obj);

    @Query("DELETE FROM challenge_gimcana_configurations")
    void empty();

    @Query("SELECT * FROM challenge_gimcana_configurations")
    List<AppData_GimcanaConfig> getAllItems();

    /**
     * All configurations of one challenge, unordered; an empty list if there are none.
     */
    @Query("SELECT * FROM challenge_gimcana_configurations WHERE id_challenge = :id_challenge")
    List<AppData_GimcanaConfig> getItems(int id_challenge);

    @Query("SELECT COUNT(*) FROM challenge_gimcana_configurations")
    int getNumItems();

    /**
     * Matches the fites_ordered column, not an id column, against item_id. It returns null when
     * nothing matches and only the first row when several do.
     */
    @Query("SELECT * FROM challenge_gimcana_configurations WHERE fites_ordered = :item_id")
    AppData_GimcanaConfig getAppData_GimcanaConfig(String item_id);
}
