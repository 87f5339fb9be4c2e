/*
 * Holds app-wide mutable state in static fields, read and written through static getters and
 * setters, so every screen and service in the process shares one copy. Most members only store a
 * value, but a few carry logic. Resort identity comes from a stack of ResortItem entries, with
 * fallbacks to string resources and shared preferences. Tracker points are kept as a list of
 * segments, service filters are deduplicated by title, and screenshot mode writes several
 * preference flags. No member is synchronized, so writes from different threads get no ordering or
 * visibility guarantee.
 */
package com.syrivan.skitudelibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Location;
import android.text.TextUtils;
import android.webkit.WebView;

import com.syrivan.skitudelibrary.apptimeline.TimelineItem;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.listdialogs.ListDialogItem;
import com.syrivan.skitudelibrary.pushmessages.DialogMap3DItem;
import com.syrivan.skitudelibrary.resort.ResortItem;
import com.syrivan.skitudelibrary.service.servicefilter.ServicesFilterItem;
import com.syrivan.skitudelibrary.trackdetail.summary.SummaryItem;
import com.syrivan.skitudelibrary.trackdetail.tramdetail.interactor.TramItem;
import com.syrivan.skitudelibrary.welcomescoorp.CoorpWelcomeItem;
import com.google.android.gms.maps.model.LatLng;
import com.melmenex.models.TrackResponseAllOfObject;
import com.vdurmont.semver4j.Semver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Stack;

import org.json.JSONObject;

/**
 * No constructor is declared, so the default one exists, but instances hold no state of their own
 * because every field is static.
 */
public class Globalvariables {

    /**
     * Stays 0 until setCurrentTrackId is called, so 0 can mean either "no track" or "not set yet".
     */
    private static long currentTrackId;
    private static boolean showTabs;
    /**
     * Both Location fields start null and are only replaced by their setters, so readers must
     * null-check them.
     */
    private static Location lastLocationGeofences;
    private static Location mLastLocation;

    /**
     * Most link fields start as "" rather than null, so callers can test emptiness without a null
     * check. newsUrl and newsUrlSummer further down are the exception.
     */
    private static String bikeparkUrl = "";
    private static String packNonStop = "";
    private static String forfaitsUrlSummer = "";
    private static String descriptionUrlSummer = "";
    private static String reservationsUrlSummer = "";
    private static String reservationsUrl = "";
    private static String descriptionUrl = "";
    private static String weatherDateUpdated = "";
    /**
     * Defaults to false; setScreenShotMode also forces it to false, whatever the server last set.
     */
    private static boolean mustShowAppUsageConditions;
    private static boolean mustShowSkitudeUsageConditions;
    private static String appUsageConditionsId = "";
    private static String skitudeUsageConditionsId = "";


    private static String agendaLink = "";
    private static String agendaLinkSummer = "";
    /**
     * Unlike the neighbouring link fields, this and newsUrl have no initializer and start null, so
     * getNewsSummerUrl and getNewsUrl can return null.
     */
    private static String newsUrlSummer;
    private static String newsUrl;
    private static String forfaitsUrl = "";
    private static String summerConditionsUpdated = "";
    private static String snowConditionsUpdated = "";
    private static String videosLink = "";
    private static String videosLinkSummer = "";
    private static String webUrl = "";
    private static String webSummerUrl = "";
    private static String bookingLink = "";
    private static String bookingLinkSummer = "";
    private static String spotifyPlaylist = "";
    private static String shopUrl = "";
    private static String shopUrlSummer = "";
    private static String mapa3DUrl = "";
    private static String mapa3DUrlPremium = "";
    private static String mapa3DUrlPremiumSummer = "";
    private static String mapa3DUrlSummer = "";

    /**
     * resortName, idResortsArray and deviceDensity have no initializer and read as null until set.
     */
    private static String resortName;
    private static String idResortsArray;
    /**
     * Reachable through two accessor pairs, isOpenfromonpause/setOpenfromonpause and
     * getopenfromonpause/setopenfromonpause, which share this one field. onCreate resets it to
     * false.
     */
    private static boolean openfromonpause = false;
    private static String deviceDensity;
    /**
     * Starts true, so opening state is taken into account unless a caller turns it off.
     */
    private static boolean considerOpeningState = true;

    private static String redirectAfterLogin = "";
    private static boolean redirectAfterLoginWithTabs;
    private static int goToTab;
    private static boolean skitudeDinsCorpos;
    /**
     * Defaults to true, unlike the other boolean flags here, which default to false.
     */
    private static boolean from_menu_geophoto = true;
    private static int screenWidth;
    private static int screenHeight;
    /**
     * Starts at 0 and is reset to 0 by onCreate; any other value is only what callers pass to
     * setEstatNavegacio.
     */
    private static int estatNavegacio = 0;
    /**
     * 0 means "unknown". When the resort stack is empty and this is 0, getIdResort looks the id up
     * again, and emptyResortStack writes 0 back here.
     */
    private static int idResort = 0;
    private static String refreshUserToken = "";

    private static int progressBarMax = 0;
    private static String facebookAvatarUrl = "";
    private static ArrayList<CoorpWelcomeItem> welcomeSlides;

    /**
     * Route endpoints default to 0.0 and the names to "". routepriority starts as "distance" until
     * setRoutepriority replaces it.
     */
    private static double latdesti = 0;
    private static double londesti = 0;
    private static double latorigen = 0;
    private static double lonorigen = 0;
    private static String namedesti = "";
    private static String nameorigen = "";
    private static String routepriority = "distance";
    private static String welcome_video = "";
    private static String AramonPromos = "";
    private static String MeteoSpeikboden = "";
    private static String avatarResort_url = "";
    private static String aramon_forfait_link = "";
    private static boolean isNavigatorDemo = false;

    /**
     * Starts as an empty list, but setGeofenceList can replace it with any list, including null.
     * The getter hands out this live list, so callers that add to it change the shared state.
     */
    private static ArrayList<JSONObject> GeofenceList = new ArrayList<>();
    private static boolean openPromosOnLogin = false;
    private static boolean hasNavigator = false;
    private static boolean hasNavigatorSummer = false;
    private static String api_key = "";
    private static boolean modalFirstTrackShowed = false;
    /**
     * The three outdated values are plain longs that start at 0; their unit is whatever callers
     * store.
     */
    private static long snowConditionsOutdated;
    private static long summerConditionsOutdated;
    private static long weatherDateOutdated;
    /**
     * Maps a String key to a Long. The getter returns the live map, so callers mutate shared state
     * directly, and setAlertMessageQueue swaps the whole map.
     */
    private static HashMap<String, Long> alertMessageQueue = new HashMap<>();

    private static String skiRental = "";

    private static String leaderID = "";
    private static String leaderUsername = "";

