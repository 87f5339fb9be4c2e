package com.syrivan.skitudelibrary.database;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.renbevex.renbevex.AppRun;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBAppData;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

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
        file.delete();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE appdata_metadata (key TEXT, value TEXT)");
        if (version != null) {
            db.execSQL("INSERT INTO appdata_metadata VALUES (?, ?)", new Object[]{"version", version});
        }
        db.execSQL("CREATE TABLE app_flags (id INTEGER, key TEXT, value TEXT, language TEXT, source TEXT, url TEXT)");
        db.execSQL("INSERT INTO app_flags (id, key, language, url) VALUES (?, ?, ?, ?)", new Object[]{1, "booking_link", "en", flagUrl});
        db.close();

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

        assertEquals(1700000000L, DBManagerAppData.getDBVersion(context));
        assertEquals("https://book.example/1", DBManagerAppData.getFlag(context, "booking_link", "en"));
    }

    /** Names of several resorts asked for by their uuids joined with commas. */
    @Test
    public void resortNamesForSeveralUuids() {
        Context context = RuntimeEnvironment.getApplication();
        String[][] resorts = {{"u1", "Alpha"}, {"u2", "Beta"}, {"u3", "Gamma"}};
        for (int i = 0; i < resorts.length; i++) {
            DBAppData.get(context).getOpenHelper().getWritableDatabase().execSQL(
                    "INSERT INTO resort_conditions_summary (id, open, wind_alert, recent_snowfall_alert, future_snowfall_alert, lat, lng, uuid, name) VALUES (?, 1, 0, 0, 0, 0, 0, ?, ?)",
                    new Object[]{i + 1, resorts[i][0], resorts[i][1]});
        }
        Map<String, String> names = new HashMap<>();
        DBManagerAppData.getResortNames(context, "u1,u3", names::putAll);
        AppRun.waitFor(() -> !names.isEmpty(), 5000);

        assertEquals(Map.of("u1", "Alpha", "u3", "Gamma"), names);
    }
}
