/*
 * Lists the operations on the sponsors table: upserting one or many sponsors, deleting or updating
 * by entity, clearing the table, and reading it whole.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Sponsor;

import java.util.List;

/**
 * Room DAO for the sponsors.
 * Room generated AppData_SponsorDao_Impl from this interface; a change here has to be made there too.
 */
@Dao
public interface AppData_SponsorDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_Sponsor> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_Sponsor item);

    @Delete
    void delete(AppData_Sponsor... items);

    /**
     * Rows are matched by primary key. A constraint violation aborts the statement and surfaces as
     * an exception, while an object with no matching row changes nothing.
     */
    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_Sponsor item);

    @Query("DELETE FROM sponsors")
    void empty();

    @Query("SELECT * FROM sponsors")
    List<AppData_Sponsor> getAllItems();
}