    private static String leaderAvatarUrl = "";
    private static String userAvatarUrl = "";
    private static String leaderDistance = "";
    private static TramItem selectedTram;
    private static String interactiveMap = "";
    private static String monterosaskiPapermap = "";
    private static String groomingReport = "";

    private static boolean isInPowerSavingMode = false;
    private static boolean PowerSavingModeAlertShowed = false;

    private static String trackTypeSelectedUpdated = "";
    private static int selectedPositionTimeline;
    private static boolean refreshProfile = false;
    private static boolean refreshHome = false;
    private static boolean modalShowed = false;
    private static String premiumSubscriptionURL = "";

    private static boolean premiumModalShowed = false;
    private static boolean hasCustomWelcomes = false;

    private static ArrayList<TimelineItem> galleryPhotos;
    /**
     * Defaults to true, so hasConfigAppdb reports a configuration database until something clears
     * it.
     */
    private static boolean hasConfigAppdb = true;
    private static boolean showLocationPermissionFragment = false;

    private static boolean refreshTrackList = false;
    private static boolean openCamera = false;

    private static boolean QRgimcanaOK = false;
    private static boolean resetChallengesList = false;
    private static String bookActivities = "";
    private static String skiSwitzerlandForfeitLink = "";

    private static boolean homeExtraItems;
    private static boolean screenShotMode;
    private static String showCancelledApp = "";
    private static String linkSkitudeGooglePlay = "";
    private static boolean homeEditMode;
    /**
     * Holds whatever WebView reference setWebview last stored; it is null until then and shared by
     * every caller.
     */
    private static WebView webview;
    private static Bitmap bitmapImageCameraWebview;
    private static boolean showMapVelocity = false;

    /**
     * Null until setConnectionQuality is called, so readers must handle the case where no quality
     * has been measured.
     */
    private static ConnectionQuality connectionQuality;

    private static boolean navigatorDisclamerSeen = false;
    /**
     * Keyed by cookie name. setCookies overwrites any earlier value for the same key, and
     * getCookies returns null for a name never stored.
     */
    private static HashMap<String,String> cookies = new HashMap<>();

    /**
     * The top of this stack is the current resort. No member reassigns it, so it is never null,
     * though getUuidResort still checks for null.
     */
    private static Stack<ResortItem> resortsStack = new Stack<>();
    private static boolean refreshFilters = false;
    private static boolean trackerIsOpen = false;
    private static boolean googlePlayResponse = false;

    /**
     * Starts at 0 until setLastRtdataUpdate records a timestamp; its unit is whatever the caller
     * supplies.
     */
    private static long lastRtdataUpdate = 0;

    /**
     * An instance method on a class whose state is all static, so it runs only when some caller
     * creates an instance and calls it. It resets the pause flag and the navigation state to their
     * starting values.
     */
    public void onCreate() {
        openfromonpause = false;
        estatNavegacio = 0;
    }

    public static long getCurrentTrackId() {
        return currentTrackId;
    }

    public static void setCurrentTrackId(long currentTrackId) {
        Globalvariables.currentTrackId = currentTrackId;
    }

    public static boolean isShowTabs() {
        return showTabs;
    }

    public static void setShowTabs(boolean showTabs) {
        Globalvariables.showTabs = showTabs;
    }


    public static Location getLastLocationGeofences() {
        return lastLocationGeofences;
    }

    public static void setLastLocationGeofences(Location lastLocationGeofences) {
        Globalvariables.lastLocationGeofences = lastLocationGeofences;
    }

    public static Location getmLastLocation() {
        return mLastLocation;
    }

    public static void setmLastLocation(Location mLastLocation) {
        Globalvariables.mLastLocation = mLastLocation;
    }

    public static String getBikeparkUrl() {
        return bikeparkUrl;
    }

    public static void setBikeparkUrl(String bikeparkUrl) {
        Globalvariables.bikeparkUrl = bikeparkUrl;
    }

    public static String getPackNonStop() {
        return packNonStop;
    }

    public static void setPackNonStop(String packNonStop) {
        Globalvariables.packNonStop = packNonStop;
    }

    public static String getForfaitsUrlSummer() {
        return Globalvariables.forfaitsUrlSummer;
    }

    public static void setForfaitsUrlSummer(String forfaitsUrlSummer) {
        Globalvariables.forfaitsUrlSummer = forfaitsUrlSummer;
    }

    public static String getReservationsUrlSummer() {
        return reservationsUrlSummer;
    }

    public static void setReservationsUrlSummer(String reservationsUrlSummer) {
        Globalvariables.reservationsUrlSummer = reservationsUrlSummer;
    }

    public static String getReservationsUrl() {
        return Globalvariables.reservationsUrl;
    }

    public static void setReservationsUrl(String reservationsUrl) {
        Globalvariables.reservationsUrl = reservationsUrl;
    }

    /**
     * Reads roadsStateUrl, which is declared further down. Java allows this because methods may
     * use static fields declared later in the class.
     */
    public static String getRoadsStateUrl() {
        return Globalvariables.roadsStateUrl;
    }

    public static void setRoadsStateUrl(String roadsStateUrl) {
        Globalvariables.roadsStateUrl = roadsStateUrl;
    }

    /**
     * Initialized to "" when the class loads, before any accessor can run, even though it is
     * declared after its getter and setter.
     */
    private static String roadsStateUrl = "";



    public static String getDescriptionUrlSummer() {
        return descriptionUrlSummer;
    }

    public static void setDescriptionUrlSummer(String descriptionUrlSummer) {
        Globalvariables.descriptionUrlSummer = descriptionUrlSummer;
    }

    public static String getDescriptionUrl() {
        return descriptionUrl;
    }

    public static void setDescriptionUrl(String descriptionUrl) {
        Globalvariables.descriptionUrl = descriptionUrl;
    }

    public static String getWeatherDateUpdated() {
        return weatherDateUpdated;
    }

    public static void setWeatherDateUpdated(String weatherDateUpdated) {
        Globalvariables.weatherDateUpdated = weatherDateUpdated;
    }

    public static boolean isMustShowAppUsageConditions() {
        return mustShowAppUsageConditions;
    }

    public static void setMustShowAppUsageConditions(boolean mustShowAppUsageConditions) {
        Globalvariables.mustShowAppUsageConditions = mustShowAppUsageConditions;
    }

    public static boolean isMustShowSkitudeUsageConditions() {
        return mustShowSkitudeUsageConditions;
    }

    public static void setMustShowSkitudeUsageConditions(boolean mustShowSkitudeUsageConditions) {
        Globalvariables.mustShowSkitudeUsageConditions = mustShowSkitudeUsageConditions;
    }

    public static String getAppUsageConditionsId() {
        return appUsageConditionsId;
    }

