/*
 * Declares the Room operations on app_activation_pois. Inserts of one or many rows overwrite any
 * clashing row, and delete and update work from given objects. The table can be emptied, read
 * whole, counted, or searched for one row by id.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_AppActivationPois;
import java.util.List;

/**
 * Room DAO; AppData_AppActivationPoisDao_Impl is the code Room generated from it, so a change here has to be made
 * there too.
 */
@Dao
public interface AppData_AppActivationPoisDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_AppActivationPois> ad);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_AppActivationPois ad);

    @Delete
    void delete(AppData_AppActivationPois... ads);

    /**
     * ABORT: an update that breaks a constraint throws and its transaction is rolled back; an
     * object whose key matches no row changes nothing.
     */
    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_AppActivationPois ad);

    @Query("DELETE FROM app_activation_pois")
    void empty();

    @Query("SELECT * FROM app_activation_pois")
    List<AppData_AppActivationPois> getAllItems();

    @Query("SELECT COUNT(*) FROM app_activation_pois")
    int getNumItems();

    /**
     * Returns null when no row has the id.
     */
    @Query("SELECT * FROM app_activation_pois WHERE id = :id")
    AppData_AppActivationPois getAppData_AppActivationPois(String id);
}
