/*
 * Reads and replaces the real-time resort data held in the DBRtData Room database, and turns its
 * rows into app-level objects and global settings. clearAndSaveAll wipes and refills each table it
 * is given in one pass. The static readers then query single tables through their DAOs, or through
 * SimpleSQLiteQuery statements built at call time. Several readers write what they find into
 * Globalvariables, GlobalVariablesTest or a ResortItem rather than only returning it, so callers
 * read those globals afterwards. Season mode, unit system, language and certificate id from
 * CorePreferences and Utils shape most queries and values. Methods that take a listener run their
 * query inside the inherited thread helper and hand the result back through ui.
 */
package com.syrivan.skitudelibrary.databaseroom.rtdata;

import android.content.Context;
import android.content.res.Resources;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.syrivan.skitudelibrary.GlobalVariablesTest;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.SkitudeApplication;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.DBManager;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_General;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Metadata;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_MissMeteo;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_NoSql;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_NpyWeather;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_NpyWeatherResult;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Pages;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_PicDuMidiWeather;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Promos;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortResources;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortSlopes;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortSlopesMetadata;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortsTakeMeThere;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_ResortsTakeMeThereLangs;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Shops;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SlopePlans;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SnowReportDyn;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SnowZone;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_SummerReportDyn;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Urls;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Videos;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_Webcams;
import com.syrivan.skitudelibrary.databaseroom.rtdata.objects.RtData_WidgetResortConditions;
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper;
import com.syrivan.skitudelibrary.helper.PoisHelper;
import com.syrivan.skitudelibrary.installations.InstalationItem;
import com.syrivan.skitudelibrary.listdialogs.ListDialogItem;
import com.syrivan.skitudelibrary.resort.ResortItem;
import com.syrivan.skitudelibrary.resortconditions.ResortConditionsItem;
import com.syrivan.skitudelibrary.webcams.model.WebcamItem;
import com.lokalise.sdk.LokaliseResources;

import java.sql.Date;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All members are static. The class extends DBManager so that thread, ui and
 * DBManager.StringListener can be used unqualified.
 */
public class DBManagerRtData extends DBManager {

    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Every accessor below goes through this method, so all reads and writes in the class share
     * whatever DBRtData.get returns for the context.
     */
    protected static DBRtData dbRtData(Context context) {
        return DBRtData.get(context);
    }


    /**
     * The parameters map one-to-one onto DAOs, except that pagesList feeds pagesDao. Each table is
     * emptied before its list is inserted, so rows absent from the new lists do not survive.
     */
    public static void clearAndSaveAll(
            Context context,
            List<RtData_Metadata> metadataList,
            List<RtData_NoSql> noSqlList,
            List<RtData_ResortResources> resortResources,
            List<RtData_ResortSlopesMetadata> resortSlopesMetadataList,
            List<RtData_SnowReportDyn> snowReportDynList,
            List<RtData_Urls> urlsList,
            List<RtData_Videos> videosList,
            List<RtData_Webcams> webcamsList,
            List<RtData_Promos> promosList,
            List<RtData_ResortSlopes> resortSlopesList,
            List<RtData_Shops> shopsList,
            List<RtData_SlopePlans> slopePlansList,
            List<RtData_SummerReportDyn> summerReportDynList,
            List<RtData_MissMeteo> missMeteoList,
            List<RtData_NpyWeather> npyWeatherList,
            List<RtData_PicDuMidiWeather> picDuMidiWeatherList,
            List<RtData_General> generalList,
            List<RtData_SnowZone> snowZoneList,
            List<RtData_ResortsTakeMeThere> resortsTakeMeThereList,
            List<RtData_ResortsTakeMeThereLangs> resortsTakeMeThereLangsList,
            List<RtData_Pages> pagesList,
            List<RtData_WidgetResortConditions> widgetResortConditionsList
    ) {
        dbRtData(context).metadataDao().empty();
        dbRtData(context).metadataDao().insert(metadataList);

        dbRtData(context).noSqlDao().empty();
        dbRtData(context).noSqlDao().insert(noSqlList);

        dbRtData(context).promosDao().empty();
        dbRtData(context).promosDao().insert(promosList);

        dbRtData(context).resortResourcesDao().empty();
        dbRtData(context).resortResourcesDao().insert(resortResources);

        dbRtData(context).resortSlopesDao().empty();
        dbRtData(context).resortSlopesDao().insert(resortSlopesList);

        dbRtData(context).resortSlopesMetadataDao().empty();
        dbRtData(context).resortSlopesMetadataDao().insert(resortSlopesMetadataList);

        dbRtData(context).shopsDao().empty();
        dbRtData(context).shopsDao().insert(shopsList);

        dbRtData(context).slopePlansDao().empty();
        dbRtData(context).slopePlansDao().insert(slopePlansList);

        dbRtData(context).snowReportDynDao().empty();
        dbRtData(context).snowReportDynDao().insert(snowReportDynList);

        dbRtData(context).summerReportDynDao().empty();
        dbRtData(context).summerReportDynDao().insert(summerReportDynList);

        // The urls table is emptied unconditionally, but it is refilled only when the list passes
        // the checks below. A null list, an empty list or a single bad row leaves the table empty
        // rather than partly filled.
        dbRtData(context).urlsDao().empty();
        if (urlsList != null && !urlsList.isEmpty()) {
            boolean isUrlsOk = true;
            // The loop keeps running after a failure; one row with an empty key, id or language is
            // enough to reject the whole list. Because of this check, url rows written here never
            // have a null key, which getResortUrls relies on when it switches on the key.
            for (RtData_Urls item : urlsList) {
                if (TextUtils.isEmpty(item.getKey()) || TextUtils.isEmpty(item.getId()) || TextUtils.isEmpty(item.getLanguage()))  {
                    isUrlsOk = false;
                }
            }

            if (isUrlsOk) {
                dbRtData(context).urlsDao().insert(urlsList);
            }
        }


        dbRtData(context).webcamsDao().empty();
        dbRtData(context).webcamsDao().insert(webcamsList);

        dbRtData(context).missMeteoDao().empty();
        dbRtData(context).missMeteoDao().insert(missMeteoList);

        dbRtData(context).npyWeatherDao().empty();
        dbRtData(context).npyWeatherDao().insert(npyWeatherList);

        dbRtData(context).picDuMidiWeatherDao().empty();
        dbRtData(context).picDuMidiWeatherDao().insert(picDuMidiWeatherList);

        dbRtData(context).generalDao().empty();
        dbRtData(context).generalDao().insert(generalList);

        dbRtData(context).snowZoneDao().empty();
        dbRtData(context).snowZoneDao().insert(snowZoneList);

        dbRtData(context).pagesDao().empty();
        dbRtData(context).pagesDao().insert(pagesList);

        dbRtData(context).takeMeThereDao().empty();
        dbRtData(context).takeMeThereDao().insert(resortsTakeMeThereList);

        dbRtData(context).takeMeThereLangsDao().empty();
        dbRtData(context).takeMeThereLangsDao().insert(resortsTakeMeThereLangsList);

        dbRtData(context).pagesDao().empty();
        dbRtData(context).pagesDao().insert(pagesList);

        dbRtData(context).widgetResortConditionsDao().empty();
        dbRtData(context).widgetResortConditionsDao().insert(widgetResortConditionsList);

        // This flag is raised only after every table above has been written. A call that throws
        // partway never reaches this line.
        GlobalVariablesTest.INSTANCE.setMigrateToRoomOk(true);
    }


    public static List<RtData_ResortsTakeMeThere> getTakeMeThere(Context context) {
        return dbRtData(context).takeMeThereDao().getAllItems();
    }