    public static void setAppUsageConditionsId(String appUsageConditionsId) {
        Globalvariables.appUsageConditionsId = appUsageConditionsId;
    }

    public static String getSkitudeUsageConditionsId() {
        return skitudeUsageConditionsId;
    }

    public static void setSkitudeUsageConditionsId(String skitudeUsageConditionsId) {
        Globalvariables.skitudeUsageConditionsId = skitudeUsageConditionsId;
    }

    public static String getAgendaLink() {
        return agendaLink;
    }

    public static void setAgendaLink(String agendaLink) {
        Globalvariables.agendaLink = agendaLink;
    }

    public static String getAgendaLinkSummer() {
        return agendaLinkSummer;
    }

    public static void setAgendaLinkSummer(String agendaLinkSummer) {
        Globalvariables.agendaLinkSummer = agendaLinkSummer;
    }

    public static String getNewsSummerUrl() {
        return newsUrlSummer;
    }

    public static void setNewsSummerUrl(String newsUrlSummer) {
        Globalvariables.newsUrlSummer = newsUrlSummer;
    }

    public static String getNewsUrl() {
        return newsUrl;
    }

    public static void setNewsUrl(String newsUrl) {
        Globalvariables.newsUrl = newsUrl;
    }

    public static String getForfaitsUrl() {
        return forfaitsUrl;
    }

    public static void setForfaitsUrl(String forfaitsUrl) {
        Globalvariables.forfaitsUrl = forfaitsUrl;
    }

    public static String getSummerConditionsUpdated() {
        return summerConditionsUpdated;
    }

    public static void setSummerConditionsUpdated(String summerConditionsUpdated) {
        Globalvariables.summerConditionsUpdated = summerConditionsUpdated;
    }

    public static String getSnowConditionsUpdated() {
        return snowConditionsUpdated;
    }

    public static void setSnowConditionsUpdated(String snowConditionsUpdated) {
        Globalvariables.snowConditionsUpdated = snowConditionsUpdated;
    }

    public static String getWebUrl() {
        return webUrl;
    }

    public static void setWebUrl(String webUrl) {
        Globalvariables.webUrl = webUrl;
    }

    public static String getWebSummerUrl() {
        return webSummerUrl;
    }

    public static void setWebSummerUrl(String webSummerUrl) {
        Globalvariables.webSummerUrl = webSummerUrl;
    }

    public static String getBookingLink() {
        return bookingLink;
    }

    public static void setBookingLink(String bookingLink) {
        Globalvariables.bookingLink = bookingLink;
    }

    public static String getBookingLinkSummer() {
        return bookingLinkSummer;
    }

    public static void setBookingLinkSummer(String bookingLinkSummer) {
        Globalvariables.bookingLinkSummer = bookingLinkSummer;
    }

    public static String getVideosLink() {
        return videosLink;
    }

    public static String getAvatarResort_url() {
        return avatarResort_url;
    }

    public static void setAvatarResort_url(String avatarResort_url) {
        Globalvariables.avatarResort_url = avatarResort_url;
    }

    public static void setVideosLink(String videosLink) {
        Globalvariables.videosLink = videosLink;
    }

    public static String getVideosLinkSummer() {
        return videosLinkSummer;
    }

    public static void setVideosLinkSummer(String videosLinkSummer) {
        Globalvariables.videosLinkSummer = videosLinkSummer;
    }

    public static String getSpotifyPlaylist() {
        return spotifyPlaylist;
    }

    public static void setSpotifyPlaylist(String spotifyPlaylist) {
        Globalvariables.spotifyPlaylist = spotifyPlaylist;
    }

    public static int getScreenWidth() {
        return screenWidth;
    }

    public static void setScreenWidth(int screenWidth) {
        Globalvariables.screenWidth = screenWidth;
    }

    public static int getScreenHeight() {
        return screenHeight;
    }

    public static void setScreenHeight(int screenHeight) {
        Globalvariables.screenHeight = screenHeight;
    }

    public static String getShopUrl() {
        return shopUrl;
    }

    public static void setShopUrl(String shopUrl) {
        Globalvariables.shopUrl = shopUrl;
    }

    public static String getShopUrlSummer() {
        return shopUrlSummer;
    }

    public static void setShopUrlSummer(String shopUrlSummer) {
        Globalvariables.shopUrlSummer = shopUrlSummer;
    }

    public static String getMapa3DUrl() {
        return mapa3DUrl;
    }

    public static void setMapa3DUrl(String mapa3DUrl) {
        Globalvariables.mapa3DUrl = mapa3DUrl;
    }

    public static String getMapa3DUrlPremium() {
        return mapa3DUrlPremium;
    }

    public static void setMapa3DUrlPremium(String mapa3DUrlPremium) {
        Globalvariables.mapa3DUrlPremium = mapa3DUrlPremium;
    }

    public static String getMapa3DUrlPremiumSummer() {
        return mapa3DUrlPremiumSummer;
    }

    public static void setMapa3DUrlPremiumSummer(String mapa3DUrlPremiumSummer) {
        Globalvariables.mapa3DUrlPremiumSummer = mapa3DUrlPremiumSummer;
    }

    public static String getMapa3DUrlSummer() {
        return mapa3DUrlSummer;
    }

    public static void setMapa3DUrlSummer(String mapa3DUrlSummer) {
        Globalvariables.mapa3DUrlSummer = mapa3DUrlSummer;
    }

    public static boolean isOpenfromonpause() {
        return openfromonpause;
    }

    public static void setOpenfromonpause(boolean openfromonpause) {
        Globalvariables.openfromonpause = openfromonpause;
    }

    public static String getRedirectAfterLogin() {
        return redirectAfterLogin;
    }

    public static void setRedirectAfterLogin(String redirectAfterLogin) {
        Globalvariables.redirectAfterLogin = redirectAfterLogin;
    }

    public static String getRefreshUserToken() {
        return refreshUserToken;
    }

    public static void setRefreshUserToken(String refreshUserToken) {
        Globalvariables.refreshUserToken = refreshUserToken;
    }

    public static boolean isRedirectAfterLoginWithTabs() {
        return redirectAfterLoginWithTabs;
    }

    public static void setRedirectAfterLoginWithTabs(boolean redirectAfterLoginWithTabs) {
        Globalvariables.redirectAfterLoginWithTabs = redirectAfterLoginWithTabs;
    }

    public static int getGoToTab() {
        return goToTab;
    }

    public static void setGoToTab(int goToTab) {
        Globalvariables.goToTab = goToTab;
    }

    public static String getFacebookAvatarUrl() {
        return facebookAvatarUrl;
    }

    public static void setFacebookAvatarUrl(String facebookAvatarUrl) {
        Globalvariables.facebookAvatarUrl = facebookAvatarUrl;
    }

    public static ArrayList<CoorpWelcomeItem> getWelcomeSlides() {
        return welcomeSlides;
    }

