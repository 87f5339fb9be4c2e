/*
 * Declares the Room operations on the challenge_gimcana_fites_langs table. These are
 * replace-inserts, deletes, updates, clearing, full reads, a row count, and a single-row lookup
 * keyed by id_challenge_gimcana_fites.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_FitesLang;
import java.util.List;

/**
 * Room DAO; AppData_FitesLangDao_Impl is the code Room generated from it, so a change here has to be made
 * there too.
 */
@Dao
public interface AppData_FitesLangDao {

    /**
     * A row clashing on an existing key is replaced rather than rejected.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_FitesLang> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_FitesLang item);

    @Delete
    void delete(AppData_FitesLang... items);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_FitesLang item);

    /**
     * Removes every row in the table, not just those of one entry.
     */
    @Query("DELETE FROM challenge_gimcana_fites_langs")
    void empty();

    @Query("SELECT * FROM challenge_gimcana_fites_langs")
    List<AppData_FitesLang> getAllItems();

    @Query("SELECT COUNT(*) FROM challenge_gimcana_fites_langs")
    int getNumItems();

    /**
     * The value is passed as a String; null matches nothing and returns null. If several rows
     * share the value, only the first is returned, and which row that is has no fixed order
     * because the query has no ORDER BY.
     */
    @Query("SELECT * FROM challenge_gimcana_fites_langs WHERE id_challenge_gimcana_fites = :idFites")
    AppData_FitesLang getAppData_FitesLang(String idFites);
}