    /**
     * The name comes from the languages table for the given id and offline_index. Any choice among
     * several matching rows is made by the DAO.
     */
    public static String getTakeMeThereName(Context context, String id, int offline_index) {
        return dbRtData(context).takeMeThereLangsDao().getName(id, offline_index);
    }

    public static List<RtData_ResortsTakeMeThereLangs> getAllTakeMeThereName(Context context) {
        return dbRtData(context).takeMeThereLangsDao().getAllItems();
    }

    /**
     * Column names are spliced into the SQL text, so callers must pass real columns of
     * RtData_urls. Only valor_corresp and the current language are bound as arguments. The
     * language is matched with LIKE against Utils.getLang, while getUrl uses Utils.getLangLocale
     * instead.
     */
    public static String getUrlFQ(Context context, String column, String nom_col_corresp, String valor_corresp, String nom_col_valor_corresp) {

        SimpleSQLiteQuery query = new SimpleSQLiteQuery("SELECT " + column + " FROM RtData_urls WHERE " + nom_col_corresp + " = ? AND " + nom_col_valor_corresp + " LIKE ?",
                new Object[]{valor_corresp, Utils.getLang(context)});

        RtData_Urls rtData_urls = dbRtData(context).urlsDao().get(query);
        // The result is read through getUrl on the mapped row. A missing row, or a row with a null
        // or empty url, yields "" and never null.
        return ((rtData_urls!=null) && (!TextUtils.isEmpty(rtData_urls.getUrl())))
                ? rtData_urls.getUrl()
                : "";
    }

    public static String getUrl(Context context, String key) {
        RtData_Urls rtData_urls = dbRtData(context).urlsDao().getRtData_UrlsFromKeyAndLang(key, Utils.getLangLocale(context));
        return ((rtData_urls!=null) && (!TextUtils.isEmpty(rtData_urls.getUrl())))
                ? rtData_urls.getUrl()
                : "";
    }

    /**
     * Strips the user-token parameter and everything after it before the lookup, so a tokenised
     * URL still matches its stored form. For example, "page?a=1&user-token=t&b=2" becomes
     * "page?a=1". url must not be null, because contains is called on it directly.
     */
    public static RtData_Urls getUrlInfo(Context context, String url) {

        String urlFinal = url;

        // The "?" form is tested first. A token given as the first parameter cuts the URL back to
        // its path, dropping every other parameter.
        if (url.contains("?user-token=")) {
            urlFinal = url.substring(0, url.indexOf("?user-token="));
        } else if (url.contains("&user-token=")) {
            urlFinal = url.substring(0, url.indexOf("&user-token="));
        }

        // The lookup uses the exact trimmed string. A stored URL that differs only in parameter
        // order or encoding will not match.
        return dbRtData(context).urlsDao().getRtData_UrlsFromUrl(urlFinal);
    }

    /**
     * Despite its name, this returns nothing. It loads every url row for the current locale and
     * copies each recognised key into its Globalvariables setter.
     */
    public static void getResortUrls(Context context) {
        List<RtData_Urls> urlsList = dbRtData(context).urlsDao().getRtData_UrlsFromLang(Utils.getLangLocale(context));

        // Only these fifteen globals are reset before the loop. The other targets, such as the
        // news, description, summer web and video links, keep whatever an earlier call stored when
        // the current language has no row for them.
        Globalvariables.setShopUrl("");
        Globalvariables.setShopUrlSummer("");
        Globalvariables.setWebUrl("");
        Globalvariables.setMapa3DUrl("");
        Globalvariables.setPackNonStop("");
        Globalvariables.setBikeparkUrl("");
        Globalvariables.setAgendaLink("");
        Globalvariables.setReservationsUrlSummer("");
        Globalvariables.setReservationsUrl("");
        Globalvariables.setSkiRental("");
        Globalvariables.setForfaitsUrl("");
        Globalvariables.setForfaitsUrlSummer("");
        Globalvariables.setAramon_forfait_link("");
        Globalvariables.setMonterosaskiPapermap("");
        Globalvariables.setGroomingReport("");

        // Several keys feed the same global; forfait_link and the legal-name-specific forfait
        // keys, for instance, all set the forfaits URL. When more than one applies, the row that
        // comes later in the DAO's result wins, so row order matters here.
        for (RtData_Urls item : urlsList) {
            // A string switch throws NullPointerException on a null key. Keys written through
            // clearAndSaveAll are never empty, as checked there.
            switch (item.getKey()) {
                case "news_link":
                    Globalvariables.setNewsUrl(item.getUrl());
                    break;

                case "news_link_summer":
                    Globalvariables.setNewsSummerUrl(item.getUrl());
                    break;

                case "forfait_link":
                    Globalvariables.setForfaitsUrl(item.getUrl());
                    break;

                case "skifrance_reservation_link":
                    // Keys with a prefix tied to a legal name take effect only when
                    // R.string.legal_name equals the matching literal. The same rows are ignored
                    // for every other build.
                    if (context.getResources().getString(R.string.legal_name).equals("Ski France")) {
                        Globalvariables.setReservationsUrl(item.getUrl());
                    }
                    break;
                case "skirental_france":
                    if (context.getResources().getString(R.string.legal_name).equals("Ski France") || context.getResources().getString(R.string.legal_name).equals("Skitude")) {
                        Globalvariables.setSkiRental(item.getUrl());
                    }
                    break;

                case "estiber_forfait_link":
                    if (context.getString(R.string.legal_name).equals("Estiber")) {
                        Globalvariables.setForfaitsUrl(item.getUrl());
                    }
                    break;

                case "aramon_forfait_link":
                    Globalvariables.setAramon_forfait_link(item.getUrl());
                    break;

                case "esquicom_forfait_link":
                    if (context.getString(R.string.legal_name).equals("Esqui.com")) {
                        Globalvariables.setForfaitsUrl(item.getUrl());
                    }
                    break;

                case "forfait_link_summer":
                    Globalvariables.setForfaitsUrlSummer(item.getUrl());
                    break;

                case "estiber_forfait_link_summer":
                    if (context.getString(R.string.legal_name).equals("Estiber")) {
                        Globalvariables.setForfaitsUrlSummer(item.getUrl());
                    }
                    break;

                case "esquicom_forfait_link_summer":
                    if (context.getString(R.string.legal_name).equals("Esqui.com")) {
                        Globalvariables.setForfaitsUrlSummer(item.getUrl());
                    }
                    break;

                case "skifrance_forfait_link_summer":
                    if (context.getString(R.string.legal_name).equals("Ski France")) {
                        Globalvariables.setForfaitsUrlSummer(item.getUrl());
                    }
                    break;

                case "grooming_report":
                    Globalvariables.setGroomingReport(item.getUrl());
                    break;

                case "speikboden_meteo":
                    Globalvariables.setMeteoSpeikboden(item.getUrl());
                    break;

                case "interactive_map":
                    Globalvariables.setInteractiveMap(item.getUrl());
                    break;

                case "monterosaski_papermap":
                    Globalvariables.setMonterosaskiPapermap(item.getUrl());
                    break;

                case "skiswitzerland_forfait_link":
                    if (context.getString(R.string.legal_name).equals("Skioo")) {
                        Globalvariables.setSkiSwitzerlandForfeitLink(item.getUrl());
                    }
                    break;

                // The generic reservation links apply only when legal_name is none of the three
                // names that have their own reservation keys below. This way a build with its own
                // key is not overwritten by the generic one.
                case "reservation_link":
                    if (!context.getString(R.string.legal_name).equals("Estiber") && !context.getString(R.string.legal_name).equals("Ski France") && !context.getString(R.string.legal_name).equals("Esqui.com")) {
                        Globalvariables.setReservationsUrl(item.getUrl());
                    }
                    break;

                case "estiber_reservation_link":
                    if (context.getString(R.string.legal_name).equals("Estiber")) {
                        Globalvariables.setReservationsUrl(item.getUrl());
                    }
                    break;

                case "esquicom_reservation_link":
                    if (context.getString(R.string.legal_name).equals("Esqui.com")) {
                        Globalvariables.setReservationsUrl(item.getUrl());
                    }
                    break;

                case "reservation_link_summer":
                    if (!context.getString(R.string.legal_name).equals("Estiber") && !context.getString(R.string.legal_name).equals("Ski France") && !context.getString(R.string.legal_name).equals("Esqui.com")) {
                        Globalvariables.setReservationsUrlSummer(item.getUrl());
                    }
                    break;

                case "estiber_reservation_link_summer":
                    if (context.getString(R.string.legal_name).equals("Estiber")) {
                        Globalvariables.setReservationsUrlSummer(item.getUrl());
                    }
                    break;

                case "esquicom_reservation_link_summer":
                    if (context.getString(R.string.legal_name).equals("Esqui.com")) {
                        Globalvariables.setReservationsUrlSummer(item.getUrl());
                    }
                    break;

                case "agenda_link":
                    Globalvariables.setAgendaLink(item.getUrl());
                    break;

                case "agenda_link_summer":
                    Globalvariables.setAgendaLinkSummer(item.getUrl());
                    break;

                case "booking_link":
                    Globalvariables.setShopUrl(item.getUrl());
                    break;

                case "estiber_booking_link":
                    if (context.getString(R.string.legal_name).equals("Estiber")) {
                        Globalvariables.setShopUrl(item.getUrl());
                    }
                    break;

                case "esquicom_booking_link":
                    if (context.getString(R.string.legal_name).equals("Esqui.com")) {
                        Globalvariables.setShopUrl(item.getUrl());
                    }
                    break;

                case "booking_link_summer":
                    Globalvariables.setShopUrlSummer(item.getUrl());
                    break;

                case "estiber_booking_link_summer":
                    if (context.getString(R.string.legal_name).equals("Estiber")) {
                        Globalvariables.setShopUrlSummer(item.getUrl());
                    }
                    break;

                case "esquicom_booking_link_summer":
                    if (context.getString(R.string.legal_name).equals("Esqui.com")) {
                        Globalvariables.setShopUrlSummer(item.getUrl());
                    }
                    break;

                case "pack_non_stop":
                    Globalvariables.setPackNonStop(item.getUrl());
                    break;

                case "info_bikepark":
                    Globalvariables.setBikeparkUrl(item.getUrl());
                    break;

                // Both keys set the web URL
                case "web_link":
                case "web_grandvalira":
                    Globalvariables.setWebUrl(item.getUrl());
                    break;

                case "web_link_summer":
                    Globalvariables.setWebSummerUrl(item.getUrl());
                    break;

                case "description_link":
                    Globalvariables.setDescriptionUrl(item.getUrl());
                    break;

                case "description_link_summer":
                    Globalvariables.setDescriptionUrlSummer(item.getUrl());
                    break;

                case "3dmap_link":
                    Globalvariables.setMapa3DUrl(item.getUrl());
                    break;

                case "3dmap_autogenerated_link":
                    Globalvariables.setMapa3DUrlPremium(item.getUrl());
                    break;

                case "3dmap_autogenerated_link_summer":
                    Globalvariables.setMapa3DUrlPremiumSummer(item.getUrl());
                    break;

                case "3dmap_link_summer":
                    Globalvariables.setMapa3DUrlSummer(item.getUrl());
                    break;

                case "videos_link_summer":
                    Globalvariables.setVideosLinkSummer(item.getUrl());
                    break;

                case "videos_link":
                    Globalvariables.setVideosLink(item.getUrl());
                    break;

                case "book_activities":
                    Globalvariables.setBookActivities(item.getUrl());
                    break;
            }
        }
    }