    public static void setWelcomeSlides(ArrayList<CoorpWelcomeItem> welcomeSlides) {
        Globalvariables.welcomeSlides = welcomeSlides;
    }

    public static ArrayList<JSONObject> getGeofenceList() {
        return GeofenceList;
    }

    public static void setGeofenceList(ArrayList<JSONObject> geofenceList) {
        GeofenceList = geofenceList;
    }

    public static boolean isOpenPromosOnLogin() {
        return openPromosOnLogin;
    }

    public static void setOpenPromosOnLogin(boolean openPromosOnLogin) {
        Globalvariables.openPromosOnLogin = openPromosOnLogin;
    }

    public static int getProgressBarMax() {
        return progressBarMax;
    }

    public static void setProgressBarMax(int progressBarMax) {
        Globalvariables.progressBarMax = progressBarMax;
    }

    public static String getDeviceDensity() {
        return deviceDensity;
    }

    public static void setDeviceDensity(String deviceDensity) {
        Globalvariables.deviceDensity = deviceDensity;
    }

    public static boolean isSkitudeDinsCorpos() {
        return skitudeDinsCorpos;
    }

    public static void setSkitudeDinsCorpos(boolean skitudeDinsCorpos) {
        Globalvariables.skitudeDinsCorpos = skitudeDinsCorpos;
    }

    public static int getEstatNavegacio() {
        return estatNavegacio;
    }

    public static void setEstatNavegacio(int estatNavegacio) {
        Globalvariables.estatNavegacio = estatNavegacio;
    }

    public static boolean getFromMenuGeophoto() {
        return from_menu_geophoto;
    }

    public static void setFromMenuGeophoto(boolean value) {
        Globalvariables.from_menu_geophoto = value;
    }

    // Prefers the resort on top of the stack; if no id is known, falls back to the
    // configured resort (single-station build) or the launcher's stored choice.
    public static int getIdResort(Context context) {
        int id;
        // getActualResort is called twice here. If the stack is non-empty, the top resort's id
        // wins even when idResort holds a different value.
        if (Globalvariables.getActualResort() != null) {
            id = Globalvariables.getActualResort().getId();
        } else {
            // With an empty stack, the id falls back to the last value written by setIdResort,
            // setActualResort or an earlier lookup.
            id = Globalvariables.idResort;
        }

        // 0 is the "unknown" marker. A stacked resort whose id is 0 also falls into this lookup.
        if (id == 0) {
            // Boolean.parseBoolean returns true only for "true" in any letter case. Any other
            // resource text counts as a single-station build and goes to the branch below.
            if (!Boolean.parseBoolean(context.getString(R.string.isMultiStation))) {
                // Integer.parseInt throws NumberFormatException if the resort_id resource is not a
                // plain integer, so that resource must hold digits only.
                id = Integer.parseInt(context.getResources().getString(R.string.resort_id));
            } else {
                // The preference default is 0, so when no launcher choice has been stored, the
                // method still returns 0.
                id = SharedPreferencesHelper.getInstance(context).getInt("idLauncher", 0);
            }
            // Caches the looked-up id so later calls with an empty stack skip the lookup. For
            // example, if the resource yields 42, idResort becomes 42 and the next call returns it
            // at once. If the lookup yields 0, the lookup repeats on every call.
            Globalvariables.setIdResort(id);
        }
        return id;
    }

    public static void setIdResort(int idResort) {
        Globalvariables.idResort = idResort;
    }

    /**
     * The stored UUID is read from the stack only when at least two resorts are stacked. With
     * exactly one, the method goes through the id and the app-data database instead.
     */
    public static String getUuidResort(Context context) {
        if(Globalvariables.resortsStack!=null&& Globalvariables.resortsStack.size()>1) {
            return Globalvariables.resortsStack.peek().getUuid();
        } else if (Globalvariables.getIdResort(context) != 0) {
            return DBManagerAppData.getResortUUID(context, String.valueOf(Globalvariables.getIdResort(context)));
        } else {
            // Returns the string "0", not null, when no resort id can be found by any route.
            return "0";
        }
    }

    public static String getResortName() {
        return resortName;
    }

    public static void setResortName(String resortName) {
        Globalvariables.resortName = resortName;
    }

    public static String getIdResortsArray() {
        return idResortsArray;
    }

    public static void setIdResortsArray(String idResortsArray) {
        Globalvariables.idResortsArray = idResortsArray;
    }

    public static boolean getopenfromonpause() {
        return openfromonpause;
    }

    public static void setopenfromonpause(boolean value) {
        Globalvariables.openfromonpause = value;
    }

    /**
     * A LinkedHashMap, so iteration follows insertion order. It stays null until setPoiFilter is
     * called.
     */
    private static LinkedHashMap<String, Boolean> poiFilter;

    public static LinkedHashMap<String, Boolean> getPoiFilter() {
        return poiFilter;
    }

    public static void setPoiFilter(LinkedHashMap<String, Boolean> poiFilter) {
        Globalvariables.poiFilter = poiFilter;
    }

    public static double getLatdesti() {
        return latdesti;
    }

    public static void setLatdesti(double value) {
        latdesti = value;
    }

    public static double getLondesti() {
        return londesti;
    }

    public static void setLondesti(double value) {
        londesti = value;
    }

    public static double getLatorigen() {
        return latorigen;
    }

    public static void setLatorigen(double value) {
        latorigen = value;
    }

    public static double getLonorigen() {
        return lonorigen;
    }

    public static void setLonorigen(double value) {
        lonorigen = value;
    }

    public static String getNamedesti() {
        return namedesti;
    }

    public static void setNameDesti(String value) {
        namedesti = value;
    }

    public static String getNameorigen() {
        return nameorigen;
    }

    public static void setNameOrigen(String value) {
        nameorigen = value;
    }

    public static String getRoutepriority() {
        return routepriority;
    }

    public static void setRoutepriority(String value) {
        routepriority = value;
    }

    public static String getWelcome_video() {
        return welcome_video;
    }

    public static void setWelcome_video(String value) {
        welcome_video = value;
    }

    public static String getAramonPromos() {
        return AramonPromos;
    }

    public static void setAramonPromos(String argPromos) {
        AramonPromos = argPromos;
    }

    public static boolean isExistActiveChallenges() {

        return existActiveChallenges;
    }

    public static void setExistActiveChallenges(boolean existActiveChallenges) {
        Globalvariables.existActiveChallenges = existActiveChallenges;
    }

    /**
     * Declared after its accessors, which is legal for static fields; it defaults to false.
     */
    private static boolean existActiveChallenges;

    /**
     * The example route fields default to 0.0 for coordinates and null for names, unlike the main
     * route fields, whose names start as "".
     */
    private static double exampleSourceLat;
    private static double exampleDestLat;
    private static double exampleSourceLon;
    private static double exampleDestLon;
    private static String exampleSourceName;
    private static String exampleDestName;

