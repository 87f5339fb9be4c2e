package com.syrivan.skitudelibrary.databaseroom.appdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.room.Room;
import androidx.sqlite.db.SimpleSQLiteQuery;
import org.robolectric.RuntimeEnvironment;

import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_AppFlags;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_MessageAreasNode;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortsSet;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_ResortsSetResort;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.AppData_Urls;
import com.syrivan.skitudelibrary.databaseroom.appdata.objects.Join_ResortsSet_ResortsSetResort;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * The app data Room database as generated code: the schema opens and the DAOs written for the
 * missing tables store and find rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DBAppDataTest {

    private DBAppData db;

    @Before
    public void setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DBAppData.class)
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void tearDown() {
        db.close();
    }

    private static AppData_AppFlags flag(int id, String key, String lang, String url) {
        AppData_AppFlags flag = new AppData_AppFlags();
        flag.setId(id);
        flag.setKey(key);
        flag.setLanguage(lang);
        flag.setUrl(url);
        return flag;
    }

    @Test
    public void flagsAreFoundByKeyLanguageAndUrl() {
        db.flagsDao().insert(Arrays.asList(
                flag(1, "booking_link", "en", "https://book.example/en"),
                flag(2, "booking_link", "fr", "https://book.example/fr"),
                flag(3, "show_widget_webcams", "en", "true")));

        assertEquals("https://book.example/fr", db.flagsDao().getItem("booking_link", "fr").getUrl());
        assertEquals(2, db.flagsDao().getItems("booking_link").size());
        assertEquals(2, db.flagsDao().getItemsFromLang("en").size());
        assertEquals("booking_link", db.flagsDao().getItemFromUrl("https://book.example/en").getKey());
        assertNull(db.flagsDao().getAppData_AppFlags("missing"));

        db.flagsDao().empty();
        assertEquals(0, db.flagsDao().getItemsFromLang("en").size());
    }

    @Test
    public void resortSetsCountTheirResorts() {
        AppData_ResortsSet pyrenees = new AppData_ResortsSet();
        pyrenees.setId(1);
        pyrenees.setInternal_order(2);
        pyrenees.setName("Pyrenees");
        AppData_ResortsSet alps = new AppData_ResortsSet();
        alps.setId(2);
        alps.setInternal_order(1);
        alps.setName("Alps");
        db.resortsSetDao().insert(Arrays.asList(pyrenees, alps));
        db.resortsSetResortDao().insert(Arrays.asList(member(1, "1", 10), member(2, "1", 11), member(3, "2", 12)));

        List<Join_ResortsSet_ResortsSetResort> sets = db.resortsSetDao().getItems();
        assertEquals(2, sets.size());
        assertEquals("Alps", sets.get(0).getResortsSet().getName());
        assertEquals(1, sets.get(0).getNumResorts());
        assertEquals(2, sets.get(1).getNumResorts());
        assertEquals(2, db.resortsSetResortDao().getItems("1").size());
    }

    private static AppData_ResortsSetResort member(int id, String set, int resort) {
        AppData_ResortsSetResort member = new AppData_ResortsSetResort();
        member.setId(id);
        member.setResortset_id(set);
        member.setResort_id(resort);
        return member;
    }

    @Test
    public void messageAreaNodesComeForTheListedAreasInOrder() {
        db.messageAreasNodeDao().insert(Arrays.asList(node(2, 1), node(1, 2), node(1, 1), node(12, 1), node(3, 1)));

        List<AppData_MessageAreasNode> nodes = db.messageAreasNodeDao().getItemsOrdered("1, 2");
        assertEquals(3, nodes.size());
        assertEquals(1, nodes.get(0).getArea_id());
        assertEquals(1, nodes.get(0).getNodeOrder());
        assertEquals(2, nodes.get(1).getNodeOrder());
        assertEquals(2, nodes.get(2).getArea_id());
    }

    private static AppData_MessageAreasNode node(int area, int order) {
        AppData_MessageAreasNode node = new AppData_MessageAreasNode();
        node.setArea_id(area);
        node.setNodeOrder(order);
        return node;
    }

    @Test
    public void urlValueIsReadWithTheQueryOfGetUrl() {
        AppData_Urls url = new AppData_Urls();
        url.setId("1");
        url.setKey("key");
        url.setReference("terms");
        url.setLanguageKey("en");
        url.setValue("https://terms.example/en");
        db.urlsDao().insert(url);

        AppData_Urls found = db.urlsDao().get(new SimpleSQLiteQuery(
                "SELECT value FROM urls WHERE reference = ? AND languageKey LIKE ?", new Object[]{"terms", "en"}));
        assertNotNull(found);
        assertEquals("https://terms.example/en", found.getValue());
        assertNull(db.urlsDao().get(new SimpleSQLiteQuery(
                "SELECT value FROM urls WHERE reference = ? AND languageKey LIKE ?", new Object[]{"terms", "fr"})));
    }
}