    /**
     * Falls back to loading the resort from app data when no resort is cached globally, so the
     * metadata below always has a ResortItem to write into. The leader fields go onto that item,
     * while the update and outdated times go into Globalvariables.
     */
    public static ResortItem getResortMetadata(Context context) {
        ResortItem resortItem = Globalvariables.getActualResort();
        if (resortItem == null) {
            resortItem = DBManagerAppData.getResortDataAndResetResortGlobals(context, Globalvariables.getIdResort(context), Globalvariables.getmLastLocation());
        }

        // The pattern puts the certificate id between commas inside % wildcards; for id 12 it is
        // "%%,%12,%%". getResortItemsArray and getFlags build the same pattern.
        List<RtData_Metadata> rtData_metadataList = dbRtData(context).metadataDao().getNonNullItems("%%,%" + CorePreferences.getIdCertificados(context) + ",%%");

        for (RtData_Metadata item : rtData_metadataList) {
            switch (item.getKey()) {
                case "leader_id":
                    resortItem.setLeaderId(item.getValue());
                    break;

                case "leader_username":
                    resortItem.setLeaderUsername(item.getValue());
                    break;

                case "leader_avatar_url":
                    resortItem.setLeaderAvatar(item.getValue());
                    break;

                case "leader_distance":
                    resortItem.setLeaderDistance(item.getValue());
                    break;

                case "leader_distance_metric":
                    resortItem.setLeaderDistanceMetric(item.getValue());
                    break;
                case "leader_distance_imperial":
                    resortItem.setLeaderDistanceImperial(item.getValue());
                    break;

                case "snow_conditions_updated":
                    // Stored values are Unix seconds; multiplying by 1000 gives the milliseconds
                    // that Date expects, so "1700000000" becomes 1700000000000. Format style 4 is
                    // the same style getResortWebcams uses for its update times.
                    Globalvariables.setSnowConditionsUpdated(DateAndTimeHelper.getFormattedDate(new Date(Long.valueOf(item.getValue())* 1000L), 4, SkitudeApplication.getInstance()));
                    break;

                case "weather_nosql_updated":
                    Globalvariables.setWeatherDateUpdated(DateAndTimeHelper.getFormattedDate(new Date(Long.valueOf(item.getValue())* 1000L), 4, SkitudeApplication.getInstance()));
                    break;

                case "summer_conditions_updated":
                    Globalvariables.setSummerConditionsUpdated(DateAndTimeHelper.getFormattedDate(new Date(Long.valueOf(item.getValue())* 1000L), 4, SkitudeApplication.getInstance()));
                    break;

                case "snow_conditions_outdated":
                    // Outdated limits are kept as raw millisecond counts rather than formatted
                    // text, which lets them be compared with clock time.
                    Globalvariables.setSnowConditionsOutdated(Long.valueOf(item.getValue()) * 1000L);
                    break;

                case "weather_nosql_outdated":
                    Globalvariables.setWeatherDateOutdated(Long.valueOf(item.getValue()) * 1000L);
                    break;

                case "summer_conditions_outdated":
                    Globalvariables.setSummerConditionsOutdated(Long.valueOf(item.getValue()) * 1000L);
                    break;

                case "timestamp":
                    // Unlike the other time keys, timestamp is stored without the ×1000 step, so
                    // it stays in the unit the server sent. A non-numeric value here, or in any
                    // key above that goes through Long.valueOf, throws NumberFormatException and
                    // stops the loop.
                    Globalvariables.setLastRtdataUpdate(Long.valueOf(item.getValue()));
                    break;
            }
        }

        return resortItem;
    }