    public static double getexampleSourceLat() {
        return exampleSourceLat;
    }

    public static void setexampleSourceLat(double value) {
        exampleSourceLat = value;
    }

    public static double getexampleDestLat() {
        return exampleDestLat;
    }

    public static void setexampleDestLat(double value) {
        exampleDestLat = value;
    }

    public static double getexampleSourceLon() {
        return exampleSourceLon;
    }

    public static void setexampleSourceLon(double value) {
        exampleSourceLon = value;
    }

    public static double getexampleDestLon() {
        return exampleDestLon;
    }

    public static void setexampleDestLon(double value) {
        exampleDestLon = value;
    }

    public static String getexampleSourceName() {
        return exampleSourceName;
    }

    public static void setexampleSourceName(String value) {
        exampleSourceName = value;
    }

    public static String getexampleDestName() {
        return exampleDestName;
    }

    public static void setexampleDestName(String value) {
        exampleDestName = value;
    }

    public static boolean isConsiderOpeningState() {
        return considerOpeningState;
    }

    public static void setConsiderOpeningState(boolean considerOpeningState) {
        Globalvariables.considerOpeningState = considerOpeningState;
    }

    public static String getAramon_forfait_link() {
        return aramon_forfait_link;
    }

    public static void setAramon_forfait_link(String aramon_forfait_link) {
        Globalvariables.aramon_forfait_link = aramon_forfait_link;
    }

    public static long getLastRtdataUpdate() {
        return lastRtdataUpdate;
    }

    public static void setLastRtdataUpdate(long timestamp) {
        Globalvariables.lastRtdataUpdate = timestamp;

    }


    public static ConnectionQuality getConnectionQuality() {
        return connectionQuality;
    }

    public static void setConnectionQuality(ConnectionQuality connectionQuality) {
        Globalvariables.connectionQuality = connectionQuality;
    }

    public static HashMap<String, Long> getAlertMessageQueue() {
        return alertMessageQueue;
    }

    public static void setAlertMessageQueue(HashMap<String, Long> alertMessageQueue) {
        Globalvariables.alertMessageQueue = alertMessageQueue;
    }

    public static boolean isNavigatorDisclamerSeen() {
        return navigatorDisclamerSeen;
    }

    public static void setNavigatorDisclamerSeen(boolean value) {
        navigatorDisclamerSeen = value;
    }

    public static boolean isNavigatorDemo() {
        return isNavigatorDemo;
    }

    public static void setIsNavigatorDemo(boolean isNavigatorDemo) {
        Globalvariables.isNavigatorDemo = isNavigatorDemo;
    }

    public static String getLeaderID() {
        return leaderID;
    }

    public static void setLeaderID(String leaderID) {
        Globalvariables.leaderID = leaderID;
    }

    public static String getLeaderUsername() {
        return leaderUsername;
    }

    public static void setLeaderUsername(String leaderUsername) {
        Globalvariables.leaderUsername = leaderUsername;
    }
    private static String selectedHeightZone = "";
    public static String getSelectedHeightZone() {
        return selectedHeightZone;
    }

    public static void setSelectedHeightZone(String selectedHeightZone) {
        Globalvariables.selectedHeightZone = selectedHeightZone;
    }


    public static String getLeaderAvatarUrl() {
        return leaderAvatarUrl;
    }

    public static void setLeaderAvatarUrl(String value) {
        leaderAvatarUrl = value;
    }

    public static String getUserAvatarUrl() {
        return userAvatarUrl;
    }

    public static void setUserAvatarUrl(String value) {
        userAvatarUrl = value;
    }

    public static String getLeaderDistance() {
        return leaderDistance;
    }

    public static void setLeaderDistance(String value) {
        leaderDistance = value;
    }

    /**
     * Clears the four leader fields to "", not null, so getters keep returning non-null strings.
     * userAvatarUrl is left as it was.
     */
    public static void resetLeaderDistance() {
        leaderDistance = "";
        leaderAvatarUrl = "";
        leaderID = "";
        leaderUsername = "";
    }

    public static String getMeteoSpeikboden() {
        return MeteoSpeikboden;
    }

    public static void setMeteoSpeikboden(String meteoSpeikboden) {
        MeteoSpeikboden = meteoSpeikboden;
    }


    public static String getInteractiveMap() {
        return interactiveMap;
    }

    public static void setInteractiveMap(String interactiveMap) {
        Globalvariables.interactiveMap = interactiveMap;
    }

    public static String getMonterosaskiPapermap() {
        return monterosaskiPapermap;
    }

    public static void setMonterosaskiPapermap(String monterosaskiPapermap) {
        Globalvariables.monterosaskiPapermap = monterosaskiPapermap;
    }

    public static String getGroomingReport() {
        return groomingReport;
    }

    public static void setGroomingReport(String groomingReport) {
        Globalvariables.groomingReport = groomingReport;
    }

    public static boolean isIsInPowerSavingMode() {
        return isInPowerSavingMode;
    }

    public static void setIsInPowerSavingMode(boolean isInPowerSavingMode) {
        Globalvariables.isInPowerSavingMode = isInPowerSavingMode;
    }

    public static boolean isPowerSavingModeAlertShowed() {
        return PowerSavingModeAlertShowed;
    }

    public static void setPowerSavingModeAlertShowed(boolean
                                                             powerSavingModeAlertShowed) {
        PowerSavingModeAlertShowed = powerSavingModeAlertShowed;
    }

    /**
     * Holds a single TrackResponseAllOfObject shared by every caller; it is null until setObject
     * is called.
     */
    private static TrackResponseAllOfObject object;

    public static TrackResponseAllOfObject getObject() {
        return object;
    }

    public static void setObject(TrackResponseAllOfObject object) {
        Globalvariables.object = object;
    }

    public static String getTrackTypeSelectedUpdated() {
        return trackTypeSelectedUpdated;
    }

    public static void setTrackTypeSelectedUpdated(String trackTypeSelectedUpdated) {
        Globalvariables.trackTypeSelectedUpdated = trackTypeSelectedUpdated;
    }

    public static int getSelectedPositionTimeline() {
        return selectedPositionTimeline;
    }

    public static void setSelectedPositionTimeline(int selectedPositionTimeline) {
        Globalvariables.selectedPositionTimeline = selectedPositionTimeline;
    }

    public static boolean isRefreshProfile() {
        return refreshProfile;
    }

    public static void setRefreshProfile(boolean refreshProfile) {
        Globalvariables.refreshProfile = refreshProfile;
    }

    public static boolean isRefreshHome() {
        return refreshHome;
    }

    public static void setRefreshHome(boolean refreshHome) {
        Globalvariables.refreshHome = refreshHome;
    }

