/*
 * Declares the Room operations on the authorized_domains table. Writes replace or abort on a key
 * clash, and reads return every row. The implementing class binds each entity's id, domain and
 * login_method into the matching SQL.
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

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_AuthorizedDomains;

import java.util.List;

/**
 * Room DAO for the authorized login domains.
 * Room generated AppData_AuthorizedDomainsDao_Impl from this interface; a change here has to be made there too.
 */
@Dao
public interface AppData_AuthorizedDomainsDao {

    /**
     * A row that clashes with an existing key is overwritten, so reloading the full list refreshes
     * it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AppData_AuthorizedDomains> items);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AppData_AuthorizedDomains item);

    @Delete
    void delete(AppData_AuthorizedDomains... items);

    /**
     * ABORT fails the statement on a constraint clash, and the row is found by the id the object
     * holds.
     */
    @Update( onConflict = OnConflictStrategy.ABORT)
    void update(AppData_AuthorizedDomains item);

    /**
     * Removes every row; the table is left empty, not dropped.
     */
    @Query("DELETE FROM authorized_domains")
    void empty();

    @Query("SELECT * FROM authorized_domains")
    List<AppData_AuthorizedDomains> getAllItems();
}