    /**
     * Returns the metadata keys whose value is "true" according to Boolean.parseBoolean, which
     * ignores case. Any other value, including null, counts as false.
     */
    public static ArrayList<String> getResortItemsArray(Context context) {
        List<RtData_Metadata> rtData_metadataList = dbRtData(context).metadataDao().getNonNullItems("%%,%" + CorePreferences.getIdCertificados(context) + ",%%");

        String legalName = context.getResources().getString(R.string.legal_name);
        ArrayList<String> res = new ArrayList<>();

        for (RtData_Metadata row: rtData_metadataList) {
            switch (row.getKey()) {
                case "show_shop_estiber":
                case "show_forfaits_estiber":
                case "show_shop_summer_estiber":
                case "show_reservations_estiber":
                case "show_forfaits_summer_estiber":
                case "show_reservations_summer_estiber":

                case "show_shop_esquicom":
                case "show_forfaits_esquicom":
                case "show_shop_summer_esquicom":
                case "show_reservations_esquicom":
                case "show_forfaits_summer_esquicom":
                case "show_reservations_summer_esquicom":

                case "show_shop_skifrance":
                case "show_forfaits_skifrance":
                case "show_shop_summer_skifrance":
                case "show_reservations_skifrance":
                case "show_forfaits_summer_skifrance":
                case "show_reservations_summer_skifrance":

                case "show_shop_skiswitzerland":
                case "show_forfaits_skiswitzerland":
                case "show_shop_summer_skiswitzerland":
                case "show_reservations_skiswitzerland":
                case "show_forfaits_summer_skiswitzerland":
                case "show_reservations_summer_skiswitzerland":

                    // The store-specific show_* keys are accepted when legal_name is any one of
                    // the four listed names, not only the name their suffix belongs to. In every
                    // other build they are dropped even when true.
                    if (Boolean.parseBoolean(row.getValue()) && (legalName.equals("Estiber") || legalName.equals("Esqui.com") || legalName.equals("Ski France") || context.getString(R.string.legal_name).equals("Skioo"))) {
                        res.add(row.getKey());
                    }
                    break;
                // Every other key is a plain feature switch, added whenever its value parses as
                // true.
                default:
                    if (Boolean.parseBoolean(row.getValue())) {
                        res.add(row.getKey());
                    }
            }
        }

        return res;
    }

    /**
     * Collects the same certificate-filtered metadata into a key-to-value map. If two rows share a
     * key, HashMap.put keeps the one read last.
     */
    public static HashMap<String, String> getFlags(Context context) {
        List<RtData_Metadata> rtData_metadataList = dbRtData(context).metadataDao().getNonNullItems("%%,%"+ CorePreferences.getIdCertificados(context) + ",%%");

        HashMap<String, String> flags = new HashMap<>();

        for (RtData_Metadata item : rtData_metadataList) {
            flags.put(item.getKey(), item.getValue());
        }

        return flags;
    }

    public static RtData_Metadata getMetadata(Context context, String key) {
        return dbRtData(context).metadataDao().getRtData_Metadata(key);
    }


    /**
     * Builds condition rows for one zone from the snow report only, whatever the current season.
     */
    public static ArrayList<ResortConditionsItem> getResortConditionsItems(Context context, String zone) {
        List<RtData_SnowReportDyn> items = dbRtData(context).snowReportDynDao().getResortConditionsByZone(zone);
        ArrayList<ResortConditionsItem> res = new ArrayList<>();

        for (RtData_SnowReportDyn item : items) {
            String value;

            // Metric is picked only when the raw value is non-empty and the unit system is
            // "metric". An empty raw value therefore falls to the imperial column even for metric
            // users.
            if (!TextUtils.isEmpty(item.getValue()) && CorePreferences.getUnitSystem(context).equals("metric")){
                value = item.getValue_metric();
            } else {
                value = item.getValue_imperial();

            }
            // A null from the chosen unit column falls back to the raw value, so a row with no
            // unit variants still shows something.
            if (value == null) {
                value = item.getValue();
            }

            // The "updated" row is dropped because it holds report metadata, not a condition. Rows
            // with an empty key are kept.
            if (TextUtils.isEmpty(item.getKey()) || !item.getKey().equals("updated")) {
                res.add(new ResortConditionsItem(item.getKey(),value, item.getLayout(), item.getZone()));
            }
        }

        return res;
    }

    /**
     * Reads SnowReportDyn in winter and SummerReportDyn otherwise, with an optional report_type
     * filter. Keys can be translated before the items are built.
     */
    public static ArrayList<ResortConditionsItem> getResortConditionsItems(Context context, String serverReport, boolean isKeyTranslationIsRequired) {
        ArrayList<ResortConditionsItem> item = new ArrayList<>();
        LokaliseResources lokalise = new LokaliseResources(context);
        String table = CorePreferences.isWinter(context) ? "SnowReportDyn": "SummerReportDyn";

        // The CAST makes the ordering numeric, so layout_order "10" follows "9" instead of sorting
        // before "2" as text would. The table name is one of two fixed literals, and serverReport
        // is bound through ?.
        String queryResortConditions = "SELECT * from " + table + (TextUtils.isEmpty(serverReport)?"": " WHERE report_type = ?") + " ORDER BY CAST (layout_order AS INTEGER)";
        Object[] queryArgs = TextUtils.isEmpty(serverReport) ? new Object[0] : new Object[]{serverReport};

        // isWinter is read again here rather than reused from the table choice above. The branch
        // and the query's table stay consistent only while the preference does not change between
        // the two reads.
        if (CorePreferences.isWinter(context)) {
            List<RtData_SnowReportDyn> resortConditionsItems = dbRtData(context).snowReportDynDao().get(new SimpleSQLiteQuery(queryResortConditions, queryArgs));

            for(RtData_SnowReportDyn resortConditionsItem : resortConditionsItems) {
                String value;

                if (!TextUtils.isEmpty(resortConditionsItem.getValue()) && CorePreferences.getUnitSystem(context).equals("metric")){
                    value = resortConditionsItem.getValue_metric();
                } else {
                    value = resortConditionsItem.getValue_imperial();

                }

                if (value == null) {
                    value = resortConditionsItem.getValue();
                }

                // The "updated" row is skipped before any translation, which keeps it out of the
                // list. Keys with no matching string resource keep their raw text, because
                // NotFoundException is swallowed.
                if (!TextUtils.isEmpty(resortConditionsItem.getKey())) {
                    if (resortConditionsItem.getKey().equals("updated")) {
                        continue;
                    } else if (isKeyTranslationIsRequired) {
                        try {
                            resortConditionsItem.setKey((lokalise.getString(Utils.getStringIdByName(resortConditionsItem.getKey(), context))));
                        } catch (Resources.NotFoundException ignore) {}
                    }
                }

                // The two flags are taken from the key as it stands at this point, after any
                // translation above. The value then goes either through date parsing or through
                // string-resource lookup.
                value = checkValueSpecialCases(value, "last_snowfall".equals(resortConditionsItem.getKey()),"season_closing_date".equals(resortConditionsItem.getKey()) || "season_opening_date".equals(resortConditionsItem.getKey()), context);

                item.add(new ResortConditionsItem(resortConditionsItem.getKey(),value, resortConditionsItem.getLayout(), resortConditionsItem.getZone()));
            }
        } else {
            List<RtData_SummerReportDyn> resortConditionsItems = dbRtData(context).summerReportDynDao().get(new SimpleSQLiteQuery(queryResortConditions, queryArgs));

            // Mirrors the winter loop step for step, with summer report rows in place of snow
            // report rows.
            for(RtData_SummerReportDyn resortConditionsItem : resortConditionsItems) {
                String value;

                if (!TextUtils.isEmpty(resortConditionsItem.getValue()) && CorePreferences.getUnitSystem(context).equals("metric")){
                    value = resortConditionsItem.getValue_metric();
                } else {

                    value = resortConditionsItem.getValue_imperial();

                }

                if (value == null) {
                    value = resortConditionsItem.getValue();
                }

                if (!TextUtils.isEmpty(resortConditionsItem.getKey())) {
                    if (resortConditionsItem.getKey().equals("updated")) {
                        continue;
                    } else if (isKeyTranslationIsRequired) {
                        try {
                            resortConditionsItem.setKey((lokalise.getString(Utils.getStringIdByName(resortConditionsItem.getKey(), context))));
                        } catch (Resources.NotFoundException ignore) {}
                    }
                }

                value = checkValueSpecialCases(value, "last_snowfall".equals(resortConditionsItem.getKey()),"season_closing_date".equals(resortConditionsItem.getKey()) || "season_opening_date".equals(resortConditionsItem.getKey()), context);

                item.add(new ResortConditionsItem(resortConditionsItem.getKey(),value, resortConditionsItem.getLayout(), resortConditionsItem.getZone()));
            }            }

        return item;
    }