    public static boolean isPremiumModalShowed() {
        return premiumModalShowed;
    }

    public static void setPremiumModalShowed(boolean premiumModalShowed) {
        Globalvariables.premiumModalShowed = premiumModalShowed;
    }

    public static boolean isHasCustomWelcomes() {
        return hasCustomWelcomes;
    }

    public static void setHasCustomWelcomes(boolean hasCustomWelcomes) {
        Globalvariables.hasCustomWelcomes = hasCustomWelcomes;
    }

    public static ArrayList<TimelineItem> getGalleryPhotos() {
        return galleryPhotos;
    }

    public static void setGalleryPhotos(ArrayList<TimelineItem> galleryPhotos) {
        Globalvariables.galleryPhotos = galleryPhotos;
    }

    public static boolean isModalShowed() {
        return modalShowed;
    }

    public static void setModalShowed(boolean modalShowed) {
        Globalvariables.modalShowed = modalShowed;
    }

    public static String getBookActivities() {
        return bookActivities;
    }

    public static void setBookActivities(String bookActivities) {
        Globalvariables.bookActivities = bookActivities;
    }
    /**
     * appVersion starts at 0, and packageName and appVersionString start null, until setters fill
     * them.
     */
    private static int appVersion;
    private static String packageName;
    private static String appVersionString;

    public static int getAppVersion() {
        return appVersion;
    }

    public static void setAppVersion(int appVersion) {
        Globalvariables.appVersion = appVersion;
    }

    public static String getPackageName() {
        return packageName;
    }

    public static void setPackageName(String packageName) {
        Globalvariables.packageName = packageName;
    }

    public static String getAppVersionString() {
        return appVersionString;
    }

    public static void setAppVersionString(String appVersionString) {
        Globalvariables.appVersionString = appVersionString;
    }

    /**
     * Each inner list is one segment of points, and the outer list starts empty with no segment.
     * While the outer list is non-null but empty, addNewLocationsArray must run before
     * addLocationTracker, or get(size() - 1) becomes get(-1) and throws IndexOutOfBoundsException.
     */
    private static ArrayList<ArrayList<LatLng>> arrayLocationsTracker = new ArrayList<>();

    public static ArrayList<ArrayList<LatLng>> getArrayLocationsTracker() {
        return arrayLocationsTracker;
    }

    // Appends the location to the most recent tracked segment.
    public static void addLocationTracker(LatLng location) {
        // Only a null outer list is rebuilt here, with one fresh segment, so the first point after
        // a null reset lands in that segment.
        if (arrayLocationsTracker == null) {
            arrayLocationsTracker = new ArrayList<>();
            addNewLocationsArray();
        }
        // For example, with segments [[a, b], [c]], adding d gives [[a, b], [c, d]]; earlier
        // segments are never touched.
        arrayLocationsTracker.get(arrayLocationsTracker.size() - 1).add(location);
    }

    /**
     * Opens a new empty segment, so the next addLocationTracker starts a separate run of points
     * instead of extending the previous one.
     */
    public static void addNewLocationsArray() {
        if (arrayLocationsTracker == null) {
            arrayLocationsTracker = new ArrayList<>();
        }
        arrayLocationsTracker.add(new ArrayList<LatLng>());
    }

    /**
     * Accepts null. The next addLocationTracker then rebuilds the outer list with one segment.
     */
    public static void setArrayLocationsTracker(ArrayList<ArrayList<LatLng>> arrayLocationsTracker) {
        Globalvariables.arrayLocationsTracker = arrayLocationsTracker;
    }

    private static ArrayList<LatLng> polylinesSegments;

    public static String getSkiSwitzerlandForfeitLink() {
        return skiSwitzerlandForfeitLink;
    }

    public static void setSkiSwitzerlandForfeitLink(String skiSwitzerlandForfeitLink) {
        Globalvariables.skiSwitzerlandForfeitLink = skiSwitzerlandForfeitLink;
    }

    public static boolean hasNavigatorWinter() {
        return hasNavigator;
    }

    public static void setHasNavigatorWinter(boolean hasNavigator) {
        Globalvariables.hasNavigator = hasNavigator;
    }

    public static boolean hasNavigatorSummer() {
        return hasNavigatorSummer;
    }

    public static void setHasNavigatorSummer(boolean hasNavigatorSummer) {
        Globalvariables.hasNavigatorSummer = hasNavigatorSummer;
    }

    public static TramItem getSelectedTram() {
        return selectedTram;
    }

    public static void setSelectedTram(TramItem selectedTram) {
        Globalvariables.selectedTram = selectedTram;
    }

    /**
     * Starts as an empty list. The setter may replace it with any list, including null.
     */
    private static ArrayList<SummaryItem> listSummaries = new ArrayList<>();

    public static ArrayList<SummaryItem> getListSummaries() {
        return listSummaries;
    }

    public static void setListSummaries(ArrayList<SummaryItem> listSummaries) {
        Globalvariables.listSummaries = listSummaries;
    }

    private static boolean hasInAppPurchase;
    /**
     * subtotalPriceMonthPremium starts at 0.0, and the subscription type strings start as "".
     */
    private static double subtotalPriceMonthPremium = 0;
    private static String subscriptionTypeMonthly = "";
    private static String subscriptionTypeYearly = "";

    public static boolean hasInAppPurchase() {
        return hasInAppPurchase;
    }

    public static void setHasInAppPurchase(boolean hasInAppPurchase) {
        Globalvariables.hasInAppPurchase = hasInAppPurchase;
    }

    public static double getSubtotalPriceMonthPremium() {
        return subtotalPriceMonthPremium;
    }

    public static void setSubtotalPriceMonthPremium(double subtotalPriceMonthPremium) {
        Globalvariables.subtotalPriceMonthPremium = subtotalPriceMonthPremium;
    }

    public static String getSubscriptionTypeMonthly() {
        return subscriptionTypeMonthly;
    }

    public static void setSubscriptionTypeMonthly(String subscriptionTypeMonthly) {
        Globalvariables.subscriptionTypeMonthly = subscriptionTypeMonthly;
    }

    public static String getSubscriptionTypeYearly() {
        return subscriptionTypeYearly;
    }

    public static void setSubscriptionTypeYearly(String subscriptionTypeYearly) {
        Globalvariables.subscriptionTypeYearly = subscriptionTypeYearly;
    }

    private static DialogMap3DItem Push3DmapItem;

    public static DialogMap3DItem getPush3DmapItem() {
        return Push3DmapItem;
    }

    public static void setPush3DmapItem(DialogMap3DItem push3DmapItem) {
        Push3DmapItem = push3DmapItem;
    }

    public static boolean getGooglePlayResponse() {
        return googlePlayResponse;
    }

