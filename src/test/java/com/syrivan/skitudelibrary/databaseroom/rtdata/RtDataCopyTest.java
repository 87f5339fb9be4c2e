/*
 * Each test writes a raw RTDATA_42.db with Metadata, urls and webcams tables, then builds the
 * helper with getInstance(context, true) to copy the file into Room. It then asserts on what
 * DBManagerRtData reads back. setUp sets the global resort id and clears the helper instance, so
 * every copy() goes through getInstance again. The write, copy, read order matters: a second write
 * and copy in one test shows what a later download does to data already in Room.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.database.DataBaseHelperSkitudeRTDATA;
import com.syrivan.skitudelibrary.webcams.model.WebcamItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The real-time data copy: a raw RTDATA_<id>.db file as the server ships it is copied into Room
 * and read back through DBManagerRtData, with its two rules: no Metadata row, no copy; one
 * incomplete url row, no url rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RtDataCopyTest {

    /**
     * The same number names the file and fills the webcam's resort_id, so reads filtered by the
     * global resort find that row.
     */
    private static final int RESORT = 42;
    private Context context;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        // The resort id must be set before any copy, because the file name and the webcam reads
        // both depend on it.
        Globalvariables.setIdResort(RESORT);
        DataBaseHelperSkitudeRTDATA.clearInstance(context);
    }

    /** Writes the raw file the download would put in place. */
    private void writeRawFile(boolean withMetadata, boolean completeUrls) {
        File file = context.getDatabasePath("RTDATA_" + RESORT + ".db");
        file.getParentFile().mkdirs();
        // The old file is deleted first because the CREATE TABLE statements below have no IF NOT
        // EXISTS and would throw if the tables were already there.
        file.delete();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE Metadata (key TEXT, value TEXT, include_apps TEXT)");
        if (withMetadata) {
            // This single row is what getMetadata("timestamp") later returns as "1700000000".
            // Leaving it out produces the file with no Metadata row.
            db.execSQL("INSERT INTO Metadata (key, value) VALUES (?, ?)", new Object[]{"timestamp", "1700000000"});
        }
        db.execSQL("CREATE TABLE urls (id TEXT, key TEXT, value TEXT, url TEXT, language TEXT, source TEXT)");
        db.execSQL("INSERT INTO urls (id, key, url, language) VALUES (?, ?, ?, ?)", new Object[]{"1", "forfaits", "https://shop.example/en", "en"});
        // When completeUrls is false, this row gets an empty language, which makes it the one
        // incomplete row.
        db.execSQL("INSERT INTO urls (id, key, url, language) VALUES (?, ?, ?, ?)", new Object[]{"2", "forfaits", "https://shop.example/fr", completeUrls ? "fr" : ""});
        db.execSQL("CREATE TABLE webcams (id INTEGER, name TEXT, url TEXT, image_url_clear TEXT, resort_id INTEGER, published INTEGER, timeofyear TEXT, internal_order INTEGER)");
        // The webcam is published, has timeofyear 'always' and belongs to RESORT, so any season
        // matches it.
        db.execSQL("INSERT INTO webcams VALUES (?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{7, "Top", "https://cam.example", "https://cam.example/top.jpg", RESORT, 1, "always", 1});
        db.close();
    }

    /** The helper the app builds after a download (getInstance(c, true)): it opens the file and copies it into Room. */
    private void copy() {
        DataBaseHelperSkitudeRTDATA.getInstance(context, true);
    }

    @Test
    public void rawFileIsCopiedIntoRoom() {
        writeRawFile(true, true);
        copy();

        assertEquals("1700000000", DBManagerRtData.getMetadata(context, "timestamp").getValue());
        assertEquals("https://shop.example/en", DBManagerRtData.getUrl(context, "forfaits"));
        // Passing null types still returns the one copied webcam.
        assertEquals("Top", DBManagerRtData.getResortWebcams(context, null).get(0).getName());
    }

    @Test
    public void fileWithoutMetadataLeavesRoomAsItWas() {
        writeRawFile(true, true);
        copy();
        // The second file has no Metadata row. The assertions below show that the first copy's
        // timestamp and single webcam are still in place.
        writeRawFile(false, true);
        copy();

        assertNotNull(DBManagerRtData.getMetadata(context, "timestamp"));
        assertEquals(1, DBManagerRtData.getResortWebcams(context, null).size());
    }

    @Test
    public void oneIncompleteUrlRowDropsAllUrls() {
        writeRawFile(true, false);
        copy();

        // Row 2 lacks its language, so no url row is copied and getUrl gives "" for the key. The
        // metadata assertion shows that the rest of the file was still copied.
        assertEquals("", DBManagerRtData.getUrl(context, "forfaits"));
        assertNotNull(DBManagerRtData.getMetadata(context, "timestamp"));
    }

    /** Webcams of the types given joined with commas, as the webcams list asks for them. */
    @Test
    public void webcamsOfEachGivenType() {
        writeRawFile(true, true);
        copy();
        // Rows are changed in Room directly after the copy. The copied webcam becomes type
        // "slope", a "lift" row and a "parking" row are added, and only the first two should match
        // "slope,lift".
        SupportSQLiteDatabase db = DBRtData.get(context).getOpenHelper().getWritableDatabase();
        db.execSQL("UPDATE webcams SET type = ?", new Object[]{"slope"});
        db.execSQL("INSERT INTO webcams (id, name, type, resort_id, group_id, published, timeofyear, lat, lon, updated, internal_order) VALUES (?, ?, ?, ?, 0, 1, 'always', 0, 0, 0, 2)", new Object[]{8, "Lift", "lift", RESORT});
        db.execSQL("INSERT INTO webcams (id, name, type, resort_id, group_id, published, timeofyear, lat, lon, updated, internal_order) VALUES (?, ?, ?, ?, 0, 1, 'always', 0, 0, 0, 3)", new Object[]{9, "Car park", "parking", RESORT});

        List<String> names = new ArrayList<>();
        for (WebcamItem webcam : DBManagerRtData.getResortWebcams(context, "slope,lift")) names.add(webcam.getName());
        // The names are sorted so the assertion does not depend on the order the query returns
        // them in.
        Collections.sort(names);
        assertEquals(List.of("Lift", "Top"), names);
    }
}