    /**
     * Date rows are parsed and reformatted with style 1, and every other value is treated as the
     * name of a string resource to translate.
     */
    private static String checkValueSpecialCases(String value, boolean isLastSnowFall, boolean isSeasonOpeningOrClosing, Context context) {
        if (isLastSnowFall || isSeasonOpeningOrClosing) {
            long timestamp = 0;
            // The longer pattern is tried first: two digits, slash, two digits, slash, four
            // digits, then a one- or two-digit hour and two-digit minutes. A value with a time
            // would also match the date-only pattern if that were tried first.
            if (Utils.validateRegularExpression(value, "\\d\\d\\/\\d\\d\\/\\d\\d\\d\\d \\d?\\d:\\d\\d")) {
                timestamp = DateAndTimeHelper.getTimestampFromDateWithTime(value);
            } else  if (Utils.validateRegularExpression(value, "\\d\\d\\/\\d\\d\\/\\d\\d\\d\\d")) {
                timestamp = DateAndTimeHelper.getTimestampFromDate(value);
            }
            // When neither pattern matches, timestamp stays 0 and the formatter is called with
            // epoch zero. A "-" result means the formatter rejected the date, and in that case the
            // original text is kept instead.
            String parsed = DateAndTimeHelper.getFormattedDate(new java.util.Date(timestamp), 1, context);
            value = parsed.equals("-") ? value : parsed;
        } else {
            try {
                // A value with no matching string resource is returned unchanged, because
                // NotFoundException is swallowed.
                LokaliseResources lokaliseN = new LokaliseResources(context);
                value = (lokaliseN.getString(Utils.getStringIdByName(value, context)));

            } catch (Resources.NotFoundException ignore) {}
        }
        return value;
    }

    /**
     * The query runs inside thread and the result is posted through ui. A missing "weather" row
     * reaches the listener as "", never null. With a null listener the query still runs but its
     * result is discarded.
     */
    public static void getResortForecast(Context context, DBManager.StringListener listener) {
        thread(() -> {
            RtData_NoSql weather = dbRtData(context).noSqlDao().getRtData_NoSql("weather");

            if (listener != null) {
                ui(() -> listener.onFinish(weather == null ? "" : weather.getValue()));
            }
        });
    }


    /**
     * A non-empty type is a comma-separated list of webcam types; "a,b" becomes ["a", "b"]. An
     * empty type returns every webcam for the current season mode, which defaults to "winter", and
     * the current resort.
     */
    public static ArrayList<WebcamItem> getResortWebcams(Context context, String type) {
        ArrayList<WebcamItem> webcams = new ArrayList<>();

        List<RtData_Webcams> rtData_webcamsList = new ArrayList<>();

        if (!TextUtils.isEmpty(type)) {
            rtData_webcamsList .addAll(dbRtData(context).webcamsDao().getItemsWithTypesString(CorePreferences.getSeasonMode(context, "winter"),  Globalvariables.getIdResort(context),  Arrays.asList(type.split(","))));
        } else {
            rtData_webcamsList.addAll(dbRtData(context).webcamsDao().getItems(CorePreferences.getSeasonMode(context, "winter"),  Globalvariables.getIdResort(context)));
        }

        for (RtData_Webcams webcam : rtData_webcamsList) {
            // getUpdated is in seconds, hence ×1000. A "-" from the formatter becomes "" so the
            // item shows no date rather than a dash.
            String updated =  DateAndTimeHelper.getFormattedDate(new java.util.Date(webcam.getUpdated()*1000L), 4, context);
            if (updated.equals("-")) {
                updated = "";
            }
            if (!updated.isEmpty()) {
                // Capitalises only the first character of the formatted date. The isEmpty guard
                // keeps substring(0, 1) from failing on "".
                updated = updated.substring(0, 1).toUpperCase() + updated.substring(1);
            }
            WebcamItem item;
            String type2 = webcam.getType();

            item = new WebcamItem(
                    webcam.getName(),
                    webcam.getUrl(),
                    webcam.getImage_url_clear(),
                    type2 != null ? type2 : "",
                    updated,
                    webcam.getSource()
            );
            webcams.add(item);
        }

        return webcams;
    }



    /**
     * Returns "" when the difficulty_style row is missing or empty, so callers never get null.
     */
    public static String getDifficultyStyle(Context context) {
        RtData_ResortSlopesMetadata slopesMetadata = dbRtData(context).resortSlopesMetadataDao().getRtData_ResortSlopesMetadata("difficulty_style");

        return ((slopesMetadata!=null) && (!TextUtils.isEmpty(slopesMetadata.getValue())))
                ? slopesMetadata.getValue()
                : "";
    }

    /**
     * The flag is true only for the exact, case-sensitive text "true", unlike the parseBoolean
     * checks in getResortItemsArray. A missing or empty row leaves it false.
     */
    public static Boolean getShowTotals(Context context) {
        Boolean showTotals = false;

        RtData_ResortSlopesMetadata slopesMetadata = dbRtData(context).resortSlopesMetadataDao().getRtData_ResortSlopesMetadata("show_totals");

        if (slopesMetadata!=null) {
            if (!TextUtils.isEmpty(slopesMetadata.getValue())) {
                showTotals = slopesMetadata.getValue().equals("true");
            }
        }

        // The result is also published to GlobalVariablesTest on every call, so readers of that
        // global see the value from the last call.
        GlobalVariablesTest.INSTANCE.setShowTotals(showTotals);

        return showTotals;
    }

    /**
     * Lists the snow report types on a worker thread and copies them into an ArrayList to match
     * ListStringListener. The listener gets the result on the ui side and may be null.
     */
    public static void getSnowReports(Context context, ListStringListener listener) {
        thread(() -> {
            List<String> reportList = dbRtData(context).snowReportDynDao().getReportType();

            ArrayList<String> res = new ArrayList<>(reportList);

            if (listener != null) {
                ui(() -> listener.onFinish(res));
            }
        });
    }

