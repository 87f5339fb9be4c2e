/*
 * Reads and writes rows of the challenge_gimcana_langs table through Room: REPLACE inserts for one
 * row or a batch, key-based delete and update, a full wipe, a row count and two lookups by
 * id_challenge.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_GimcanaLangs;
import java.util.List;

/**
 * Room DAO; AppData_GimcanaLangsDao_Impl is the code Room generated from it, so a change here has to be made
 * there too.
 */
@Dao
public interface AppData_GimcanaLangsDao {

    /**
     * When a row with the same key already exists, REPLACE deletes it and inserts this one in its
     * place.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_GimcanaLangs> objs);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_GimcanaLangs obj);

    @Delete
    void delete(AppData_GimcanaLangs... objs);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_GimcanaLangs obj);

    @Query("DELETE FROM challenge_gimcana_langs")
    void empty();

    @Query("SELECT * FROM challenge_gimcana_langs")
    List<AppData_GimcanaLangs> getAllItems();

    /**
     * Returns null when no row has this id_challenge, and only the first row if several match.
     */
    @Query("SELECT * FROM challenge_gimcana_langs WHERE id_challenge = :id_challenge")
    AppData_GimcanaLangs getItem(int id_challenge);

    @Query("SELECT COUNT(*) FROM challenge_gimcana_langs")
    int getNumItems();

    /**
     * Uses the same filter as getItem, but the id is passed as a String.
     */
    @Query("SELECT * FROM challenge_gimcana_langs WHERE id_challenge = :item_id")
    AppData_GimcanaLangs getAppData_GimcanaLangs(String item_id);
}
