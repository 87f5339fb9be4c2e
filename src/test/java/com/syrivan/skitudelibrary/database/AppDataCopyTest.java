/*
 * Builds a raw app data SQLite file by hand at the path DataBaseHelperAppData uses, runs the
 * helper's migrateDataToRoom, and reads the result through DBManagerAppData. A second copy in the
 * same test checks that a file without a version row leaves the earlier Room data in place.
 */
package com.syrivan.skitudelibrary.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

/**
 * The app data copy: a raw APPDATA.db is copied into Room and read back through DBManagerAppData;
 * a file without metadata changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDataCopyTest {

    /** Puts a raw file in place and copies it, as download() does after the unzip. */
    private void copyRawFile(Context context, String version, String flagUrl) {
        File file = context.getDatabasePath(DataBaseHelperAppData.DB_NAME);
        file.getParentFile().mkdirs();
        // Deleting the file first means each call starts from an empty file instead of adding to
        // the tables written by the previous call.
        file.delete();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE appdata_metadata (key TEXT, value TEXT)");
        // A null version leaves appdata_metadata empty, which is the case that must not be copied.
        if (version != null) {
            db.execSQL("INSERT INTO appdata_metadata VALUES (?, ?)", new Object[]{"version", version});
        }
        db.execSQL("CREATE TABLE app_flags (id INTEGER, key TEXT, value TEXT, language TEXT, source TEXT, url TEXT)");
        // Only id, key, language and url are filled in, and getFlag looks the flag up by key and
        // language.
        db.execSQL("INSERT INTO app_flags (id, key, language, url) VALUES (?, ?, ?, ?)", new Object[]{1, "booking_link", "en", flagUrl});
        db.close();

        // The helper is closed and cleared before the copy, so migrateDataToRoom reads the file
        // just written.
        DataBaseHelperAppData helper = DataBaseHelperAppData.getInstance(context);
        helper.close();
        helper.clearDDBB();
        helper.migrateDataToRoom(context);
    }

    @Test
    public void appDataIsCopiedAndReadThroughTheManager() {
        Context context = RuntimeEnvironment.getApplication();
        copyRawFile(context, "1700000000", "https://book.example/1");

        // Both reads come from Room only (no fallback to the raw file).
        assertEquals(1700000000L, DBManagerAppData.getDBVersion(context));
        assertEquals("https://book.example/1", DBManagerAppData.getFlag(context, "booking_link", "en"));

        // A file without a metadata row is not copied: Room keeps the previous data.
        copyRawFile(context, null, "https://book.example/2");

        // Both values are still those of the first copy, even though the second file carries a
        // different url.
        assertEquals(1700000000L, DBManagerAppData.getDBVersion(context));
        assertEquals("https://book.example/1", DBManagerAppData.getFlag(context, "booking_link", "en"));
    }
}