    public static ArrayList<RtData_WidgetResortConditions> getWidgets(Context context) {
        // In screenshot mode the database is bypassed and one fixed weather widget is returned.
        // Its JSON holds sample temperatures for winter or summer, so screenshots look the same
        // whatever data is stored.
        if (Globalvariables.getScreenShotMode()) {
            RtData_WidgetResortConditions widget = new RtData_WidgetResortConditions();
            widget.setSlide("weather");
            widget.setTimeofyear("always");

            if (CorePreferences.isWinter(context)) {
                widget.setJson("{\"title\":\"LAB_WIDGET_WEATHER_TODAY\",\"open_section\":{\"section\":\"weather\"},\"data\":[{\"key\":\"LAB_WEATHER_MAX_TEMPERATURE\",\"value_celsius\":\"5\\u00baC\",\"value_fahrenheit\":\"41\\u00baF\",\"conversion\":\"temperature\"},{\"key\":\"LAB_WEATHER_MIN_TEMPERATURE\",\"value_celsius\":\"-3\\u00baC\",\"value_fahrenheit\":\"26\\u00baF\",\"conversion\":\"temperature\"}],\"subtitle\":\"halfsunny\",\"weather_icon\":\"halfsunny\"}");
            } else {
                widget.setJson("{\"title\":\"LAB_WIDGET_WEATHER_TODAY\",\"open_section\":{\"section\":\"weather\"},\"data\":[{\"key\":\"LAB_WEATHER_MAX_TEMPERATURE\",\"value_celsius\":\"20\\u00baC\",\"value_fahrenheit\":\"68\\u00baF\",\"conversion\":\"temperature\"},{\"key\":\"LAB_WEATHER_MIN_TEMPERATURE\",\"value_celsius\":\"9\\u00baC\",\"value_fahrenheit\":\"48\\u00baF\",\"conversion\":\"temperature\"}],\"subtitle\":\"sunny\",\"weather_icon\":\"sunny\"}");
            }

            return new ArrayList<RtData_WidgetResortConditions>(Collections.singletonList(widget));
        }

        // Outside screenshot mode, widgets come from the DAO filtered by season mode, which
        // defaults to "winter", and are copied into a mutable ArrayList.
        return new ArrayList<RtData_WidgetResortConditions>(dbRtData(context).widgetResortConditionsDao().getWidgets(CorePreferences.getSeasonMode(context, "winter")));
    }

    /**
     * Zones are the distinct values of separator rows in the snow report, optionally limited to
     * one report type. The result reaches the listener through ui.
     */
    public static void getResortConditionsZones(Context context, String serverReportTypeSelected, ListStringListener listener) {

        thread(() -> {
            ArrayList<String> res = new ArrayList<>();

            String query = "SELECT DISTINCT(value) FROM SnowReportDyn WHERE layout = 'separator' "
                    + ((!TextUtils.isEmpty(serverReportTypeSelected)) ? "AND report_type = ? " : "");
            Object[] queryArgs = (!TextUtils.isEmpty(serverReportTypeSelected)) ? new Object[]{serverReportTypeSelected} : new Object[0];

            List<String> reportList = dbRtData(context).snowReportDynDao().getResortConditionsZones(new SimpleSQLiteQuery(query, queryArgs));

            for (String item : reportList) {
                // Drops empty values and the literal text "null" in any case, which the stored
                // data uses as well as real NULLs.
                if (!TextUtils.isEmpty(item) && !item.toLowerCase().equals("null")) {
                    res.add(item);
                }
            }

            if (listener != null) {
                ui(() -> listener.onFinish(res));
            }
        });
    }


    /**
     * Runs the caller's SQL verbatim with no bound arguments, so the query must select
     * ResortSlopes columns. dbTableName decides which extra fields each item receives.
     */
    public static ArrayList<InstalationItem> getResortInstalations(Context context, String query, String dbTableName) {
        List<RtData_ResortSlopes> instalationItemList = dbRtData(context).resortSlopesDao().rawQuery(new SimpleSQLiteQuery(query));
        ArrayList<InstalationItem> resList = new ArrayList<>();

        for (RtData_ResortSlopes item : instalationItemList) {
            InstalationItem res = new InstalationItem(item.getName(), dbTableName, item.getState());

            // Slope and bike-park types get difficulty parameters from PoisHelper, and lift types
            // get their lift type. Any other dbTableName gets neither, only zone, reference and
            // groomed state.
            if (dbTableName.equals("slope") || dbTableName.equals("slopes") || dbTableName.equals("bikepark-trail") || dbTableName.equals("bikepark")) {
                res = PoisHelper.setInstalationDifficultyParams(item.getDifficulty(), res, context);
            } else if (dbTableName.equals("lift") || dbTableName.equals("lifts")) {
                res.setLift_type(item.getLift_type());
            }

            res.setZone(item.getZonas_pistas());
            res.setReference(item.getReference());
            res.setGroomed(item.getGroomed());

            resList.add(res);
        }

        return resList;
    }


    /**
     * Report types are listed for winter, always, or unset timeofyear only, whatever the current
     * season, and in internal_order. The result reaches the listener through ui.
     */
    public static void getInstalationsReports(Context context, ListStringListener listener) {
        thread(() -> {
            ArrayList<String> res = new ArrayList<>();

            List<RtData_ResortSlopes> instalationsReportTypes = dbRtData(context).resortSlopesDao().rawQuery(new SimpleSQLiteQuery("SELECT DISTINCT(report_type) FROM ResortSlopes WHERE (timeofyear = 'winter' OR timeofyear = 'always' OR timeofyear IS NULL) ORDER BY internal_order"));

            for (RtData_ResortSlopes item : instalationsReportTypes) {
                String reportType = item.getReport_type();
                // Null, empty and "undefined" (in any case) report types are dropped, so the
                // listener gets only types that can be shown.
                if ((reportType != null) && (!reportType.isEmpty()) && (!reportType.toLowerCase().equals("undefined"))) {
                    res.add(reportType);
                }
            }

            if (listener != null) {
                ui(() -> listener.onFinish(res));

            }
        });
    }

    /**
     * The DAO does the type and report filtering. Each row is reduced to the fields a slope or
     * lift list row needs.
     */
    public static ArrayList<InstalationItem> getResortSlopesOrLifts(Context context, String type, String reportTypeSelected) {
        List<RtData_ResortSlopes> items = dbRtData(context).resortSlopesDao().getResortSlopesOrLifts(type, reportTypeSelected);
        ArrayList<InstalationItem> res = new ArrayList<>();

        for(RtData_ResortSlopes item: items) {
            InstalationItem slopesItem = new InstalationItem();
            slopesItem.setType(item.getType());
            slopesItem.setName(item.getName());
            // An empty difficulty maps to 9999. Any other value must be a whole number, or
            // Integer.parseInt throws NumberFormatException and the whole call fails.
            slopesItem.setDifficultyTextKey(TextUtils.isEmpty(item.getDifficulty()) ? 9999 : Integer.parseInt(item.getDifficulty()));
            slopesItem.setState(item.getState());
            slopesItem.setReference(item.getReference());
            res.add(slopesItem);
        }

        return  res;
    }


    public static ArrayList<String> getInstalationsZonesByType (Context context, String type, String serverReportTypeSelected, String timeOfYear) {
        ArrayList<String> res = new ArrayList<>();

        // A report type made only of whitespace counts as absent, so no report_type clause is
        // added for it.
        boolean hasReportType = serverReportTypeSelected != null && !serverReportTypeSelected.trim().isEmpty();
        String query = "SELECT DISTINCT(zonas_pistas) FROM ResortSlopes WHERE (timeofyear = ? OR timeofyear = 'always') AND type = ? " + (hasReportType ? "AND report_type = ? " : " ") ;
        Object[] queryArgs = hasReportType ? new Object[]{timeOfYear, type, serverReportTypeSelected} : new Object[]{timeOfYear, type};

        List<RtData_ResortSlopes> instalationsZones = dbRtData(context).resortSlopesDao().rawQuery(new SimpleSQLiteQuery(query, queryArgs));

        for (RtData_ResortSlopes item : instalationsZones) {
            String zone = item.getZonas_pistas();
            // Values that are empty or read "NULL" after trimming and upper-casing are skipped.
            // The value added is the untrimmed original.
            if (!TextUtils.isEmpty(zone) && !zone.trim().toUpperCase().equals("NULL")) {
                res.add(item.getZonas_pistas());
            }
        }

        return res;
    }