    public static void setGooglePlayResponse(final boolean respuesta) {
        googlePlayResponse = respuesta;
    }

    public static String getApi_key(Context context) {
        // TextUtils.isEmpty is true for both null and "", so either makes this load the api_key
        // string resource and cache it. Calling setApi_key with null or "" therefore makes the
        // next call reload the resource.
        if (TextUtils.isEmpty(api_key))
            api_key = context.getString(R.string.api_key);

        return api_key;
    }

    public static void setApi_key(String api_key) {
        Globalvariables.api_key = api_key;
    }

    public static boolean hasConfigAppdb() {
        return hasConfigAppdb;
    }

    public static void setHasConfigAppdb(boolean hasConfigAppdb) {
        Globalvariables.hasConfigAppdb = hasConfigAppdb;
    }

    private static String shareHashtag = "";

    public static String getShareHashtag() {
        return shareHashtag;
    }

    public static void setShareHashtag(String shareHashtag) {
        Globalvariables.shareHashtag = shareHashtag;
    }

    public static boolean isRefreshTrackList() {
        return refreshTrackList;
    }

    public static void setRefreshTrackList(boolean refreshTrackList) {
        Globalvariables.refreshTrackList = refreshTrackList;
    }

    public static boolean getOpenCamera() {
        return openCamera;
    }

    public static void setOpenCamera(boolean value) {
        openCamera = value;
    }

    public static boolean isShowLocationPermissionFragment() {
        return showLocationPermissionFragment;
    }

    public static void setShowLocationPermissionFragment(boolean showLocationPermissionFragment) {
        Globalvariables.showLocationPermissionFragment = showLocationPermissionFragment;
    }

    public static String getSkiRental() {
        return skiRental;
    }

    public static void setSkiRental(String skiRental) {
        Globalvariables.skiRental = skiRental;
    }

    public static boolean isQRgimcanaOK() {
        return QRgimcanaOK;
    }

    public static void setQRgimcanaOK(boolean qRgimcanaOK) {
        QRgimcanaOK = qRgimcanaOK;
    }

    public static boolean isResetChallengesList() {
        return resetChallengesList;
    }

    public static void setResetChallengesList(boolean resetChallengesList) {
        Globalvariables.resetChallengesList = resetChallengesList;
    }

    public static long getSnowConditionsOutdated() {
        return snowConditionsOutdated;
    }

    public static void setSnowConditionsOutdated(long snowConditionsOutdated) {
        Globalvariables.snowConditionsOutdated = snowConditionsOutdated;
    }

    public static long getSummerConditionsOutdated() {
        return summerConditionsOutdated;
    }

    public static void setSummerConditionsOutdated(long summerConditionsOutdated) {
        Globalvariables.summerConditionsOutdated = summerConditionsOutdated;
    }

    public static long getWeatherDateOutdated() {
        return weatherDateOutdated;
    }

    public static void setWeatherDateOutdated(long weatherDateOutdated) {
        Globalvariables.weatherDateOutdated = weatherDateOutdated;
    }

    public static String getPremiumSubscriptionURL() {
        return premiumSubscriptionURL;
    }

    public static void setPremiumSubscriptionURL(String premiumSubscriptionURL) {
        Globalvariables.premiumSubscriptionURL = premiumSubscriptionURL;
    }

    public static boolean getHomeExtraItems() {
        return homeExtraItems;
    }

    public static void setHomeExtraItems(boolean homeExtraItems) {
        Globalvariables.homeExtraItems = homeExtraItems;
    }

    public static boolean getScreenShotMode() {
        return screenShotMode;
    }

    /**
     * Turns on both demo flags in memory and writes the preference flags and generic keys below,
     * so screens reading preferences behave as if onboarding were done. Unlike initDummyPlug, this
     * persists through SharedPreferencesHelper and CorePreferences.
     */
    public static void setScreenShotMode(Context context) {
        homeExtraItems = true;
        screenShotMode = true;
        SharedPreferencesHelper.getInstance(context).putBoolean("first_time_run", false);
        // Suppresses the app usage conditions screen for this run regardless of what the server
        // configured.
        setMustShowAppUsageConditions(false);
        SharedPreferencesHelper.getInstance(context).putBoolean("SharedPreferencesCleaned", true);
        SharedPreferencesHelper.getInstance(context).putBoolean("shouldShowResortSelectorTutorial", false);
        // Stores a user name and a password under two generic preference keys for screenshot mode.
        CorePreferences.setGenericKey(context, "screenshotsmode_user", "DemoSkier");
        CorePreferences.setGenericKey(context, "screenshotsmode_pass", "YOUR_SCREENSHOT_MODE_PASSWORD");
    }

    /**
     * Sets the two demo flags in memory only, with no preference writes, so their values do not
     * outlive the process.
     */
    public static void initDummyPlug(boolean homeExtraItems, boolean screenShotMode) {
        Globalvariables.homeExtraItems = homeExtraItems;
        Globalvariables.screenShotMode = screenShotMode;
    }

    public static boolean isModalFirstTrackShowed() {
        return modalFirstTrackShowed;
    }

    public static void setModalFirstTrackShowed(boolean modalFirstTrackShowed) {
        Globalvariables.modalFirstTrackShowed = modalFirstTrackShowed;
    }

    public static String getShowCancelledApp() {
        return showCancelledApp;
    }

    public static void setShowCancelledApp(String showCancelledApp) {
        Globalvariables.showCancelledApp = showCancelledApp;
    }

    public static String getLinkSkitudeGooglePlay() {
        return linkSkitudeGooglePlay;
    }

    public static void setLinkSkitudeGooglePlay(String linkSkitudeGooglePlay) {
        Globalvariables.linkSkitudeGooglePlay = linkSkitudeGooglePlay;
    }

    private static String faqsUrl = "";

    public static String getFaqsUrl() {
        return faqsUrl;
    }

    public static void setFaqsUrl(String faqsUrl) {
        Globalvariables.faqsUrl = faqsUrl;
    }

    /**
     * Both bounds start at version 0.0.0 until the setters replace them.
     */
    private static Semver loginRequiredMinVersion = new Semver("0.0.0");
    private static Semver loginRequiredMaxVersion = new Semver("0.0.0");

    public static Semver getLoginRequiredMinVersion() {
        return loginRequiredMinVersion;
    }

    public static void setLoginRequiredMinVersion(Semver loginRequiredMinVersion) {
        Globalvariables.loginRequiredMinVersion = loginRequiredMinVersion;
    }

    public static Semver getLoginRequiredMaxVersion() {
        return loginRequiredMaxVersion;
    }

    public static void setLoginRequiredMaxVersion(Semver loginRequiredMaxVersion) {
        Globalvariables.loginRequiredMaxVersion = loginRequiredMaxVersion;
    }

    private static ArrayList<ListDialogItem> arrayListDialog;

