package com.syrivan.skitudelibrary.databaseroom.rtdata.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.room.Room;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.syrivan.skitudelibrary.databaseroom.appdata.DBAppData;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_General;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_NpyWeather;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_NpyWeatherResult;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortSlopesMetadata;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortsTakeMeThereLangs;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Shops;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * The generated DAOs of the real-time tables, run against those tables (created with the
 * statements of DBRtData_Impl) in an in-memory Room database.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RtDataDaosTest {

    private DBAppData db;

    @Before
    public void setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), DBAppData.class)
                .allowMainThreadQueries()
                .build();
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        sql.execSQL("CREATE TABLE IF NOT EXISTS `shops` (`id` INTEGER NOT NULL, `origin` TEXT, `name` TEXT, `name_i18n` TEXT, `zone` TEXT, `type` TEXT, `lat` REAL NOT NULL, `lon` REAL NOT NULL, `cover` TEXT, `phone` TEXT, `phone_i18n` TEXT, `web_link` TEXT, `web_link_i18n` TEXT, `reservation_link_i18n` TEXT, `description` TEXT, `description_i18n` TEXT, `priority` INTEGER NOT NULL, `weight` INTEGER NOT NULL, `timeofyear` TEXT, `include_apps` TEXT, `thumbnail` TEXT, PRIMARY KEY(`id`))");
        sql.execSQL("CREATE TABLE IF NOT EXISTS `npy_weather` (`visibility` TEXT, `morning` INTEGER NOT NULL, `zone` TEXT NOT NULL, `temperature` TEXT, `wind_speed` TEXT, `wind_direction` TEXT, `symbol` TEXT, `forecast` INTEGER NOT NULL, `widget_rt` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`zone`, `forecast`, `morning`))");
        sql.execSQL("CREATE TABLE IF NOT EXISTS `ResortsTakeMeThereLangs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `resorts_take_me_there_id` INTEGER NOT NULL, `value` TEXT, `language` TEXT)");
        sql.execSQL("CREATE TABLE IF NOT EXISTS `general` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `open_lifts` INTEGER NOT NULL, `total_lifts` INTEGER NOT NULL, `expected_lifts` INTEGER NOT NULL, `open_slopes` INTEGER NOT NULL, `total_slopes` INTEGER NOT NULL, `expected_slopes` INTEGER NOT NULL, `widget_road_icon_bareges` TEXT, `widget_road_icon_lamongie` TEXT, `widget_road_icon` TEXT, `comments` TEXT, `avalanche` TEXT, `open_bareges` TEXT, `open_lamongie` TEXT, `open_liaison_baregesmongie` TEXT, `route_status_bareges` TEXT, `route_status_lamongie` TEXT, `etat_route_bareges` TEXT, `etat_route_lamongie` TEXT, `route_status_code_bareges` TEXT, `route_status_code_lamongie` TEXT, `etat_route_code_bareges` TEXT, `etat_route_code_lamongie` TEXT, `open` TEXT, `route_status` TEXT, `route_status_code` TEXT, `etat_route` TEXT, `etat_route_code` TEXT, `updated` INTEGER NOT NULL, `partial` TEXT)");
        sql.execSQL("CREATE TABLE IF NOT EXISTS `slope_plans` (`key` TEXT NOT NULL, `url` TEXT, `nom_fitxer` TEXT, PRIMARY KEY(`key`))");
        sql.execSQL("CREATE TABLE IF NOT EXISTS `ResortSlopesMetadata` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
    }

    @After
    public void tearDown() {
        db.close();
    }

    private static RtData_Shops shop(int id, String name, int priority, String timeofyear) {
        RtData_Shops shop = new RtData_Shops();
        shop.setId(id);
        shop.setName(name);
        shop.setPriority(priority);
        shop.setTimeofyear(timeofyear);
        return shop;
    }

    @Test
    public void shopsAreFoundByIdAndByRawQuery() {
        RtData_ShopsDao dao = new RtData_ShopsDao_Impl(db);
        dao.insert(Arrays.asList(shop(1, "Rental", 1, "winter"), shop(2, "School", 5, "always"), shop(3, "Bikes", 9, "summer")));

        assertEquals("School", dao.getRtData_Shops("2").getName());
        assertNull(dao.getRtData_Shops("9"));
        List<RtData_Shops> winter = dao.rawQuery(new SimpleSQLiteQuery(
                "SELECT * FROM shops WHERE timeofyear = 'always' OR timeofyear = ? ORDER BY priority desc", new Object[]{"winter"}));
        assertEquals(2, winter.size());
        assertEquals("School", winter.get(0).getName());
    }

    private static RtData_NpyWeather weather(String zone, int forecast, int morning, int widget) {
        RtData_NpyWeather weather = new RtData_NpyWeather();
        weather.setZone(zone);
        weather.setForecast(forecast);
        weather.setMorning(morning);
        weather.setWidget_rt(widget);
        weather.setTemperature(forecast + "C");
        return weather;
    }

    @Test
    public void forecastsByDayAndForTheRealTimeWidget() {
        RtData_NpyWeatherDao dao = new RtData_NpyWeatherDao_Impl(db);
        dao.insert(Arrays.asList(weather("top", 0, 1, 1), weather("top", 0, 0, 1), weather("base", 0, 1, 0), weather("top", 1, 1, 1)));

        assertEquals(3, dao.getAllItems(0).size());
        List<RtData_NpyWeatherResult> widget = dao.getRealTimeResort();
        assertEquals(2, widget.size());
        assertEquals("top", widget.get(0).getZone());
        assertEquals(1, widget.get(0).getMorning());
    }

    @Test
    public void takeMeThereNamePicksOneLanguageRow() {
        RtData_ResortsTakeMeThereLangsDao dao = new RtData_ResortsTakeMeThereLangsDao_Impl(db);
        RtData_ResortsTakeMeThereLangs en = new RtData_ResortsTakeMeThereLangs();
        en.setResorts_take_me_there_id(4);
        en.setValue("Car park");
        en.setLanguage("en");
        RtData_ResortsTakeMeThereLangs fr = new RtData_ResortsTakeMeThereLangs();
        fr.setResorts_take_me_there_id(4);
        fr.setValue("Parking");
        fr.setLanguage("fr");
        dao.insert(Arrays.asList(en, fr));

        assertEquals(2, dao.getAllItems().size());
        assertEquals("Car park", dao.getName("4", 0));
        assertEquals("Parking", dao.getName("4", 1));
        assertNull(dao.getName("5", 0));
    }

    @Test
    public void autoNumberedRowsAndKeyLookups() {
        RtData_GeneralDao general = new RtData_GeneralDao_Impl(db);
        RtData_General first = new RtData_General();
        first.setOpen_lifts(3);
        RtData_General second = new RtData_General();
        second.setOpen_lifts(5);
        general.insert(Arrays.asList(first, second));
        assertEquals(2, general.getAllItems().size());

        RtData_ResortSlopesMetadataDao metadata = new RtData_ResortSlopesMetadataDao_Impl(db);
        RtData_ResortSlopesMetadata totals = new RtData_ResortSlopesMetadata();
        totals.setKey("show_totals");
        totals.setValue("true");
        metadata.insert(totals);
        assertEquals("true", metadata.getRtData_ResortSlopesMetadata("show_totals").getValue());
        metadata.empty();
        assertNull(metadata.getRtData_ResortSlopesMetadata("show_totals"));
    }
}