    /**
     * Appends the matching shops to the caller's res list and returns that same list. Filters come
     * from currentFilters first, then from json only when no type filter was chosen.
     */
    public static ArrayList<InstalationItem> getShopsFromDatabase(Context context, ArrayList<InstalationItem> res, ArrayList<ListDialogItem> currentFilters, String json) {
        StringBuilder filterSql = new StringBuilder();
        ArrayList<Object> filterArgs = new ArrayList<>();
        boolean allTypes = true;

        if ((currentFilters!=null) && (currentFilters.size() > 0)) {

            for (ListDialogItem filterItem : currentFilters) {
                // Zone filters compare case-insensitively. Type filters use the database type name
                // and switch off the json filter below.
                if (filterItem.getType().equals(ListDialogItem.TYPE_ZONE)) {
                    filterSql.append(" AND zone = ? COLLATE NOCASE ");
                    filterArgs.add(filterItem.getName());

                } else if (filterItem.getType().equals(ListDialogItem.TYPE_TYPE)) {
                    filterSql.append(" AND type = ?");
                    filterArgs.add(filterItem.getTypeBBDD());
                    allTypes = false;

                }
            }
        }

        // Only a one-element json array is applied, and it must hold a "key" naming the zone or
        // type filter and a comma-separated "value". Malformed json, or any other array length,
        // adds no filter, because every exception is ignored.
        if (!TextUtils.isEmpty(json) && allTypes) {
            try {
                JSONArray jsonArray = new JSONArray(json);
                if (jsonArray.length() == 1) {
                    JSONObject jsonObject = new JSONObject(jsonArray.get(0).toString());
                    // The -1 limit keeps trailing empty fields, so "a,b," yields three values and
                    // three placeholders, "?,?,?". This keeps the argument count equal to the
                    // placeholder count.
                    String[] values = jsonObject.get("value").toString().split(",", -1);
                    String placeholders = TextUtils.join(",", Collections.nCopies(values.length, "?"));
                    if (jsonObject.get("key").toString().toUpperCase().equals(ListDialogItem.TYPE_ZONE)) {
                        filterSql.append(" AND zone in (").append(placeholders).append(") COLLATE NOCASE ");
                        Collections.addAll(filterArgs, (Object[]) values);
                    } else if (jsonObject.get("key").toString().toUpperCase().equals(ListDialogItem.TYPE_TYPE)) {
                        filterSql.append(" AND type in (").append(placeholders).append(")");
                        Collections.addAll(filterArgs, (Object[]) values);
                    }
                }
            } catch (Exception ignore) {}
        }

        // Season mode and certificate id are spliced into the text, while the filter values are
        // bound through filterArgs, in the same order as the ? marks were appended. A shop with
        // empty or null include_apps is shown in every app.
        SimpleSQLiteQuery query = new SimpleSQLiteQuery("SELECT * from shops WHERE (timeofyear = 'always' OR timeofyear = '"+CorePreferences.getSeasonMode(context, "winter")+"' OR timeofyear IS NULL) "+filterSql+" "+
                " AND (include_apps is NULL OR include_apps = ''  OR (',' || include_apps || ',') LIKE '%%,%"+ CorePreferences.getIdCertificados(context) + ",%%')  ORDER BY priority desc",
                filterArgs.toArray());
        List<RtData_Shops> items = dbRtData(context).shopsDao().rawQuery(query);

        // The icon keeps its previous value for shops without a type
        String icon = "";

        for (RtData_Shops item: items) {
            InstalationItem res_ski = new InstalationItem();
            String name = item.getName();
            String type = item.getType();

            res_ski.setId(item.getId());
            res_ski.setTypeBBDD(type);
            res_ski.setWeight(item.getWeight());
            res_ski.setLat(item.getLat());
            res_ski.setLon(item.getLon());
            res_ski.setUrl_image(item.getCover());
            res_ski.setThumb(item.getThumbnail());
            res_ski.setTelf(item.getPhone());
            res_ski.setWeb(item.getWeb_link());
            res_ski.setUrl_info(item.getWeb_link());
            res_ski.setDescripcio(item.getDescription());
            res_ski.setPriority(item.getPriority());
            res_ski.setZone(item.getZone());

            res_ski.setPhone_i18n(item.getPhone_i18n());
            res_ski.setWeb_link_i18n(item.getWeb_link_i18n());
            res_ski.setReservation_link_i18n(item.getReservation_link_i18n());
            res_ski.setDescription_i18n(item.getDescription_i18n());

            String locale = item.getName_i18n();
            if (!TextUtils.isEmpty(locale)) {
                res_ski.setName_i18n(locale);
            }

            Location mUserCurrentLocation = Globalvariables.getmLastLocation();

            if (mUserCurrentLocation!=null) {
                double lat = mUserCurrentLocation.getLatitude();
                double lng = mUserCurrentLocation.getLongitude();

                // Distance is filled in only when a last location exists and neither coordinate is
                // exactly 0. Otherwise the item keeps its default distance fields.
                if (lat != 0d && lng != 0d) {
                    double meters = Utils.distanceBetween(item.getLat(), item.getLon(), lat, lng);
                    res_ski.setDistanceText(Utils.distanceWork(context, meters));
                    res_ski.setDistance(Utils.distanceWorkInt(context, meters));
                }
            }

            name = Utils.makeFirstLetterUpperCase(name);
            String text;
            if (type != null) {
                text = type.trim();
                res_ski.setTypeIcon(text);

                // piste and lift map to fixed icons. Any other type uses poi_<type> when such a
                // drawable exists, and poi_generic when it does not.
                switch (text) {
                    case "piste":
                        icon = "poi_piste";
                        break;
                    case "lift":
                        icon = "poi_chair_lift";
                        break;
                    default:
                        icon = "poi_" + text;
                        if (context.getResources().getIdentifier(icon, "drawable", context.getPackageName())==0) {
                            icon = "poi_generic";
                        }
                        break;
                }

                LokaliseResources resources = new LokaliseResources(context);
                try {
                    // The type is translated through LokaliseResources using the string resource
                    // of the same name. A missing resource leaves the trimmed type text as it was.
                    text = (resources.getString(Utils.getStringIdByName(text, context)));

                } catch (Resources.NotFoundException ignore) {

                }

                if (TextUtils.isEmpty(text)) {
                    int resourceId = context.getResources().getIdentifier(text, "string", context.getPackageName());
                    if (resourceId != 0) {
                        text = context.getString(resourceId);
                    }
                }

                // Capitalises the first letter only when the text has at least two characters,
                // using Locale.US so the result does not change with the device language.
                if (text.length() >= 2) {
                    text = text.substring(0, 1).toUpperCase(Locale.US) + text.substring(1);
                }
                // A shop with an empty name is shown under its translated type instead.
                if (name.isEmpty()) {
                    name = text;
                }
            } else {
                // Without a type, the shop's name also serves as its type text.
                text = name;
            }

            // getIdentifier returns 0 when no drawable has this name, and that 0 is stored as the
            // type resource.
            int resId = context.getResources().getIdentifier(icon, "drawable", context.getPackageName());
            res_ski.setTypeResource(resId);
            res_ski.setName(name);
            res_ski.setType(text);
            res_ski.setIcon(icon);

            res.add(res_ski);


        }

        return res;
    }



