/*
 * Declares the Room operations on the contact_phones table. Besides the plain writes, clearing and
 * counting, it provides reads filtered by resort, language and timeofyear, always sorted by
 * internal_order. One read handles rows that have a resort id and a separate read handles rows
 * that have none.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ContactPhones;
import java.util.List;

/**
 * Room DAO; AppData_ContactPhonesDao_Impl is the code Room generated from it, so a change here has to be made
 * there too.
 */
@Dao
public interface AppData_ContactPhonesDao {

    /**
     * A row clashing on an existing key is replaced instead of causing a failure.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_ContactPhones> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_ContactPhones item);

    @Delete
    void delete(AppData_ContactPhones... items);

    /**
     * ABORT fails the statement on a constraint clash rather than replacing the row.
     */
    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_ContactPhones item);

    @Query("DELETE FROM contact_phones")
    void empty();

    @Query("SELECT * FROM contact_phones")
    List<AppData_ContactPhones> getAllItems();

    /**
     * Rows tagged 'always' are returned along with those matching timeofyear, in internal_order.
     * Because id_resort is an int here, rows whose id_resort is NULL can never match; getItemsNull
     * covers those.
     */
    @Query("SELECT * FROM contact_phones WHERE id_resort = :id_resort AND language = :language AND (timeofyear = 'always' OR timeofyear = :timeofyear) ORDER BY internal_order")
    List<AppData_ContactPhones> getItems(int id_resort, String language,
      String timeofyear);

    /**
     * Same filter as getItems but for rows with no resort; IS NULL is needed because = NULL never
     * matches.
     */
    @Query("SELECT * FROM contact_phones WHERE id_resort IS NULL AND language = :language AND (timeofyear = 'always' OR timeofyear = :timeofyear) ORDER BY internal_order")
    List<AppData_ContactPhones> getItemsNull(String language, String timeofyear);

    /**
     * Counts every row, regardless of resort, language or timeofyear.
     */
    @Query("SELECT COUNT(*) FROM contact_phones")
    int getNumItems();

    /**
     * Returns one object: null when no row has that internal_order, and only the first row when
     * several share it.
     */
    @Query("SELECT * FROM contact_phones WHERE internal_order = :internal_order")
    AppData_ContactPhones getAppData_ContactPhones(int internal_order);
}
