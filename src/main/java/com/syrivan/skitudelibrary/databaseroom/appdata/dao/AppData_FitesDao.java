/*
 * Declares the Room operations on the challenge_gimcana_fites table. Its rows belong to a
 * challenge through id_challenge and can also be fetched one at a time by id. Writes replace on
 * insert and abort on update.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Fites;
import java.util.List;

/**
 * Room DAO; AppData_FitesDao_Impl is the code Room generated from it, so a change here has to be made
 * there too.
 */
@Dao
public interface AppData_FitesDao {

    /**
     * A row clashing on an existing key is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_Fites> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_Fites item);

    @Delete
    void delete(AppData_Fites... items);

    /**
     * ABORT fails the statement on a constraint clash instead of replacing the row.
     */
    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_Fites item);

    @Query("DELETE FROM challenge_gimcana_fites")
    void empty();

    @Query("SELECT * FROM challenge_gimcana_fites")
    List<AppData_Fites> getAllItems();

    /**
     * Every row of one challenge, in no fixed order since there is no ORDER BY; an unknown id
     * gives an empty list.
     */
    @Query("SELECT * FROM challenge_gimcana_fites WHERE id_challenge = :id")
    List<AppData_Fites> getItems(int id);

    @Query("SELECT COUNT(*) FROM challenge_gimcana_fites")
    int getNumItems();

    /**
     * Filters on id, not id_challenge, and returns null when no row has that id.
     */
    @Query("SELECT * FROM challenge_gimcana_fites WHERE id = :idFites")
    AppData_Fites getAppData_Fites(int idFites);
}