    /**
     * An empty timeofyear asks only for the current season's tabs. A non-empty one also passes it
     * to the filtered DAO query.
     */
    public static ArrayList<String> getInstalationsTabs(Context context, String timeofyear) {
        ArrayList<String> res = new ArrayList<>();

        if (TextUtils.isEmpty(timeofyear)) {
            res.addAll(dbRtData(context).resortSlopesDao().getInstalationsTabs(CorePreferences.getSeasonMode(context, "winter")));
        } else {
            res.addAll(dbRtData(context).resortSlopesDao().getInstalationsTabsWithFilters(CorePreferences.getSeasonMode(context, "winter"), timeofyear));
        }

        return res;
    }

    /**
     * Maps each row's reference to its state for every row in ResortSlopes, whatever the state. If
     * references repeat, the row read last wins.
     */
    public static Map<String, Integer> getOpenInstalationsReferences(Context context) {
        Map<String, Integer> references = new HashMap<>();
        List<RtData_ResortSlopes> items = dbRtData(context).resortSlopesDao().getAllItems();

        for(RtData_ResortSlopes item: items) {
            references.put(item.getReference(), item.getState());
        }

        return  references;
    }

    /**
     * Returns a two-element list of URL then file name, or an empty list when no slope plan has
     * the key. Callers must check the size before reading.
     */
    public static ArrayList<String> getPaperMapDataWithKey(Context context, String key) {
        ArrayList<String> result = new ArrayList<>();
        RtData_SlopePlans item = dbRtData(context).slopePlansDao().getRtData_SlopePlans(key);

        if (item != null) {
            result.add(item.getUrl());
            result.add(item.getNom_fitxer());

        }

        return result;
    }

    /**
     * Always returns a non-null item. It stays empty when the shop is not found, or when the shop
     * has neither type nor name.
     */
    public static InstalationItem getShopInfo(Context context, String id) {
        RtData_Shops item = dbRtData(context).shopsDao().getRtData_Shops(id);

        InstalationItem shopInfo = new InstalationItem();

        if (item != null) {
            String name = item.getName();
            String type = item.getType();
            String icon;
            String text;
            double lat = item.getLat();
            double lng = item.getLon();
            int shopId = item.getId();
            String url_image = item.getCover();
            String url_info = item.getWeb_link();

            if (type == null && name == null) {
               return shopInfo;
            }

            name = PoisHelper.setPoiName(name);
            // poi_generic is the starting icon here, so a shop without a type still gets a
            // drawable name.
            icon = "poi_generic";

            if (type != null) {
                text = type.trim();
                shopInfo.setTypeIcon(text);

                switch (text) {
                    case "piste":
                        icon = "poi_piste";
                        break;
                    case "lift":
                        icon = "poi_chair_lift";
                        break;
                    default:
                        icon = "poi_" + text;
                        if (context.getResources().getIdentifier(icon, "drawable", context.getPackageName())==0) {
                            icon = "poi_generic";
                        }
                        break;
                }
                // Unlike getShopsFromDatabase, the type is translated through plain Android string
                // resources, not LokaliseResources. A missing resource leaves the trimmed type
                // text.
                int resourceId = context.getResources().getIdentifier(text, "string", context.getPackageName());
                if (resourceId != 0) {
                    text = context.getResources().getString(resourceId);
                }
                if (text.length() >= 2) {
                    text = text.substring(0, 1).toUpperCase(Locale.US) + text.substring(1);
                }
                if (name.isEmpty()) {
                    name = text;
                }

            } else {
                text = name;
            }


            int resId = context.getResources().getIdentifier(icon,"drawable", context.getPackageName());

            // Image and info URLs are set only when present, so a null leaves the item's default
            // in place.
            if (url_image != null) {
                shopInfo.setUrl_image(url_image);
            }

            if (url_info != null) {
                shopInfo.setUrl_info(url_info);
            }

            shopInfo.setName(name);
            shopInfo.setTypeResource(resId);
            shopInfo.setType(text);
            shopInfo.setIcon(icon);
            shopInfo.setLat(lat);
            shopInfo.setLon(lng);
            shopInfo.setId(shopId);
            shopInfo.setPhone_i18n(item.getPhone_i18n());
            shopInfo.setWeb_link_i18n(item.getWeb_link_i18n());
            shopInfo.setReservation_link_i18n(item.getReservation_link_i18n());
            shopInfo.setDescription_i18n(item.getDescription_i18n());

        }

        return shopInfo;
    }


    public static List<RtData_MissMeteo> getMissMeteos(Context context) {
        return dbRtData(context).missMeteoDao().getAllItems();
    }

    /**
     * Returns the weather rows for the given id.
     */
    public static List<RtData_NpyWeather> getNpyWeathers(Context context, int id) {
        return dbRtData(context).npyWeatherDao().getAllItems(id);
    }

    public static List<RtData_PicDuMidiWeather> getAllPicDuMidis(Context context) {
        return dbRtData(context).picDuMidiWeatherDao().getAllItems();
    }

    public static List<RtData_General> getAllGeneral(Context context) {
        return dbRtData(context).generalDao().getAllItems();
    }

    public static List<RtData_SnowZone> getAllSnowZones(Context context) {
        return dbRtData(context).snowZoneDao().getAllItems();
    }

    /**
     * Returns the DAO's combined result rows as RtData_NpyWeatherResult, not raw table rows.
     */
    public static List<RtData_NpyWeatherResult> getRealTimeResort(Context context) {
        return dbRtData(context).npyWeatherDao().getRealTimeResort();
    }

    /**
     * Returns the description of one page whose referencia matches id through LIKE, or null when
     * none matches. The title is selected but not returned.
     */
    public static String getPageInfo(Context context, String id) {
        String query = "SELECT titol, descripcio FROM pages WHERE referencia LIKE  ?";
        StringBuilder orderAndFilters = new StringBuilder();
        orderAndFilters.append(query);
        ArrayList<Object> queryArgs = new ArrayList<>();
        queryArgs.add(id);

        if(!TextUtils.isEmpty(Utils.getLang(context))) {
            // With a language set, a row qualifies when it is in that language or is a
            // default-language row in another language. An empty language skips this clause, and
            // any row with a matching reference qualifies.
            orderAndFilters.append(" AND (idioma LIKE ? OR (default_language = 1 AND idioma != ?))");
            queryArgs.add(Utils.getLang(context));
            queryArgs.add(Utils.getLang(context));
        }

        // Sorting default_language ascending and taking one row prefers the row written in the
        // user's language over the default fallback. A page in both therefore returns its
        // translated description.
        orderAndFilters.append(" ORDER BY default_language ASC LIMIT 1");

        List<RtData_Pages> resortPageDetails = new ArrayList<>(dbRtData(context).pagesDao().getItems((new SimpleSQLiteQuery(orderAndFilters.toString(), queryArgs.toArray()))));

        String descripcio = null;

        if (!resortPageDetails.isEmpty()) {
            descripcio = resortPageDetails.get(0).getDescripcio();
        }

        return descripcio;
    }

    /**
     * Callback used by getSnowReports, getResortConditionsZones and getInstalationsReports. Each
     * of them calls it through ui once their query finishes.
     */
    public interface ListStringListener {
        void onFinish(ArrayList<String> result);
    }

    public interface ResortItemListener {
        void onFinish(ResortItem result);
    }

    public interface IntegersListener {
        void onFinish(ArrayList<Integer> result);
    }

    public interface GetShopsFromDatabaseListener {
        void onFinish(ArrayList<String> result);
    }

    public interface MediaItemsListener {
        void onFinish(ArrayList<WebcamItem> result);
    }
}