    public static ArrayList<ListDialogItem> getArrayListDialog() {
        return arrayListDialog;
    }

    public static void setArrayListDialog(ArrayList<ListDialogItem> arrayListDialog) {
        Globalvariables.arrayListDialog = arrayListDialog;
    }

    /**
     * A LinkedHashMap, so filters keep the order they were added. addFilter and
     * changeTitleSelectorFilter match entries by ServicesFilterItem title, not by key equality.
     * Each stored key needs a non-null title, because the code calls getTitle().equals on it.
     */
    private static LinkedHashMap<ServicesFilterItem, ArrayList<ListDialogItem>> hashMapFilters;

    public static void setHashMapFilters(LinkedHashMap<ServicesFilterItem, ArrayList<ListDialogItem>> hashMapFilters) {
        Globalvariables.hashMapFilters = hashMapFilters;
    }

    /**
     * Clears the existing map in place rather than replacing it, so anyone holding the map from
     * getHashMapFilters sees it empty. When the map is null, nothing happens.
     */
    public static void removeAllHashMapFilters() {
        if (hashMapFilters != null)
            hashMapFilters.clear();
    }

    public static LinkedHashMap<ServicesFilterItem, ArrayList<ListDialogItem>> getHashMapFilters() {
        return hashMapFilters;
    }

    /**
     * Scans the entries in insertion order and copies the text selector onto the first stored key
     * whose title matches; the entry's list is left unchanged. With no match, nothing is added.
     * Creating the map when it is null leaves an empty map for later calls.
     */
    public static void changeTitleSelectorFilter(ServicesFilterItem servicesFilterItem) {
        if (hashMapFilters == null) {
            hashMapFilters = new LinkedHashMap<ServicesFilterItem, ArrayList<ListDialogItem>>();
        }
        for (Map.Entry<ServicesFilterItem, ArrayList<ListDialogItem>> entry : hashMapFilters.entrySet()) {
            ServicesFilterItem key = entry.getKey();
            if (key.getTitle().equals(servicesFilterItem.getTitle())) {
                // Changes the stored key object itself rather than re-inserting, so the entry
                // keeps its position and list.
                key.setTextSelector(servicesFilterItem.getTextSelector());
                break;
            }
        }
    }

    // Adds the filter only if none with the same title is registered yet.
    public static void addFilter(ServicesFilterItem servicesFilterItem, ArrayList<ListDialogItem> arrayList) {
        if (hashMapFilters == null)
            hashMapFilters = new LinkedHashMap<>();

        // The lookup is a linear scan by title. For example, with a filter titled "Food" already
        // present, adding another "Food" item drops the new item and its list, and the original
        // stays.
        boolean isInHashMap = false;
        for (Map.Entry<ServicesFilterItem, ArrayList<ListDialogItem>> entry : hashMapFilters.entrySet()) {
            ServicesFilterItem key = entry.getKey();
            if (key.getTitle().equals(servicesFilterItem.getTitle())) {
                isInHashMap = true;
                break;
            }
        }
        if (!isInHashMap) {
            hashMapFilters.put(servicesFilterItem, arrayList);
        }
    }

    public static boolean isHomeEditMode() {
        return homeEditMode;
    }

    public static void setHomeEditMode(boolean value) {
        homeEditMode = value;
    }

    public static Bitmap getBitmapImageCameraWebview() {
        return bitmapImageCameraWebview;
    }

    public static void setBitmapImageCameraWebview(Bitmap bitmapImageCameraWebview) {
        Globalvariables.bitmapImageCameraWebview = bitmapImageCameraWebview;
    }

    public static boolean getShowMapVelocity() {
        return showMapVelocity;
    }

    public static void setShowMapVelocity(boolean value) {
        showMapVelocity = value;
    }

    public static WebView getWebview() {
        return webview;
    }

    public static void setWebview(WebView value) {
        webview = value;
    }

    /**
     * Returns null for a key never passed to setCookies.
     */
    public static String getCookies(String argKey) {
        return cookies.get(argKey);
    }

    public static void setCookies(String argKey, String argValue) {
        cookies.put(argKey, argValue);
    }

    /**
     * Peeks without removing; returns null when the stack is empty.
     */
    public static ResortItem getActualResort() {
        return Globalvariables.resortsStack.size() > 0 ? Globalvariables.resortsStack.peek() : null;
    }

    public static int getResortStackSize() {
        return Globalvariables.resortsStack.size();
    }

    /**
     * formLauncher is a boxed Boolean, so passing null throws NullPointerException when the if
     * unboxes it.
     */
    public static void setActualResort(ResortItem item, Boolean formLauncher) {
        if (formLauncher) {
            // Coming from the launcher discards the whole history. For example, [A, B, C] with
            // item D gives [D].
            Globalvariables.resortsStack.removeAllElements();
        }
        // contains and remove compare with ResortItem.equals and remove the first equal element,
        // so the push below moves the item to the top without duplicating it. For example, [A, B,
        // C] with top C and item B gives [A, C, B].
        if (Globalvariables.resortsStack.contains(item))
            Globalvariables.resortsStack.remove(item);

        Globalvariables.resortsStack.push(item);
        // Keeps idResort in step with the new top, so getIdResort still has the right id if the
        // stack is later emptied by pops.
        Globalvariables.setIdResort(item.getId());

    }

    /**
     * Does not touch idResort. For example, popping the only entry of [A] with id 5 leaves an
     * empty stack, but getIdResort still returns 5.
     */
    public static void popResort() {
        if (Globalvariables.resortsStack.size() > 0)
            Globalvariables.resortsStack.pop();
    }

    /**
     * Removes the first equal element from any depth without changing idResort, even when that
     * element was the top.
     */
    public static void removeResort(ResortItem item) {
        if (Globalvariables.resortsStack.contains(item))
            Globalvariables.resortsStack.remove(item);

    }

    public static void emptyResortStack() {
        Globalvariables.resortsStack.removeAllElements();
        // Resets the id to 0, so the next getIdResort call falls back to the string resources or
        // the stored launcher preference.
        Globalvariables.setIdResort(0);
    }

    public static boolean isRefreshFilters() {
        return refreshFilters;
    }

    public static void setRefreshFilters(boolean refreshFilters) {
        Globalvariables.refreshFilters = refreshFilters;
    }

    public static boolean isTrackerOpened() {
        return trackerIsOpen;
    }

    public static void setTrackerIsOpen(boolean value) {
        trackerIsOpen = value;
    }

    /**
     * The int passed to each constant is ignored by the constructor and not stored. The ordinals
     * still follow declaration order: NOCONNECTION 0, BAD 1, GOOD 2.
     */
    public enum ConnectionQuality {
        NOCONNECTION(0), BAD(1), GOOD(2);

        ConnectionQuality(int value) {}
    }

}
