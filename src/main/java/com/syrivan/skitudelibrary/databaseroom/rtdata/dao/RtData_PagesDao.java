/*
 * Declares the Room operations on the pages table: replacing inserts, deletes and updates by
 * primary key, clearing, a count, reads of all rows, one row by referencia, and a raw query built
 * by the caller.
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

import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Pages;
import java.util.List;

/**
 * Room DAO; RtData_PagesDao_Impl is the code Room generated from it, so a change here has to be made
 * there too.
 */
@Dao
public interface RtData_PagesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RtData_Pages> data);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RtData_Pages data);

    @Delete
    void delete(RtData_Pages... data);

    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(RtData_Pages data);

    @Query("DELETE FROM pages")
    void empty();

    @Query("SELECT * FROM pages")
    List<RtData_Pages> getAllItems();

    /**
     * Runs the same SQL as getAllItems, so both return the same rows.
     */
    @Query("SELECT * FROM pages")
    List<RtData_Pages> getItems();

    @Query("SELECT COUNT(*) FROM pages")
    int getNumItems();

    @Query("SELECT * FROM pages WHERE referencia = :referencia2")
    RtData_Pages getRtData_Pages(String referencia2);

    /**
     * The caller supplies the whole SQL, so Room cannot check it at compile time, and the returned
     * columns must fit RtData_Pages.
     */
    @RawQuery
    List<RtData_Pages> getItems(SupportSQLiteQuery query);
}
