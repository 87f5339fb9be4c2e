/*
 * Runs the app's main screen: a toolbar showing a resort logo or a title plus an overflow menu, a
 * five-slot bottom bar whose tabs come from stored tab configuration, and one container where tab
 * fragments stay added but hidden while inner screens are pushed on a back stack. onCreate reads
 * stored preferences and the open count to decide on a season restart and one-off dialogs, then
 * builds the toolbar and the bar, registers a back-stack listener that restyles the toolbar and
 * tabs, and routes the launch intent. The fields fragment1 to fragment5 and active hold the tab
 * fragments; the tab listener, the EventBus subscribers and the refresh methods all read them, and
 * each can swap a slot's fragment in place. onResume checks the language, the inbox, geofence
 * messages and a queued 3D map item, and shows them as dialogs that log to Firebase Analytics
 * through the shared bundleAnalytics field.
 */
package com.syrivan.skitudelibrary;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.util.Linkify;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.BlendModeColorFilterCompat;
import androidx.core.graphics.BlendModeCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceManager;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.syrivan.skitudelibrary.adskitude.AdsSkitude;
import com.syrivan.skitudelibrary.apiskitude.ApiChallenges;
import com.syrivan.skitudelibrary.apiskitude.ApiProfile;
import com.syrivan.skitudelibrary.apiskitude.customcallback.ApiInbox;
import com.syrivan.skitudelibrary.appcolors.AppColors;
import com.syrivan.skitudelibrary.appfonts.AppFonts;
import com.syrivan.skitudelibrary.appmenu.CoorpResortMenuItem;
import com.syrivan.skitudelibrary.appmenu.MenuSelectorEstacions;
import com.syrivan.skitudelibrary.appmenu.ResortMenuListener;
import com.syrivan.skitudelibrary.appsettings.AppInfo;
import com.syrivan.skitudelibrary.appsettings.AppMenuConfigItem;
import com.syrivan.skitudelibrary.appsettings.Settings;
import com.syrivan.skitudelibrary.apptimeline.MultiTimeline;
import com.syrivan.skitudelibrary.apptimeline.TimeLineFilter;
import com.syrivan.skitudelibrary.apptimeline.Timeline;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.CoreShare;
import com.syrivan.skitudelibrary.apputils.StaticResources;
import com.syrivan.skitudelibrary.apputils.UnitConverter;
import com.syrivan.skitudelibrary.apputils.UploadEvents;
import com.syrivan.skitudelibrary.apputils.UploadQueue;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.apputils.fragmentlogic.FragmentNavigator;
import com.syrivan.skitudelibrary.challenge.ChallengeDetail;
import com.syrivan.skitudelibrary.challenge.ChallengeItem;
import com.syrivan.skitudelibrary.challenge.Challenges;
import com.syrivan.skitudelibrary.challenge.TabsChallenges;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.followingandfollowers.DialogNewFollower;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.homelayouts.HomeLayout;
import com.syrivan.skitudelibrary.inbox.MessagesListActivity;
import com.syrivan.skitudelibrary.menudraganddrop.DialogHomeTutorial;
import com.syrivan.skitudelibrary.navigatorservice.PreNavigatorActivity;
import com.syrivan.skitudelibrary.premium.DialogAfterBecomePremium;
import com.syrivan.skitudelibrary.premium.DialogSkitudePremium;
import com.syrivan.skitudelibrary.premium.SlidesSkitudePremium;
import com.syrivan.skitudelibrary.pushmessages.DialogMap3DItem;
import com.syrivan.skitudelibrary.pushmessages.DialogMap3Ddownloaded;
import com.syrivan.skitudelibrary.pushmessages.DialogPushWithImage;
import com.syrivan.skitudelibrary.pushmessages.PushObject;
import com.syrivan.skitudelibrary.pushmessages.SalesForcePushArray;
import com.syrivan.skitudelibrary.pushmessages.SalesForcePushItem;
import com.syrivan.skitudelibrary.ranking.Rankings;
import com.syrivan.skitudelibrary.resort.ResortList;
import com.syrivan.skitudelibrary.resort.ResortListFilter;
import com.syrivan.skitudelibrary.route.RoutesList;
import com.syrivan.skitudelibrary.subscriptions.BillingManager;
import com.syrivan.skitudelibrary.subscriptions.SubscriptionActivity;
import com.syrivan.skitudelibrary.tracker.Tracker;
import com.syrivan.skitudelibrary.trackingservice.TrackingService;
import com.syrivan.skitudelibrary.usageconditionsapp.UsageConditionsSkitudeActivity;
import com.syrivan.skitudelibrary.userprofile.ProfileSettingsFilter;
import com.syrivan.skitudelibrary.userprofile.myskitudeuser.WelcomeMySkitude;
import com.syrivan.skitudelibrary.userprofile.privacity.ProfileSettingsPrivacy;
import com.syrivan.skitudelibrary.userprofile.profileuserdata.ProfileSettingsUserData;
import com.syrivan.skitudelibrary.userprofile.userprofile.Profile;
import com.syrivan.skitudelibrary.webviews.OnBackbuttonCallback;
import com.syrivan.skitudelibrary.webviews.WebviewGeneral;
import com.syrivan.skitudelibrary.webviews.WebviewGeneralActivity;
import com.facebook.CallbackManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.auth.FirebaseAuth;
import com.hypertrack.hyperlog.HyperLog;
import com.lokalise.sdk.Lokalise;
import com.lokalise.sdk.LokaliseResources;
import com.melmenex.models.BasicProfileResponse;
import com.melmenex.models.MessageListResponseAllOfObjectData;
import com.melmenex.models.TimelineResponseAllOfObjectStatistics;
import com.melmenex.models.UserChallengesResponseObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the resort list, logout, ads, resort menu, webview challenge and back-button
 * callbacks, so fragments and web pages hosted here reach the tab bar, toolbar and navigator
 * through this activity.
 */
public class MainActivity extends SkitudeActivity implements ResortList.OnResortSelectedListener, ProfileSettingsFilter.OnLogoutCallback, AdsSkitude, ResortMenuListener,  WebviewGeneral.ChallangeListener, OnBackbuttonCallback {

    /**
     * Tab configuration in bottom-bar order: entry i is bar position i and, through setFragment,
     * fills slot fragment(i+1). createDefaultTabs copies it from the app data or, when that data
     * is empty, builds five default entries.
     */
    protected ArrayList<CoorpResortMenuItem> tabs;
    /**
     * isCustomBackButton, set by addCustomBackButton, stops onOptionsItemSelected from popping the
     * back stack on the toolbar home press. returnToLastTab asks for the bar highlight to move
     * back to the active fragment's tab after the shop or tracker took over. isResortMenuOpen
     * keeps the wanted state of the resort menu view, which setAppMenuViewVisibility may still
     * hide.
     */
    protected boolean isCustomBackButton = false, shopLoaded = true, returnToLastTab = false, menuDragandDrop = false, isResortMenuOpen = false, hasLogo = false, pushResortFragment = true, isSkitudeApp;
    protected ActionBar actionBar;
    protected Toolbar mToolbar;
    protected ActionMenuView appMenuView;
    protected TextView resortNameTitle;
    protected ImageView resortLogo;
    /**
     * Static, so it outlives recreate(): onResume compares the current language with the one seen
     * on the previous resume and recreates the activity when they differ.
     */
    private static String oldLang;
    protected AHBottomNavigation bottomBar;
    /**
     * Wraps the support fragment manager around R.id.main_container; every tab and inner screen
     * goes through it.
     */
    protected FragmentNavigator navigator;
    /**
     * The five tab slots, one per bar position 0 to 4. Tab fragments stay added and are only
     * hidden or shown, so a slot keeps its state while another tab is visible; a slot is replaced
     * only when it must be rebuilt, as on login, logout, a joined challenge or new resources.
     */
    protected SkitudeFragment fragment1;
    protected SkitudeFragment fragment2;
    protected SkitudeFragment fragment3;
    protected SkitudeFragment fragment4;
    protected SkitudeFragment fragment5;
    /**
     * The slot fragment now shown. The tab listener hides it before showing the next one, and
     * setAppMenuViewVisibility and returnToLastTab compare it by identity with the slots to work
     * out the current tab.
     */
    protected SkitudeFragment active;
    /**
     * Bar position at the moment the tracker was opened.
     */
    protected int lastBottomBarItem = 0;
    /**
     * Default tab positions. createFragments overwrites profileTab, shopTab,
     * coorpMainResortMenuTab and positionOfTimelineTab from the tab sections; -1 means no tab has
     * that section, so handlers keyed on it, such as dynamicResourcesUpdated and the timeline part
     * of onLogout, do nothing.
     */
    protected int primary_color, profileTab = 4, challengesTab = 3, shopTab = 2, coorpMainResortMenuTab = -1, positionOfTimelineTab = -1;
    /**
     * Set only for a tab whose section is resort_profile. Otherwise it keeps the int default 0, so
     * onLogout, returnToLastTab and the tab listener treat the first tab as the resort tab.
     */
    public int positionOfResortTab;
    /**
     * The handler and runnable drive the blinking square over the tracking tab; colorChanged flips
     * on every tick to alternate fade-in and fade-out.
     */
    protected Handler timerHandler;
    protected Runnable timerRunnable;
    protected boolean colorChanged;
    /**
     * Carried across recreation under STATE_DBUPDATE_TEXT; onCreate restores it only when a saved
     * state exists.
     */
    protected String lastDataUpdate;
    protected static final String STATE_DBUPDATE_TEXT = "last_update";
    protected ImageView recTracker;
    /**
     * Shared analytics bundle. Each message path replaces it before showing a dialog, and the
     * dialog's buttons add CONTENT to whatever bundle is stored here at the moment they are
     * tapped.
     */
    protected Bundle bundleAnalytics;
    protected FirebaseAnalytics mFirebaseAnalytics;
    protected int backStackEntryCount;
    protected Menu appMenu;
    /**
     * Overflow entries from the app data, keyed by item id. onCreateOptionsMenu gives each added
     * item the entry's internal order as its id, while onOptionsItemSelected looks the clicked id
     * up as a key, so an entry opens its page only when its key equals its internal order.
     */
    protected Map<Integer, AppMenuConfigItem> appMenuConfigItemArrayList;
    //#######variables de configuracion del menu#############
    protected static final int APP_MENU_INBOX_ITEM_CODE = 90;
    /**
     * Settings item id, also used as its order 100, which sorts it after the inbox item at 90.
     * onOptionsItemSelected tests the literal 100 for it.
     */
    protected static final int APP_MENU_SETTINGS_ITEM_CODE = 100;
    protected boolean hasNoTracks = false;
    /**
     * Built once in createFragments for the shop tab; tapping bar position 1 starts it instead of
     * showing a fragment.
     */
    protected Intent shopIntent;
    /**
     * One-shot request, read and reset on the next back-stack change that has entries, to show the
     * logo instead of the title for the pushed screen.
     */
    public boolean isLogoFragment;
    /**
     * Kept as a field so the same listener instance can be removed in onDestroy.
     */
    protected FragmentManager.OnBackStackChangedListener mOnBackStackChangedListener = this::setMainActivityControlsDependingOnFragmentsBackStack;
    /**
     * Each premium flag is true when either the user or the app has that feature; onCreate fills
     * them and setInitialNavigationStack reads them for the premium deep link.
     */
    protected boolean premium_user_profile, premium_3dtracks, premium_track_segmentation, promote_premium_module;
    /**
     * A shop exists for a season when its booking link is non-empty.
     */
    protected boolean isDestinationAppWithoutShop = false, hasShopWinter = false, hasShopSummer = false;
    /**
     * Callback manager from the Facebook SDK; onActivityResult passes every result to it.
     */
    CallbackManager mManager;

    /**
     * Handles both framework menu items and the toolbar's ActionMenuView items. Checks run in a
     * fixed order and the first that consumes the item returns true: screen vetoes, back-stack
     * pop, settings, config pages, then the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The tracker and privacy screens get the first say on any item, including the home arrow;
        // when their customOnBackPressed returns true nothing else runs, not even the pop below.
        if(navigator.findFragment(R.id.main_container) instanceof Tracker){
            if(((Tracker)navigator.findFragment(R.id.main_container)).customOnBackPressed()) {
                return true;
            }
        }
        if(navigator.findFragment(R.id.main_container) instanceof ProfileSettingsPrivacy){
            if(((ProfileSettingsPrivacy)navigator.findFragment(R.id.main_container)).customOnBackPressed()) {
                return true;
            }
        }

        // With a custom back button registered, the home press is not used to pop here. An empty
        // stack makes popBackStackImmediate return false, so the press also falls through to the
        // later checks.
        if (!isCustomBackButton && item.getItemId() == android.R.id.home) {
            if(navigator.popBackStackImmediate()) {
                return true;
            }
        }

        // Settings is pushed as an inner screen under the tag fragmentSettings, so back returns to
        // the current tab.
        if(item.getItemId() == 100){
            navigator.loadFrag((new Settings()), "fragmentSettings");
            return true;
        }

        // An id found in the config map opens that page in WebviewGeneralActivity with its
        // reference and analytics screen name; an id not in the map, or an empty map, ends at the
        // superclass.
        if(appMenuConfigItemArrayList.size()>0 && appMenuConfigItemArrayList.get(item.getItemId())!=null) {
            Intent intent = new Intent(this, WebviewGeneralActivity.class);
            AppMenuConfigItem appConfigItem = appMenuConfigItemArrayList.get(item.getItemId());
            if (appConfigItem != null) {
                intent.putExtra("reference", appConfigItem.getReference());
                intent.putExtra("screenName", appConfigItem.getAnalyticsScreenName());
            }
            // The title is the already localized menu item text, not the resource name stored in
            // the config.
            intent.putExtra("title", item.getTitle().toString());
            intent.putExtra("isPage", true);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds the menu inside appMenuView in the toolbar, not in the menu the framework passes in,
     * which is left untouched.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //creamos el menu completo la primera vez que se inicia. Despues mantenemos el mismo
        if(appMenu!=null && appMenu.size()!=0){
            return false;
        }
        // Clicks on the toolbar view go to the same handler as framework menu items.
        appMenuView.setOnMenuItemClickListener(this::onOptionsItemSelected);
        // With no config entries only the settings gear appears, as an action icon when there is
        // room.
        if (appMenuConfigItemArrayList.size() == 0) {
            appMenu = appMenuView.getMenu();
            MenuItem item = appMenu.add(0, APP_MENU_SETTINGS_ITEM_CODE, 100, R.string.LAB_APP_SETTINGS);
            item.setIcon(CorePreferences.isSummer(this) ? R.drawable.icon_navigationbar_configuration_summer : R.drawable.icon_navigationbar_configuration);
            item.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_IF_ROOM);
        } else {
            // With config entries, the gear icon becomes the overflow icon and the entries sit
            // behind it.
            Drawable moreDrawable = ContextCompat.getDrawable(this, CorePreferences.isSummer(this) ? R.drawable.icon_navigationbar_configuration_summer : R.drawable.icon_navigationbar_configuration);
            appMenuView.setOverflowIcon(moreDrawable);
            appMenu = appMenuView.getMenu();
            String titleTranslated;
            int numColumn;
            LokaliseResources idLocalized;
            // Each title is a string resource name resolved through Lokalise; a name with no
            // resource gives an empty title instead of stopping the loop.
            for (Map.Entry<Integer, AppMenuConfigItem> appConfigItem : appMenuConfigItemArrayList.entrySet()) {
                idLocalized = new LokaliseResources(this);
                try {
                    titleTranslated = idLocalized.getString(Utils.getStringIdByName(appConfigItem.getValue().getTitle(), this));
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    titleTranslated = "";
                }
                // The internal order serves as both item id and sort order, so two entries with
                // the same order share an id.
                numColumn = appConfigItem.getValue().getInternalOrder();
                appMenu.add(0, numColumn, numColumn, titleTranslated);
            }
            // This calls the method, which returns false in this class, not the isSkitudeApp
            // field; settings is added unless a subclass overrides the method to return true.
            if(!isSkitudeApp()) {
                appMenu.add(0, APP_MENU_SETTINGS_ITEM_CODE, 100, R.string.LAB_APP_SETTINGS);
            }
        }

        // The inbox item is always added and always shown, with a custom action view; its click
        // opens the inbox, and getPushMessages later finds it by id 90 to set the badge dot.
        MenuItem item = (appMenu.add(0, APP_MENU_INBOX_ITEM_CODE, 90, R.string.LAB_PUSH_TITLE));
        item.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        item.setActionView(CorePreferences.isSummer(this) ? R.layout.notification_menu_summer : R.layout.notifiaction_menu);
        item.getActionView().setOnClickListener(view -> {
            openInbox();
        });

        // Passes appMenu, not the framework menu, to the superclass.
        return super.onCreateOptionsMenu(appMenu);
    }

    /**
     * The inbox screen needs a connection; offline only a toast appears.
     */
    protected void openInbox() {
        if(Utils.isInternetActive(this)){
            MessagesListActivity.open(this);
        }else{
            Toast.makeText(this, R.string.ERR_NO_INTERNET, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reads the open count and season mode first. Two cases hand over to ChangeModeActivity and
     * finish; only the remaining case builds the toolbar, tabs and fragments and routes the launch
     * intent. The layout listener at the end is added in every case.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Landscape drops the title and goes full screen; requestWindowFeature has to run before
        // any content is set.
        if(getResources().getConfiguration().orientation== Configuration.ORIENTATION_LANDSCAPE) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        super.onCreate(savedInstanceState);

        //referenciamos el administrador de fragments
        navigator = new FragmentNavigator(getSupportFragmentManager(), R.id.main_container);

        // The drag-and-drop home layout changes the first-screen class chosen in getFirstScreen
        // and may show its tutorial.
        if(HomeLayout.getInstance(this).isDragAndDrop()){
            menuDragandDrop = true;
            openHomeTutorial();
        }

        // Density is stored globally before the layout is inflated.
        setDeviceDensity();

        setContentView(R.layout.main_activity);

        mManager = CallbackManager.Factory.create();

        // Read once here; the Firebase callback below uses these captured values when it completes
        // later.
        String username = CorePreferences.getUsername(this);
        int openCount = CorePreferences.getOpenCount(this, 0);
        String dbSeasonMode = CorePreferences.getDbSeasonMode(this, "");
        String currentMode = CorePreferences.getSeasonMode(this, "");

        // Example: no chosen mode and a database mode of summer stores summer and restarts through
        // ChangeModeActivity. On the first open, a chosen winter with a database summer also
        // restarts. With neither value stored, both defaults are winter, so no restart happens.
        if(TextUtils.isEmpty(currentMode) && !TextUtils.isEmpty(dbSeasonMode)) {
            CorePreferences.setSeasonMode(this, dbSeasonMode);
            reloadSeasonMode();
        } else if (openCount == 0 && !CorePreferences.getSeasonMode(this ,"winter").equals(CorePreferences.getDbSeasonMode(this, "winter"))){
            reloadSeasonMode();
        } else {
            // Reloading the signed-in Firebase user refreshes its email verification state before
            // it is checked.
            if(FirebaseAuth.getInstance().getCurrentUser() != null) {
                FirebaseAuth.getInstance().getCurrentUser().reload().addOnCompleteListener(task -> {
                    //se comprueba si hay que mostrar el modal de verificacion de mail
                    if (!Utils.isRunningTest() && !TextUtils.isEmpty(username) && !Globalvariables.isModalShowed() && Utils.isInternetActive(this)) {
                        // Example: open counts 3, 6 and 9 pass; 0, 4 and 5 do not. The
                        // isModalShowed flag is shared with the season dialog, so while it stays
                        // set neither of them shows again.
                        if (openCount != 0 && (openCount % 3) == 0) {
                            if (FirebaseAuth.getInstance().getCurrentUser()!=null && !FirebaseAuth.getInstance().getCurrentUser().isEmailVerified()) {
                                //se vuelve a mostrar cada tres aperturas mientras el mail no este verificado
                                Globalvariables.setModalShowed(true);
                                final Bundle bundleValidateMail = new Bundle();
                                String packageName = getPackageName();
                                try {
                                    // The version name falls back to a dash if the package lookup
                                    // fails.
                                    String app_version = getPackageManager().getPackageInfo(packageName, 0).versionName;
                                    bundleValidateMail.putString("app_version", app_version);
                                } catch (PackageManager.NameNotFoundException e) {
                                    bundleValidateMail.putString("app_version", "-");
                                }
                                bundleValidateMail.putString("lang", Utils.getLang(this));
                                // The dialog is posted to the UI thread, whichever thread
                                // completes the task.
                                runOnUiThread(() -> navigator.showDialog(new DialogValidateMail(), bundleValidateMail, "validateMail"));
                            }
                        }
                    }
                });
            }
            //###########  Comprobación premium ###############
            premium_track_segmentation = CorePreferences.isPremiumTrackSegmentation(this) ||CorePreferences.isAppPremiumTrackSegmentation(this);
            // Promotion is offered only when in-app purchases exist and at least one of the three
            // features is missing; with all three it stays false.
            premium_3dtracks = CorePreferences.isPremium3dTracks(this) ||CorePreferences.isApp3dTracksPremium(this);
            premium_user_profile = CorePreferences.isPremiumUserProfile(this) ||CorePreferences.isAppPremiumUserProfile(this);
            promote_premium_module = Globalvariables.hasInAppPurchase()
                    && (!premium_track_segmentation || !premium_3dtracks || !premium_user_profile);

            // Example: on the fourth open (count 4) with any feature missing, the premium dialog
            // shows once per process, guarded by isPremiumModalShowed.
            if(!Utils.isRunningTest() && openCount == 4 && promote_premium_module && !Globalvariables.isPremiumModalShowed()) {
                Utils.sendScreenNameToAnalytics("premium_try_slide", this, null);
                Globalvariables.setPremiumModalShowed(true);
                navigator.showDialog(new DialogSkitudePremium(), null, "dialogSkitudePremium");
            }

            // The rating dialog shows on the tenth open unless ShowRatingDialog was turned off by
            // its dislike or never buttons, or ShowCancelledApp is the string 1.
            if(!Utils.isRunningTest() && openCount == 10 && SharedPreferencesHelper.getInstance(this).getBoolean("ShowRatingDialog", true) && (Globalvariables.getShowCancelledApp()==null || (Globalvariables.getShowCancelledApp()!=null && !Globalvariables.getShowCancelledApp().equals("1")))) {
                showRatingDialog();
            }

            // On the second open with season checking on, the mode dialog shows and the database
            // mode is saved as modeReminder, so the branch below does not remind again for the
            // same mode.
            if(!Utils.isRunningTest() && openCount == 2) {
                if(SharedPreferencesHelper.getInstance(this).getBoolean("check_season", false)) {
                    String seasonMode = CorePreferences.getDbSeasonMode(getApplicationContext(), "winter");
                    if ( !Globalvariables.isModalShowed()) {
                        Globalvariables.setModalShowed(true);
                        navigator.showDialog(new DialogChangeMode(), null, "dialogChangeMode");
                        SharedPreferences.Editor editor = SharedPreferencesHelper.getInstance(getApplicationContext()).getEditor();
                        editor.putString("modeReminder", seasonMode);
                        editor.apply();
                    }
                }
            } else {
                // From the third open on (count above 1 and not 2), reminders follow database mode
                // changes. Example: modeReminder winter, database summer, chosen winter stores
                // summer and shows the dialog; the next open finds the reminder equal to the
                // database mode and shows nothing. The analytics screen is sent before the check,
                // on every such open.
                if(SharedPreferencesHelper.getInstance(this).getBoolean("check_season", false) && openCount > 1) {
                    Utils.sendScreenNameToAnalytics("change_season_slide", this, null);
                    //comprobamos si ya se ha recordado el modo de temporada actual
                    String seasonMode = CorePreferences.getDbSeasonMode(getApplicationContext(), "winter");
                    String modeReminder = SharedPreferencesHelper.getInstance(getApplicationContext()).getString("modeReminder", "");
                    if(modeReminder.isEmpty() || (!modeReminder.isEmpty() && !modeReminder.equals(seasonMode) )){
                        SharedPreferences.Editor editor = SharedPreferencesHelper.getInstance(getApplicationContext()).getEditor();
                        editor.putString("modeReminder", seasonMode);
                        editor.apply();
                        if(!seasonMode.equals(CorePreferences.getSeasonMode(this, "")) && !Globalvariables.isModalShowed()) {
                            Globalvariables.setModalShowed(true);
                            navigator.showDialog(new DialogChangeMode(), null, "dialogChangeMode");
                        }
                    }
                }
            }
            // The field compares the legal_name resource with a fixed name; getFirstScreen reads
            // this field, while onCreateOptionsMenu calls the method of the same name.
            final String isSkitudeAnId = getString(R.string.legal_name);
            isSkitudeApp = isSkitudeAnId.equals("Skitude");
            primary_color = AppColors.getInstance(this).getPrimary_color();
            appMenuConfigItemArrayList = DBManagerAppData.getAppConfigItems(getApplicationContext());
            // A fresh start runs the version check and loads app flags; a recreated one only
            // restores lastDataUpdate, the one value onSaveInstanceState keeps.
            if (savedInstanceState == null) {
                checkAppVersion();
                DBManagerAppData.getAppFlags(getApplicationContext());
            } else {
                lastDataUpdate = savedInstanceState.getString(STATE_DBUPDATE_TEXT);
            }

            // isDestinationAppWithoutShop holds when app_type matches the fixed name and neither
            // season has a booking link.
            hasShopWinter = !Globalvariables.getBookingLink().equals("");
            hasShopSummer = !Globalvariables.getBookingLinkSummer().equals("");
            isDestinationAppWithoutShop = getString(R.string.app_type).equals("Skitude") && !hasShopSummer && !hasShopWinter;
            // The toolbar comes first: configureBottomBar builds the tabs and may redirect after
            // login, and the back-stack handler called below uses actionBar, mToolbar and
            // bottomBar.
            configureToolBar();
            configureBottomBar();

            // Copies unit preferences into CorePreferences when those are still empty.
            checkAppReferenceSystemMode();
            // Hacemos todo lo relacionado con el menu superior en base al estado del backstack de fragments.
            // Añadimos un callback para saber cuándo cambia su estado.
            navigator.addOnBackStackChangedListener(mOnBackStackChangedListener);
            // Ejecutamos la primera llamada para inicializar el estado de los menus al iniciar la app.
            setMainActivityControlsDependingOnFragmentsBackStack();

            // With season checking on, shouldShowSeasonModal is turned off on this start.
            if(SharedPreferencesHelper.getInstance(getApplicationContext()).getBoolean("check_season", false) && SharedPreferencesHelper.getInstance(getApplicationContext()).getBoolean("shouldShowSeasonModal",true)) {
                SharedPreferencesHelper.getInstance(getApplicationContext()).putBoolean("shouldShowSeasonModal",false);
            }

            // Launch routing runs only on a fresh start, so a recreation does not repeat a deep
            // link.
            if(savedInstanceState == null) {
                setInitialNavigationStack();
            }

            // Asynchronous server check; it may log the user out.
            hasToLogoutUser();

            // Reopens the tracker when the last track was left unfinished.
            checkIfUserWasTracking();
            setdeviceToken();
            // Online only: a stored message uuid is fetched and shown, then queued pushes are
            // shown as alerts.
            if(Utils.isInternetActive(getApplicationContext())) {
                if(!TextUtils.isEmpty(CorePreferences.getMessageUuid(this))) {
                    getMessageFromUuid();
                }
                getSalesForcePush();
            }
        }
        // The layout listener runs on every layout pass; clearing the stored flag after the first
        // showing keeps the on-hold dialog to one appearance. Without a stored URL a fixed store
        // subscriptions page is used.
        getWindow().getDecorView().getRootView().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if ((Boolean) CorePreferences.getGenericKey(MainActivity.this, "showOnHoldSubscription", false)) {
                showSubscriptionOnHold(CorePreferences.getGenericKey(MainActivity.this, "subscriptionManagmentUrl", "https://play.google.com/store/account/subscriptions").toString());
                CorePreferences.setGenericKey(MainActivity.this, "showOnHoldSubscription", false);
            }
        });

    }

    /**
     * Hands the launch over to ChangeModeActivity; finish() means back does not return here, and
     * the crossfade replaces the default transition.
     */
    private void reloadSeasonMode() {
        Intent goToChangeSeasonActivity = new Intent(this, ChangeModeActivity.class);
        startActivity(goToChangeSeasonActivity);
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    /**
     * Three buttons: like opens the store page; dislike offers a feedback email and stops future
     * prompts; the third button only stops future prompts. commit() writes the flag synchronously.
     */
    protected void showRatingDialog(){
        Utils.sendScreenNameToAnalytics("app_review", this, "");
        Utils.showAlertDialog(this,
                getString(R.string.ALERT_APP_REVIEW_TITLE),
                getString(R.string.ALERT_APP_REVIEW_MESSAGE),
                getString(R.string.ALERT_APP_REVIEW_BUTTON_LIKE),
                getString(R.string.ALERT_APP_REVIEW_BUTTON_DISLIKE),
                getString(R.string.ALERT_APP_REVIEW_BUTTON_DONT_SHOW_AGAIN), true,
                (DialogInterface.OnClickListener) (dialog, which) -> {
                    String appPackageName = Utils.getPackageName(getApplicationContext());
                    // A store link saved under linkGooglePlay wins; otherwise a market URI is
                    // built from the package name.
                    String linkGooglePlay = SharedPreferencesHelper.getInstance(getApplicationContext()).getString("linkGooglePlay", "market://details?id=" + appPackageName);
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkGooglePlay));
                    // NO_HISTORY keeps the store page out of the activity history.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                },
                (DialogInterface.OnClickListener) (dialog, which) -> {
                    SharedPreferences.Editor editor = SharedPreferencesHelper.getInstance(getApplicationContext()).getEditor();
                    Utils.sendScreenNameToAnalytics("app_review_feedback", this, null);
                    Utils.showSimpleAlertDialog(this,
                            R.string.ALERT_APP_REVIEW_FEEDBACK_TITLE,
                            R.string.ALERT_APP_REVIEW_FEEDBACK_MESSAGE,
                            R.string.ALERT_APP_REVIEW_FEEDBACK_CONTACT,
                            R.string.ALERT_APP_REVIEW_BUTTON_REMIND_ME_LATER,
                            true,
                            (DialogInterface.OnClickListener) (dialog1, which1) -> {
                                // The email body is built asynchronously from the username and
                                // registration id, then handed to an email app.
                                Utils.getEmailBody(this,
                                        CorePreferences.getUsername(this),
                                        CorePreferences.getRegistrationId(this),
                                        body -> {
                                            CoreShare.shareViaEmail(MainActivity.this, "support@mail.example", getResources().getString(R.string.legal_name), body);
                                        });
                            },
                            (DialogInterface.OnClickListener) (dialog1, which1) -> { });

                    // The prompt flag is cleared as soon as dislike is chosen, whatever is tapped
                    // in the feedback dialog.
                    editor.putBoolean("ShowRatingDialog", false);
                    editor.commit();
                },
                (dialog, which) -> {
                    SharedPreferences.Editor editor = SharedPreferencesHelper.getInstance(getApplicationContext()).getEditor();
                    editor.putBoolean("ShowRatingDialog", false);
                    editor.commit();
                });
    }

    /**
     * Captures the username before the call, so the result only logs out a user who was signed in
     * when the check started.
     */
    protected void hasToLogoutUser(){
        String username = CorePreferences.getUsername(this);
        DBManagerAppData.hasToLogout(this, b -> {
            if(b && !TextUtils.isEmpty(username)){
                logoutUser();
            }
        });
    }

    /**
     * Allowing state loss lets the tracker open from callbacks that may run after state was saved.
     */
    public void openTracker(){
        Tracker tracker = new Tracker();
        navigator.loadFragAllowingStateLoss(tracker, "fragmentTracker");
        lastBottomBarItem = bottomBar.getCurrentItem();
    }

    /**
     * trackFinished defaults to true, so without a stored value nothing opens; false means a track
     * was left open.
     */
    public void checkIfUserWasTracking() {
        if (SharedPreferencesHelper.getInstance(this).getBoolean("trackFinished",true)) {
            return;
        }
        openTracker();
    }

    /**
     * The notification extra is always set to true here.
     */
    public void openNavigator(){
        Intent intent = new Intent(MainActivity.this, PreNavigatorActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("notification", true);
        startActivity(intent);
    }

    /**
     * The local active shadows the field, so the active tab slot does not change; the list is
     * pushed over the current tab.
     */
    public void openChallengesList(){
        SkitudeFragment active = getString(R.string.app_type).equals("Skitude") ? getChallengesSkitudeFragment() : getChallengesFragment();
        navigator.loadFrag(active, "fragmentChallenges");
    }

    /**
     * Priority: an intent action is used if present, extras only when there is no action, and a
     * running TrackingService only when there are neither.
     */
    public void setInitialNavigationStack() {
        if (getIntent().getAction() != null) {
            String action = getIntent().getAction();
            // Only the tracker and navigator actions are routed; other actions are ignored.
            if(action.equals("tracker") || action.equals("navigator")){
                openDeeplinkTask(action);
            }
        }else if(getIntent().getExtras() != null) {
            String startFragment = getIntent().getExtras().getString("startFragment","");
            if(!startFragment.isEmpty()) {
                // The route list is added over the tab and put on the back stack, so back returns
                // to the tab.
                if(startFragment.equals("ruta")) {
                    RoutesList routeList = new RoutesList();
                    navigator.add(routeList, "fragmentRoutesList", false)
                            .addToBackStack(null)
                            .commit();
                } else if(startFragment.equals("navigator") || startFragment.equals("tracker")){
                    openDeeplinkTask(startFragment);
                } else if(startFragment.equals("webview") || startFragment.equals("store")){
                    // The store deep link also sets the go-to tab to 1 before opening the page in
                    // the in-app webview.
                    if(startFragment.equals("store")){
                        Globalvariables.setGoToTab(1);
                    }
                    String url = getIntent().getExtras().getString("url","");
                    Intent intent = new Intent(this, WebviewGeneralActivity.class);
                    intent.putExtra("url",url);
                    intent.putExtra("openInApp", true);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else if(startFragment.equals("challenges")){
                    Bundle extras = getIntent().getExtras();
                    if(extras != null) {
                        String urlParam = extras.getString("urlParam");
                        if (urlParam != null && !urlParam.isEmpty()) {
                            String challengeId = urlParam;
                            // Example: urlParam 42&lang=en gives challenge id 42; without an
                            // ampersand the whole value is the id.
                            if (urlParam.contains("&")) {
                                challengeId = urlParam.substring(0, urlParam.indexOf("&"));
                            }
                            String lang = Utils.getLang(getApplicationContext());
                            // The lookup is asynchronous; an unknown challenge falls back to the
                            // challenges list.
                            DBManagerAppData.getPushChallenge(getApplicationContext(), challengeId, lang, (ChallengeItem challenge) -> {
                                if(challenge != null){
                                    openChallengeDetail(challenge.getId(), challenge);
                                } else {
                                    openDeeplinkTask("challenges");
                                }
                            });
                        } else {
                            openDeeplinkTask("challenges");
                        }
                    }
                } else if(startFragment.contains("premium")) {
                    if(CorePreferences.getUsername(this).isEmpty()){
                        Utils.goToLoginWindow(this);
                    } else if(premium_track_segmentation && premium_3dtracks  && premium_user_profile){
                        navigator.showDialog(new DialogAfterBecomePremium(), null, "dialogAfterBecomePremium");
                    } else {
                        String slidesString = getIntent().getExtras().getString("slides");
                        if(slidesString != null && slidesString.toLowerCase().equals("true")){
                            navigator.showDialog(new SlidesSkitudePremium(), null, "dialogSlidesPremium");
                        } else {
                            startActivity(new Intent(this, SubscriptionActivity.class));
                        }
                    }
                } else if(startFragment.contains("signup")){ //deeplink para que aparezca el modal de signup si lo tuviera
                    signupDeeplink();
                }
            }
        } else if (Utils.isMyServiceRunning(TrackingService.class, getApplicationContext())) {
            Tracker tracker = new Tracker();
            Bundle extras = new Bundle();
            extras.putBoolean("mustCenterMap", true);
            extras.putString("layout_type", "A");
            tracker.setArguments(extras);
            navigator.loadFrag(tracker, "fragmentTracker");
        }
    }

    /**
     * Signed in, the profile slot is rebuilt so it shows the user, then selected; only profile
     * tabs at positions 0 and 4 are handled. Signed out goes to the login window.
     */
    public void signupDeeplink() {
        if (CorePreferences.getUsername(this).isEmpty()) {
            Utils.goToLoginWindow(this);
        } else {
            if (profileTab == 0) {
                navigator.remove(fragment1);
                fragment1 = getProfileFragment();
                navigator.addAndHide(fragment1, "1", fragment1);
            } else if (profileTab == 4) {
                navigator.remove(fragment5);
                fragment5 = getProfileFragment();
                navigator.addAndHide(fragment5, "5", fragment5);
            }
            refreshActionBar(profileTab, "");
            bottomBar.setCurrentItem(profileTab);
            bottomBar.refresh();
        }
    }

    /**
     * Colors come from AppColors; the bar is shown in portrait and hidden otherwise.
     */
    public void configureToolBar(){

        mToolbar = (Toolbar) findViewById(R.id.app_bar);
        mToolbar.setBackgroundColor(AppColors.getInstance(this).getPrimary_color());
        mToolbar.setTitleTextColor(AppColors.getInstance(this).getTab_text());
        setSupportActionBar(mToolbar);
        actionBar = getSupportActionBar();

        getWindow().setStatusBarColor(AppColors.getInstance(this).getDark_primary_color());

        int actualOrientation = getResources().getConfiguration().orientation;
        if(actualOrientation == Configuration.ORIENTATION_PORTRAIT){
            actionBar.show();
        } else {
            actionBar.hide();
        }

        // Example: an opaque white primary color gives ffffffff, which shows the separator line
        // under the toolbar.
        String color = Integer.toHexString(AppColors.getInstance(this).getPrimary_color());

        if(color.equals("ffffffff")) {
            View separator = (View) findViewById(R.id.separator);
            separator.setVisibility(View.VISIBLE);
        }

        // These views are looked up once here; the title, menu and tracking code later uses the
        // fields.
        resortNameTitle = (TextView) findViewById(R.id.resort_name_title);
        appMenuView = (ActionMenuView) findViewById(R.id.amvMenu);
        recTracker = (ImageView) findViewById(R.id.rect_tracker);

        configureResortLogo();

    }

    /**
     * Looks for the logo in order: downloaded file for the resort, bundled drawable for the
     * resort, then the default name. Example, resort 12 in winter: bar_toplogo_12 file, then
     * bar_toplogo_12 drawable, then bar_top_logo. hasLogo drives refreshActionBar's choice between
     * logo and text title.
     */
    protected void configureResortLogo(){
        resortLogo = (ImageView) findViewById(R.id.imageViewLogo);
        resortLogo.setVisibility(View.VISIBLE);
        String defaultImageName = "bar_top_logo";
        String logoToFind = "bar_toplogo_" + Globalvariables.getIdResort(this);
        // Summer names apply only when season checking is on, the stored mode is summer and the
        // app declares a summer logo.
        if(SharedPreferencesHelper.getInstance(getApplicationContext()).getBoolean("check_season", false)
            && SharedPreferencesHelper.getInstance(getApplicationContext()).getString("seasonMode","winter").equals("summer")
            && Boolean.parseBoolean(getString(R.string.hasResortLogoSummer))){
            logoToFind = "bar_top_logo_summer_" + Globalvariables.getIdResort(this);
            defaultImageName = "bar_top_logo_summer";
        }
        File f = StaticResources.getImage(logoToFind,MainActivity.this);
        if(f.exists()){
            Bitmap bitmap = BitmapFactory.decodeFile(f.getAbsolutePath());
            resortLogo.setImageBitmap(bitmap);
            hasLogo = true;
        }else {
            int resID = res.getIdentifier(logoToFind, "drawable", getPackageName());
            if (resID != 0) {
                resortLogo.setImageResource(resID);
                hasLogo = true;
            }else{
                f = StaticResources.getImage(defaultImageName,MainActivity.this);
                // Multi-station apps, or a missing downloaded default, use the bundled default
                // drawable, and with none the logo view is removed; otherwise the downloaded
                // default file is shown.
                if(Boolean.parseBoolean(getString(R.string.isMultiStation)) || !f.exists()) {
                    resID = res.getIdentifier(defaultImageName, "drawable", getPackageName());
                    if (resID != 0) {
                        resortLogo.setImageResource(resID);
                        hasLogo = true;
                    } else {
                        resortLogo.setVisibility(View.GONE);
                    }
                }else {
                    Bitmap bitmap = BitmapFactory.decodeFile(f.getAbsolutePath());
                    resortLogo.setImageBitmap(bitmap);
                }
            }
        }

    }

    /**
     * Always copies the stored tabs; the five defaults are built only when the store has none,
     * giving positions home, shop or timeline, actions, challenges or leaderboards, and profile.
     */
    protected void createDefaultTabs(boolean isChallenges) {
        tabs = new ArrayList<>(DBManagerAppData.getTabs(this));
        if(tabs.size() == 0) {
            CoorpResortMenuItem mainMenuItem = new CoorpResortMenuItem();
            mainMenuItem.setId("1");
            mainMenuItem.setIndex(1);
            mainMenuItem.setSection("home");
            mainMenuItem.setScreen_name("");
            mainMenuItem.setTitleString(getString(R.string.LAB_TITLE_RESORT));
            mainMenuItem.setIcon("icon_tab_home");
            mainMenuItem.setImageResource(getResources().getIdentifier("icon_tab_home", "drawable", getPackageName()));
            tabs.add(mainMenuItem);
            CoorpResortMenuItem timelineItem = new CoorpResortMenuItem();
            // The second tab becomes the shop in screenshot mode or when the stored season mode
            // has a booking link; otherwise it is the timeline.
            if(Globalvariables.getScreenShotMode() ||
                    ((SharedPreferencesHelper.getInstance(getApplicationContext()).getString("seasonMode","winter").equals("summer") && hasShopSummer)
                    || (SharedPreferencesHelper.getInstance(getApplicationContext()).getString("seasonMode","winter").equals("winter") && hasShopWinter))){
                timelineItem.setId("2");
                timelineItem.setIndex(2);
                timelineItem.setSection("webview");
                timelineItem.setScreen_name("external_resort_shop");
                timelineItem.setTitleString(getString(R.string.LAB_SHOP));
                timelineItem.setIcon("icon_tab_shop");
                timelineItem.setImageResource(getResources().getIdentifier("icon_tab_shop", "drawable", getPackageName()));
                timelineItem.setFlag(CorePreferences.isSummer(this) && hasShopSummer ? "show_shop_tab_summer" : "show_shop_tab");
                String urlParam = CorePreferences.isSummer(this) && hasShopSummer ? "booking_link_summer" : "booking_link";
                // The config JSON tells Utils.getUrlWebview, called from getShopIntent, to read
                // the booking link key for the current season from the app database.
                timelineItem.setConfig("[{\"key\":\"bdd\",\"value\":\"appdb\"},{\"key\":\"url_key\",\"value\":\"" + urlParam + "\"}]");
            }else {
                timelineItem.setId("2");
                timelineItem.setIndex(2);
                timelineItem.setSection("timeline");
                timelineItem.setScreen_name("");
                timelineItem.setTitleString(getString(R.string.LAB_TITLE_TIMELINE));
                timelineItem.setIcon("icon_tab_timeline");
                timelineItem.setImageResource(getResources().getIdentifier("icon_tab_timeline", "drawable", getPackageName()));
                timelineItem.setFlag("show_timeline_tab");
            }
            tabs.add(timelineItem);
            // The actions item sets no image resource; createTabs resolves every icon from its
            // name instead.
            CoorpResortMenuItem actionsItem = new CoorpResortMenuItem();
            actionsItem.setId("3");
            actionsItem.setIndex(3);
            actionsItem.setSection("actions");
            actionsItem.setIcon("icon_tab_action");
            actionsItem.setTitleString(getString(R.string.LAB_TITLE_ACTIONS));
            actionsItem.setScreen_name("");
            tabs.add(actionsItem);
            CoorpResortMenuItem challengesItem = new CoorpResortMenuItem();
            challengesItem.setId("4");
            challengesItem.setIndex(4);
            if(isChallenges) {
                challengesItem.setSection("challenges");
                challengesItem.setScreen_name("");
                challengesItem.setTitleString(getString(R.string.LAB_CHALLENGES));
                challengesItem.setIcon("icon_tab_challenges");
                challengesItem.setImageResource(getResources().getIdentifier("icon_tab_challenges", "drawable", getPackageName()));
            } else {
                challengesItem.setSection("leaderboards");
                challengesItem.setScreen_name("");
                challengesItem.setIcon("icon_tab_liders");
                challengesItem.setImageResource(getResources().getIdentifier("icon_tab_liders", "drawable", getPackageName()));
                challengesItem.setTitleString(getString(R.string.LAB_LEADERBOARDS));
            }
            tabs.add(challengesItem);
            CoorpResortMenuItem myskitudeItem = new CoorpResortMenuItem();
            myskitudeItem.setId("5");
            myskitudeItem.setIndex(5);
            myskitudeItem.setSection("myskitude");
            myskitudeItem.setScreen_name("");
            myskitudeItem.setIcon("icon_tab_my_skitude");
            myskitudeItem.setTitleString(getString(R.string.LAB_MYSKITUDE));
            myskitudeItem.setImageResource(getResources().getIdentifier("icon_tab_my_skitude", "drawable", getPackageName()));
            tabs.add(myskitudeItem);
        }
    }

    /**
     * Creates the tab list and the fragments before the bar items, so slot positions match bar
     * positions.
     */
    protected void createTabs(){
        String showChallengessettings = DBManagerAppData.getMetadata(this, "show_challenges");
        // Boolean.parseBoolean is true only for true in any letter case: TRUE enables challenges,
        // 1 or yes do not. Screenshot mode forces challenges on.
        boolean isChallenges = (!TextUtils.isEmpty(showChallengessettings) && Boolean.parseBoolean(showChallengessettings)) || Globalvariables.getScreenShotMode();
        createDefaultTabs(isChallenges);
        createFragments(isChallenges);
        for (CoorpResortMenuItem item : tabs) {
            AHBottomNavigationItem bottomNavigationItem;
            // Icons prefer a downloaded file of that name and fall back to a bundled drawable; a
            // name with neither gives resource id 0.
            File f = StaticResources.getImage(item.getIcon(), MainActivity.this);
            if(f.exists()){
                Bitmap bitmap = BitmapFactory.decodeFile(f.getAbsolutePath());
                Drawable d = new BitmapDrawable(res, bitmap);
                bottomNavigationItem = new AHBottomNavigationItem(item.getTitle(Utils.getLang(this)), d);
            } else {
                int resID = getResources().getIdentifier(item.getIcon(), "drawable", getPackageName());
                bottomNavigationItem = new AHBottomNavigationItem(item.getTitle(Utils.getLang(this)), resID);
            }
            bottomNavigationItem.setColor(primary_color);
            // A resort tab with no title takes the stored resort name, or the default resort label
            // when none is stored.
            if (item.getSection().toLowerCase().equals("resort_profile")) {
                if (item.getTitle(Utils.getLang(this)).isEmpty()) {
                    if (!SharedPreferencesHelper.getInstance(getApplicationContext()).getString("nameResort", "").isEmpty()) {
                        bottomNavigationItem.setTitle(SharedPreferencesHelper.getInstance(getApplicationContext()).getString("nameResort", ""));
                    } else {
                        bottomNavigationItem.setTitle(res.getString(R.string.LAB_TITLE_RESORT));
                    }
                }
            }
            if (AppFonts.getInstance(this).isMain_tabs_text_uppercase()) {
                bottomNavigationItem.setTitle(bottomNavigationItem.getTitle(this).toUpperCase());
            }
            bottomBar.addItem(bottomNavigationItem);
        }
    }

    /**
     * Only indices 0 to 4 fill a slot, so tabs beyond the fifth get no fragment; index 0 also
     * becomes the active fragment.
     */
    protected void setFragment(int tabIndex, SkitudeFragment skitudeFragment) {
        switch (tabIndex){
            case 0:
                fragment1 = skitudeFragment;
                active = fragment1;
                break;
            case 1:
                fragment2 = skitudeFragment;
                break;
            case 2:
                fragment3 = skitudeFragment;
                break;
            case 3:
                fragment4 = skitudeFragment;
                break;
            case 4:
                fragment5 = skitudeFragment;
                break;
        }
    }
    /**
     * Maps each tab section to a fragment and records the position of special tabs. Sections with
     * no case leave their slot unset, and the shop tab gets no fragment at all.
     */
    protected void createFragments(boolean isChallenges){

        for(int i=0 ;i < tabs.size();i++){
            switch (tabs.get(i).getSection()){
                case "home":
                    // The position is recorded before getFirstScreen runs, which sets it back to
                    // -1 for multi-station apps.
                    coorpMainResortMenuTab = i;
                    setFragment(i, getFirstScreen());
                    break;
                case "webview":
                    // Offline at creation, shopLoaded is false.
                    if(!Utils.isInternetActive(this)){
                        shopLoaded = false;
                    }
                    // No slot is filled for the shop, so fragment2 stays null when the shop is at
                    // position 1, and the back-stack handler checks fragment2 for null before
                    // using it.
                    shopIntent = getShopIntent(tabs.get(i).getConfig(), tabs.get(i).getScreen_name());
                    shopTab = i;
                    break;
                case "timeline":
                    positionOfTimelineTab = i;
                    setFragment(i, getTimelineFragment());
                    break;
                case "timeline_tabs":
                    setFragment(i, getMultiTimelineFragment());
                    break;
                case "resort_profile":
                    positionOfResortTab = i;
                    setFragment(i, getResortProfileFragment(true));
                    break;
                case "leaderboards":
                    setFragment(i, getLeaderboardFragment());
                case "challenges_skitude":
                case "challenges":
                    if(isChallenges) {
                        setFragment(i, getString(R.string.app_type).equals("Skitude") ? getChallengesSkitudeFragment() : getChallengesFragment());
                    } else {
                        setFragment(i, getLeaderboardFragment());
                    }
                    break;
                case "actions": // El botón no mostrará el view como tal sino que abrirá el tracker
                    // A Timeline sits in the actions slot so the slot is filled; the tab listener
                    // opens the tracker only when this section is at position 2.
                    setFragment(i, getTimelineFragment());
                    break;
                case "myskitude":
                    profileTab = i;
                    setFragment(i, getProfileFragment());
                    break;
            }
        }

        // Slots 2 to 5 are added hidden and slot 1 is added shown.
        navigator.addAndHide(fragment5, "5", fragment5);
        navigator.addAndHide(fragment4, "4", fragment4);
        navigator.addAndHide(fragment3, "3", fragment3);
        navigator.addAndHide(fragment2, "2", fragment2);
        navigator.add(fragment1, "1", true);

        String fragmentRedirect = Globalvariables.getRedirectAfterLogin();
        // A pending redirect is followed only when signed in; otherwise it is dropped.
        if (fragmentRedirect == null || fragmentRedirect.equals("") || CorePreferences.getUsername(this).isEmpty()){
            Globalvariables.setRedirectAfterLogin("");
        } else {
            goToRedirectFragment();
        }

    }

    /**
     * Must follow configureToolBar; createTabs fills the bar before the go-to tab is selected.
     */
    public void configureBottomBar(){
        bottomBar = findViewById(R.id.bottomBar);
        // Creamos los items
        createTabs();
        // Default
        bottomBar.setColored(true);
        // The tab saved in Globalvariables, 0 by default, is highlighted at start.
        bottomBar.setCurrentItem(Globalvariables.getGoToTab());
        Globalvariables.setGoToTab(0); //se resetea el goToTab para las siguientes veces que se encienda la app
        // Cambiar el color de las fuentes y de los iconos cuando están activos e inactivos
        bottomBar.setAccentColor(AppColors.getInstance(this).getMain_tabs_active_color());
        bottomBar.setInactiveColor(AppColors.getInstance(this).getMain_tabs_normal_color());

        // Cambiar fuente
        Typeface typeface_bar = StaticResources.getTypeface(AppFonts.getInstance(this).getMain_tabs_font(), this);
        bottomBar.setTitleTypeface(typeface_bar);
        bottomBar.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        // The same size is used for active and inactive titles.
        bottomBar.setTitleTextSizeInSp(AppFonts.getInstance(this).getMain_tabs_font_size(),AppFonts.getInstance(this).getMain_tabs_font_size());

        // The listener is attached last, after items, selection and styling are in place.
        bottomBar.setOnTabSelectedListener(getTabSelectedListener());
    }

    /**
     * Returns true after switching to a newly selected tab and false for a reselect, which changes
     * nothing.
     */
    protected AHBottomNavigation.OnTabSelectedListener getTabSelectedListener(){

        return (position, wasSelected) -> {

            if (!wasSelected) {
                // Inner screens of the previous tab are discarded before the switch.
                navigator.clearBackStack();
                String title = "";
                // al abrir la tienda no se refresca la barra superior
                boolean refreshBar = true;
                switch (position) {
                    case 0:
                        // hide returns the navigator, so hiding the old slot and showing the new
                        // one chain together.
                        navigator.hide(active, true).show(fragment1);
                        if (fragment1.getTitle() != null && !TextUtils.isEmpty(fragment1.getTitle())) {
                            setTitle(fragment1.getTitle());
                        }
                        title = fragment1.getTitle();
                        fragment1.isActive();
                        active = fragment1;
                        break;
                    case 1:
                        if (!Utils.isInternetActive(getApplicationContext())) {
                            Toast.makeText(getApplicationContext(), getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show();
                        }
                        // && binds before ||, so screenshot mode alone takes the shop branch.
                        // Otherwise the shop opens only when the current season has a booking link
                        // and shopIntent exists; else position 1 shows fragment2.
                        if (((CorePreferences.isSummer(this) && hasShopSummer) || (CorePreferences.isWinter(this) && hasShopWinter)) && shopIntent != null || Globalvariables.getScreenShotMode()) {
                            if (Utils.isInternetActive(getApplicationContext())) {
                                shopLoaded = true;
                                // The shop is a separate activity, so returnToLastTab makes
                                // onResume move the bar highlight back to the active fragment's
                                // tab.
                                returnToLastTab = true;
                                startActivity(shopIntent);
                            } else {
                                Toast.makeText(getApplicationContext(), getString(R.string.GUA_INTERNET_REQUIRED), Toast.LENGTH_SHORT).show();
                            }
                            // The toolbar is left as it was because no fragment changed.
                            refreshBar = false;
                        } else {
                            navigator.hide(active, true);
                            active = fragment2;
                            navigator.show(active);
                            if (fragment2.getTitle() != null && !TextUtils.isEmpty(fragment2.getTitle())) {
                                setTitle(fragment2.getTitle());
                            }
                            title = fragment2.getTitle();
                            fragment2.isActive();
                        }
                        break;
                    case 2:
                        // Position 2 opens the tracker only when its section is actions; the
                        // active slot stays as it was.
                        if (tabs.get(position).getSection().toLowerCase().equals("actions")) {
                            returnToLastTab = true;
                            openTracker();
                        } else {
                            navigator.hide(active, true).show(fragment3);
                            if (fragment3.getTitle() != null && !TextUtils.isEmpty(fragment3.getTitle())) {
                                setTitle(fragment3.getTitle());
                            }
                            title = fragment3.getTitle();
                            fragment3.isActive();
                            active = fragment3;
                        }
                        break;
                    case 3:
                        navigator.hide(active, true).show(fragment4);
                        if (fragment4.getTitle() != null && !TextUtils.isEmpty(fragment4.getTitle())) {
                            setTitle(fragment4.getTitle());
                        }
                        title = fragment4.getTitle();
                        fragment4.isActive();
                        active = fragment4;
                        break;
                    case 4:
                        navigator.hide(active, true).show(fragment5);
                        if (fragment5.getTitle() != null && !TextUtils.isEmpty(fragment5.getTitle())) {
                            setTitle(fragment5.getTitle());
                        }
                        title = fragment5.getTitle();
                        fragment5.isActive();
                        active = fragment5;
                        break;
                }
                if (refreshBar) {
                    refreshActionBar(position, title);
                }
                // isRefreshProfile asks for a rebuilt profile the next time its tab is shown.
                if (position == profileTab && Globalvariables.isRefreshProfile()) {
                    onRefreshProfile(false);
                }
                // On the resort tab with a resort chosen: multi-station apps push the resort
                // screen from the list, single-station apps show the resort menu in the toolbar.
                // Leaving the resort tab hides that menu.
                if (position == positionOfResortTab) {
                    if (Globalvariables.getIdResort(this) != 0) {
                        if (Boolean.parseBoolean(res.getString(R.string.isMultiStation))) {
                            if (active instanceof ResortList) {
                                ((ResortList) active).pushResortFragment();
                            }
                            else if (active instanceof MenuSelectorEstacions) {
                                ((MenuSelectorEstacions) active).pushResortFragment();
                            }
                        }else{
                            //Si la App no tiene estaciones mostramos este menu
                            setAppMenuViewVisibility(true);
                        }
                    }
                } else {
                    setAppMenuViewVisibility(false);
                }
                return true;
            }
            return false;

        };

    }

    /**
     * A global leaderboard, not filtered by resort, for the signed-in user.
     */
    public SkitudeFragment getLeaderboardFragment() {
        Bundle args = new Bundle();
        args.putBoolean("filterWithResortId", false);
        args.putString("username", CorePreferences.getUsername(this));
        args.putString("uuid", CorePreferences.getUserUuid(this,""));
        Rankings lb = new Rankings();
        lb.setArguments(args);
        return lb;
    }

    public SkitudeFragment getResortProfileFragment() {
        return getResortProfileFragment(false);
    }

    /**
     * The current pushResortFragment field is passed in the arguments; both overloads produce the
     * same list.
     */
    public SkitudeFragment getResortProfileFragment(boolean isFirstScreen) {
        ResortList resortList = new ResortList();
        Bundle args = new Bundle();
        args.putBoolean("pushResortFragment", pushResortFragment);
        resortList.setArguments(args);
        resortList.setTitle(getString(R.string.LAB_TITLE_RESORT));
        return resortList;
    }

    /**
     * Besides building the feed, every call resets the stored media and tracks filters to true,
     * including calls made from logout.
     */
    public SkitudeFragment getTimelineFragment() {
        SkitudeFragment timeline;
        Bundle extras = new Bundle();
        extras.putBoolean("isProfileView", false);
        extras.putString("type", "others");
        extras.putString("title", getResources().getString(R.string.LAB_TITLE_TIMELINE));
        extras.putBoolean("allResorts", true);
        extras.putBoolean( "filterActive", true);

        // restaurar filtros
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putBoolean("media", true);
        editor.putBoolean("tracks",true);
        editor.apply();

        timeline = new Timeline();
        timeline.setTitle(getResources().getString(R.string.LAB_TITLE_TIMELINE));
        timeline.setArguments(extras);
        return timeline;
    }

    public SkitudeFragment getMultiTimelineFragment() {
        SkitudeFragment multiTimeline;
        multiTimeline = new MultiTimeline();
        multiTimeline.setTitle(getResources().getString(R.string.LAB_TITLE_TIMELINE));
        return multiTimeline;
    }

    /**
     * Example: for a page URL U with no question mark the result is
     * U?app_version=V&platform=android; if U already has one, & joins the parameters instead. V is
     * empty when the version lookup fails.
     */
    protected Intent getShopIntent(String config, String screenName){
        // leer al config para obtener dbs y key
        String url = Utils.getUrlWebview(config, MainActivity.this);
        String packageName = getPackageName();
        String app_version = "";
        try {
            app_version = getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String platform = "android";
        String initial = "?";
        if (url.contains("?")) initial = "&";
        url += initial + "app_version=" + app_version + "&platform=" + platform;

        Intent intent = new Intent(MainActivity.this, WebviewGeneralActivity.class);
        intent.putExtra("title", getString(R.string.LAB_SHOP));
        intent.putExtra("url", url);
        intent.putExtra("screenName", screenName);
        intent.putExtra("openInAppFirstTime", true);
        intent.putExtra("showLoading", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    /**
     * Challenges for the current resort; multi-station apps also pass every resort id, split at
     * commas, so 3,7 gives 3 and 7.
     */
    protected SkitudeFragment getChallengesFragment() {
        Bundle arguments = new Bundle();
        arguments.putString("title", getString(R.string.LAB_CHALLENGES));
        arguments.putString("userName", CorePreferences.getUsername(this));
        arguments.putString("idResort", String.valueOf(Globalvariables.getIdResort(this)));
        if(Boolean.parseBoolean(res.getString(R.string.isMultiStation))){
            String[] array = String.valueOf(Globalvariables.getIdResortsArray()).split(",");
            arguments.putStringArray("idResortsArray", array);
        }
        arguments.putString("screenName", "challenge_list");
        arguments.putBoolean("showOnlyUser",true);

        SkitudeFragment fragment = new Challenges();
        fragment.setTitle(getString(R.string.LAB_CHALLENGES));
        fragment.setArguments(arguments);
        return  fragment;
    }

    /**
     * Passes 0 as the resort id.
     */
    protected SkitudeFragment getChallengesSkitudeFragment() {
        Bundle arguments = new Bundle();
        arguments.putString("idResort", String.valueOf(0));
        arguments.putString("title", getString(R.string.LAB_CHALLENGES));
        SkitudeFragment fragment = new TabsChallenges();
        fragment.setTitle(getString(R.string.LAB_CHALLENGES));
        fragment.setArguments(arguments);
        return  fragment;
    }


    /**
     * Signed out shows the welcome screen; signed in shows the profile titled with the username.
     * Callers rebuild the slot after login or logout to switch between them.
     */
    protected SkitudeFragment getProfileFragment() {
        if(TextUtils.isEmpty(CorePreferences.getUsername(this))){
            SkitudeFragment fragment = new WelcomeMySkitude();
            fragment.setTitle(getString(R.string.LAB_MYSKITUDE));
            return fragment;
        }else {
            SkitudeFragment fragment = new Profile();
            fragment.setTitle(CorePreferences.getUsername(this));
            return fragment;
        }
    }

    // Métodos que controlan los menus y el comportamiento del botón back

    public void setMainActivityControlsDependingOnFragmentsBackStack() {
        // Called on every back-stack change and once from onCreate. An empty stack means a tab's
        // top level: no up button, the tab's title, tabs shown. Any entry means an inner screen:
        // up arrow, tabs hidden unless the screen asks to keep them, and a logo or plain title.
        backStackEntryCount = navigator.getBackStackEntryCount();

        if (backStackEntryCount == 0) { //home
            // Recuperamos la barra del menú superior
            if (actionBar != null) {
                // Desactivamos el botón para ir hacia atrás en los menús
                actionBar.setDisplayHomeAsUpEnabled(false);
                actionBar.setHomeButtonEnabled(false);

                // Back at top level after the shop or tracker, the bar highlight is first moved
                // back to the active slot's tab.
                if(returnToLastTab) {
                    returnToLastTab();
                }

                // Mostramos el título correspondiente al botón del tab de la página en la que estamos.
                String title = "";
                // Slots are matched by class, so when two slots share a class the earlier one's
                // title is used; the actions slot holds a Timeline like the timeline slot, so it
                // gets that slot's title.
                if(active.getClass() == fragment1.getClass()) {
                    title = fragment1.getTitle();
                } else if(fragment2 != null && active.getClass() == fragment2.getClass()) {
                    title = fragment2.getTitle();
                } else if(active.getClass() == fragment3.getClass()) {
                    title = fragment3.getTitle();
                } else if(active.getClass() == fragment4.getClass()) {
                    title = fragment4.getTitle();
                } else if(active.getClass() == fragment5.getClass()) {
                    title = fragment5.getTitle();
                }
                setTitle(title);

                // A pending profile rebuild is applied when returning to the profile tab's top
                // level.
                if (profileTab == bottomBar.getCurrentItem() && Globalvariables.isRefreshProfile()) {
                    onRefreshProfile(false);
                }

                refreshActionBar(bottomBar.getCurrentItem(), title);

                // Ocultamos el cuadrado rojo del tracking animado cuando el botón back de las páginas de primer nivel se ha pulsado
                if (timerRunnable != null) timerHandler.removeCallbacks(timerRunnable);
                // At top level the blinking square is stopped and hidden; showTabs below starts it
                // again while the tracking service runs.
                recTracker.setVisibility(View.GONE);

            }
            if (bottomBar != null) {
                // Mostramos los tabs correspondientes, si se está cerrando alguna página etc
                showTabs();
                // Brings the bar back without animation if it had been hidden.
                bottomBar.restoreBottomNavigation(false);
            }
        } else { // internal
            // Inner screens place the title flush with the toolbar edge.
            mToolbar.setContentInsetsAbsolute(0, 0);

            if (actionBar != null) {
                // Activamos el botón back en el menú superior
                actionBar.setDisplayShowTitleEnabled(true);
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeAsUpIndicator(CorePreferences.isSummer(this) ? R.drawable.icon_navigationbar_return_summer : R.drawable.icon_navigationbar_return);
                actionBar.setHomeButtonEnabled(true);
            }

            if (bottomBar != null) {
                // isShowTabs is set for the pushed screen; hidden tabs also stop the blinking
                // square.
                if (!Globalvariables.isShowTabs()) {
                    // Ocultamos los tabs
                    hideTabs();
                    if (timerRunnable != null) timerHandler.removeCallbacks(timerRunnable);
                } else {
                    // Mostramos el tab actual
                    showTabs();
                    // With tabs kept, the square blinks while tracking runs.
                    if (Utils.isMyServiceRunning(TrackingService.class, this)) {
                        initAnimationTracking();
                    }
                }
            }
            // isLogoFragment is consumed here, so the logo shows for one pushed screen only.
            if (isLogoFragment) {
                isLogoFragment = false;
                setLogoActionBar();
            } else {
                setNormalActionBar();
            }
        }
    }

    public void showTabs() {
        bottomBar.setVisibility(View.VISIBLE);
        if (Utils.isMyServiceRunning(TrackingService.class, this)) {
            initAnimationTracking();
        }
    }

    public void hideTabs() {
        bottomBar.setVisibility(View.GONE);
    }

    /**
     * Position 0 shows a logo or a centered title; other positions show the normal title with a 16
     * dp inset. Afterwards the active slot's screen name, if any, goes to analytics.
     */
    public void refreshActionBar(int position, String title) {
        mToolbar.setVisibility(View.VISIBLE);
        //Primer tab y sin resort seteado
        if (position == 0) {
            mToolbar.setContentInsetsAbsolute(0, 0);
            // Example: multi-station with no resort and no logo gives the resorts label;
            // multi-station with a resort chosen gives the logo if one was found, else the stored
            // resort name; single-station always gives the logo.
            if(Globalvariables.getIdResort(this)==0) {
                if (Boolean.parseBoolean(getString(R.string.isMultiStation)) && !hasLogo){
                    setMiddleTitleActionBar(getString(R.string.LAB_RESORTS));
                }else{
                    setLogoActionBar();
                }
            }else{
                //Primer tab con resort seteado
                if (Boolean.parseBoolean(getString(R.string.isMultiStation))){
                    if (hasLogo)
                        setLogoActionBar();
                    else
                        setMiddleTitleActionBar(SharedPreferencesHelper.getInstance(getApplicationContext()).getString("nameResort", ""));
                }else{
                    setLogoActionBar();
                }
            }
        } else {
            //Resto Tabs
            mToolbar.setContentInsetsAbsolute(UnitConverter.dpToPx(16, res), 0);
            setNormalActionBar();

        }
        if (!TextUtils.isEmpty(active.screenName)) {
            Utils.sendScreenNameToAnalytics(active.screenName, this, "");
        }
    }

    /**
     * Hides the logo and shows the text title centered, in a font loaded from assets on each call.
     */
    public void setMiddleTitleActionBar(String title){
        actionBar.setDisplayShowTitleEnabled(false);
        resortLogo.setVisibility(View.GONE);
        resortNameTitle.setVisibility(View.VISIBLE);
        resortNameTitle.setText(title);
        Typeface typeface = Typeface.createFromAsset(getAssets() , "fonts/Ubuntu-Regular.ttf");
        resortNameTitle.setTypeface(typeface);
        resortNameTitle.setTextColor(AppColors.getInstance(this).getNavigationbar_text_color());

    }

    /**
     * Both title styles reapply the stored resort menu state, so the menu stays hidden while tabs
     * are hidden.
     */
    public void setLogoActionBar(){
        actionBar.setDisplayShowTitleEnabled(false);
        resortLogo.setVisibility(View.VISIBLE);
        resortNameTitle.setVisibility(View.GONE);
        setAppMenuViewVisibility(isResortMenuOpen && Globalvariables.isShowTabs());
    }

    public void setNormalActionBar(){
        resortLogo.setVisibility(View.GONE);
        resortNameTitle.setVisibility(View.GONE);
        setAppMenuViewVisibility(isResortMenuOpen && Globalvariables.isShowTabs());
        actionBar.setDisplayShowTitleEnabled(true);
    }

    /**
     * Stores the wish and shows the view only when it is wanted, the active slot is the resort tab
     * and tabs are shown. Example: wish true with resort tab 0 shows it while fragment1 is active
     * and hides it while fragment3 is.
     */
    public void setAppMenuViewVisibility(Boolean b){
        isResortMenuOpen = b;
        // Identity against the slots; an active fragment matching none of the first four counts as
        // tab 4.
        int activeTab = (active == fragment1) ? 0 : (active == fragment2) ? 1 : (active == fragment3) ? 2 : (active == fragment4) ? 3 : 4 ;
        appMenuView.setVisibility(!isResortMenuOpen || activeTab != positionOfResortTab || !Globalvariables.isShowTabs() ? View.GONE : View.VISIBLE);
    }

    /**
     * Reads and clears the redirect set before login. openCamera asks for storage permission,
     * fragmentTimelineProfile pushes the resort's timeline, and any other value is taken as a
     * fragment class name.
     */
    public void goToRedirectFragment() {
        String fragmentRedirect = Globalvariables.getRedirectAfterLogin();
        Globalvariables.setRedirectAfterLogin("");
        if (fragmentRedirect.equals("openCamera")) {
            askStoragePermission(SkitudeConstants.REQUEST_SAVE_PHOTO,this, true,"");
        }else if (fragmentRedirect.equals("fragmentTimelineProfile")) {
            Bundle extras = new Bundle();
            extras.putBoolean("isProfileView", false);
            extras.putString("type", "others");
            extras.putString("title", getString(R.string.LAB_TITLE_TIMELINE));
            extras.putBoolean("specificResort", true);
            extras.putBoolean("filterActive", true);
            extras.putString("uuid", Globalvariables.getUuidResort(this));

            Timeline timeline = new Timeline();
            timeline.setArguments(extras);
            navigator.loadFrag(timeline, "fragmentTimelineProfile");
        } else {
            SkitudeFragment fragmentDone = null;
            // A fragment already added under fragment plus the class name is reused.
            fragmentDone = (SkitudeFragment) navigator.findFragmentByTag("fragment" + fragmentRedirect);
            if (fragmentDone == null) {
                try {
                    // Instantiated with the system class loader; a failure is logged and leaves
                    // fragmentDone null.
                    fragmentDone = (SkitudeFragment) getSupportFragmentManager().getFragmentFactory().instantiate(ClassLoader.getSystemClassLoader(), fragmentRedirect);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                try {
                    // A second instantiation tests whether the class is AppInfo: if the cast
                    // succeeds it replaces the container on the back stack and nothing more runs;
                    // for other classes the cast throws and is logged.
                    AppInfo profileSettingsSkitude = (AppInfo) getSupportFragmentManager().getFragmentFactory().instantiate(ClassLoader.getSystemClassLoader(), fragmentRedirect);
                    FragmentTransaction step1 = getSupportFragmentManager().beginTransaction();
                    step1.replace(R.id.main_container, profileSettingsSkitude, "fragmentAppInfo");
                    step1.addToBackStack(null);
                    step1.commit();
                    return;
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }
            navigator.hide(active, true);
            // The go-to tab picks the slot to replace: 1, 2, 4 and 5 map to fragment1, fragment2,
            // fragment4 and fragment5; other values change no slot.
            if (Globalvariables.getGoToTab() == 1) {
                navigator.remove(fragment1);
                fragment1 = fragmentDone;
                navigator.clearBackStack();
                navigator.add(fragmentDone, "1", false).show(fragment1);
                fragment1.isActive();
                active = fragment1;
            }if (Globalvariables.getGoToTab() == 2) {
                navigator.remove(fragment2);
                fragment2 = fragmentDone;
                navigator.clearBackStack();
                navigator.add(fragmentDone, "2", false).show(fragment2);
                fragment2.isActive();
                active = fragment2;
            } else if (Globalvariables.getGoToTab() == 4) {
                navigator.remove(fragment4);
                fragment4 = fragmentDone;
                navigator.clearBackStack();
                navigator.add(fragmentDone, "4", false).show(fragment4);
                fragment4.isActive();
                active = fragment4;
            } else if (Globalvariables.getGoToTab() == 5) {
                navigator.remove(fragment5);
                fragment5 = fragmentDone;
                navigator.clearBackStack();
                navigator.add(fragmentDone, "5", false).show(fragment5);
                fragment5.isActive();
                active = fragment5;
            }
            // Unless the redirect keeps tabs, the fragment also replaces the container as an inner
            // screen; the final commitAllowingStateLoss applies the navigator's pending changes.
            if (!Globalvariables.isRedirectAfterLoginWithTabs()) {
                if (fragmentDone != null) {
                    navigator.replace(fragmentDone, "fragmentRedirect");
                    navigator.addToBackStack(null);
                    Globalvariables.setRedirectAfterLoginWithTabs(false);
                }
            }
            navigator.commitAllowingStateLoss();
        }
    }

    /**
     * Returns the profile when the isSkitudeApp field is set, else a fragment class chosen from
     * resources; an existing fragment under fragment plus the class name is reused before a new
     * one is instantiated.
     */
    public SkitudeFragment getFirstScreen() {
        SkitudeFragment firstScreen;
        if(isSkitudeApp){
            //si es skitude use profile
            firstScreen = getProfileFragment();
        }else{
            String firstScreenCls = res.getString(R.string.first_screen);
            // Multi-station apps use the resort selector, and coorpMainResortMenuTab becomes -1 so
            // dynamicResourcesUpdated does not rebuild it.
            if(Boolean.parseBoolean(res.getString(R.string.isMultiStation))){
                coorpMainResortMenuTab = -1;
                firstScreenCls = res.getString(R.string.resort_selector);
            }else {
                // An empty class, or the default menu class, becomes the drag-and-drop ResortMenu
                // when that layout is on.
                if (firstScreenCls.isEmpty() || firstScreenCls.equals("com.syrivan.skitudelibrary.appmenu.CoorpMainResortMenu")) {
                    if (menuDragandDrop) {
                        firstScreenCls = "com.syrivan.skitudelibrary.menudraganddrop.menuhome.ResortMenu";
                    } else {
                        firstScreenCls = "com.syrivan.skitudelibrary.appmenu.CoorpMainResortMenu";
                    }
                }
            }

            firstScreen = (SkitudeFragment) navigator.findFragmentByTag("fragment" + firstScreenCls);
            if(firstScreen == null) {
                firstScreen = (SkitudeFragment) getSupportFragmentManager().getFragmentFactory().instantiate(ClassLoader.getSystemClassLoader(), firstScreenCls);
            }
        }
        return firstScreen;

    }

    /**
     * Shows the upload progress strip in the primary color, with the navigation bar text color for
     * text and spinner.
     */
    public void showUploadSubBar(){

        findViewById(R.id.subBar).setVisibility(View.VISIBLE);
        findViewById(R.id.subBar).setBackgroundColor(primary_color);
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBarUpload);
        TextView upload_text = (TextView) findViewById(R.id.upload_text);
        upload_text.setTextColor(AppColors.getInstance(this).getNavigationbar_text_color());

        if (progressBar.getIndeterminateDrawable() != null) {
            progressBar.getIndeterminateDrawable().setColorFilter(BlendModeColorFilterCompat.createBlendModeColorFilterCompat(AppColors.getInstance(this).getNavigationbar_text_color(), BlendModeCompat.SRC_IN));
        }

        // Example: 11 queued tasks add the long-wait sentence; 10 or fewer show the short label.
        String labelSubBar = UploadQueue.getInstance().getTasks() > 10 ? String.format("%s. %s", getString(R.string.LAB_UPLOADING_USER_CONTENT), getString(R.string.LAB_UPLOADING_USER_CONTENT_LONG_WAIT)) :
                getString(R.string.LAB_UPLOADING_USER_CONTENT);
        upload_text.setText(labelSubBar);

        // Elevation 0 joins the strip to the toolbar; hideUploadSubBar restores 4.
        if(getSupportActionBar()!=null)
            getSupportActionBar().setElevation(0);
    }

    public void hideUploadSubBar(){
        findViewById(R.id.subBar).setVisibility(View.GONE);
        if(getSupportActionBar()!=null)
            getSupportActionBar().setElevation(4);

    }

    /**
     * EventBus may deliver this off the main thread, so the view change is posted to it. A pool
     * size of 0 hides the strip.
     */
    @Subscribe
    public void UploadBarController(UploadEvents.SendThreadPoolSize event){
        runOnUiThread(() -> {
            if (event.getThreadPoolSize() == 0)
                hideUploadSubBar();
            else
                showUploadSubBar();
        });
    }

    /**
     * Rebuilds the home menu slot, keeping its title, after resources change. Positions 0, 1, 3
     * and 4 are handled; -1 skips all.
     */
    @Subscribe
    public void dynamicResourcesUpdated(EventBusEvents.dynamicResourcesUpdated event) {
        if(coorpMainResortMenuTab!=-1){
            if (coorpMainResortMenuTab==0) {
                navigator.remove(fragment1);
                String title = fragment1.getTitle();
                fragment1 = getFirstScreen();
                fragment1.setTitle(title);
                navigator.clearBackStack();
                navigator.add(fragment1, "1", false).show(fragment1).commitAllowingStateLoss();
            }
            if (coorpMainResortMenuTab==1){
                navigator.remove(fragment2);
                String title = fragment2.getTitle();
                fragment2 = getFirstScreen();
                fragment2.setTitle(title);
                navigator.clearBackStack();
                navigator.add(fragment2, "2", false).show(fragment2).commitAllowingStateLoss();
            }else if (coorpMainResortMenuTab==3){
                navigator.remove(fragment4);
                String title = fragment4.getTitle();
                fragment4 = getFirstScreen();
                fragment4.setTitle(title);
                navigator.clearBackStack();
                navigator.add(fragment4, "4", false).show(fragment4).commitAllowingStateLoss();
            }else if (coorpMainResortMenuTab==4){
                navigator.remove(fragment5);
                String title = fragment5.getTitle();
                fragment5 = getFirstScreen();
                fragment5.setTitle(title);
                navigator.clearBackStack();
                navigator.add(fragment5, "5", false).show(fragment5).commitAllowingStateLoss();
            }
        }
    }

    /**
     * Go opens the subscription page through Utils.startChromeActivity; Cancel does nothing.
     */
    protected void showSubscriptionOnHold(String subscriptionManagementUrl){
        Utils.showAlertDialogNoTitle(this,
                getString(R.string.LAB_PREMIUM_SUBSCRIPTION_PAYMENT_ERROR),
                getString(R.string.ALERT_ANDROID_BUTTON_GO),
                getString(R.string.LAB_CANCEL), false,
                (dialog, which) -> Utils.startChromeActivity(subscriptionManagementUrl, this),
                (dialog, which) -> {});
    }

    @Subscribe
    public void SubscriptionOnHold(EventBusEvents.SubscriptionOnHold event) {
        showSubscriptionOnHold(event.getSubscriptionManagmentUrl());
    }

    /**
     * Rebuilds the profile only while its tab is selected.
     */
    @Subscribe
    public void publicTracksAndProfile(EventBusEvents.publicTracksAndProfile event) {
        onRefreshProfile(true);
    }

    /**
     * Shows the new resort name and redoes the first tab's toolbar.
     */
    @Subscribe
    public void OnResortChanged(EventBusEvents.ResortChanged event) {
        setTitle(event.getResortName());
        refreshActionBar(0, "");
    }

    /**
     * Replaces the resort tab slot with a fresh list; positions 0, 1, 3 and 4 are handled.
     */
    @Subscribe
    public void OnResetResort(EventBusEvents.ResetResort event) {
        if (positionOfResortTab==0){
            navigator.remove(fragment1);
            fragment1 = getResortProfileFragment();
            navigator.clearBackStack();
            navigator.add(fragment1, "1", false).show(fragment1).commitAllowingStateLoss();
        }
        if (positionOfResortTab==1){
            navigator.remove(fragment2);
            fragment2 = getResortProfileFragment();
            navigator.clearBackStack();
            navigator.add(fragment2, "2", false).show(fragment2).commitAllowingStateLoss();
        }else if (positionOfResortTab==3){
            navigator.remove(fragment4);
            fragment4 = getResortProfileFragment();
            navigator.clearBackStack();
            navigator.add(fragment4, "4", false).show(fragment4).commitAllowingStateLoss();
        }else if (positionOfResortTab==4){
            navigator.remove(fragment5);
            fragment5 = getResortProfileFragment();
            navigator.clearBackStack();
            navigator.add(fragment5, "5", false).show(fragment5).commitAllowingStateLoss();
        }
    }

    /**
     * Registers only once, since EventBus throws when a subscriber registers twice; the upload
     * strip is then synced to the queue's current task count.
     */
    @Override
    public void onStart() {
        super.onStart();
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        if(UploadQueue.getInstance().getTasks() == 0){
            hideUploadSubBar();
        }else{
            showUploadSubBar();
        }

    }

    /**
     * Removes the back-stack listener added in onCreate and marks the app inactive; onResume sets
     * it active again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        navigator.removeOnBackStackChangedListener(mOnBackStackChangedListener);
        SharedPreferencesHelper.getInstance(getApplicationContext()).putBoolean("isAppActive", false);
    }

    /**
     * Clearing after super drops everything the superclass wrote, so STATE_DBUPDATE_TEXT is the
     * only entry a recreation gets back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.clear();
        outState.putString(STATE_DBUPDATE_TEXT, lastDataUpdate);
    }

    @Override
    public void askPermissionsAndChangeProfilePicture() {
        super.askPermissionsAndChangeProfilePicture();
    }

    /**
     * The fragment in the container decides first; when its customOnBackPressed returns false the
     * default back runs. Types are tested in order and the first match wins. With no fragment, or
     * one of another type, the press does nothing.
     */
    @Override
    public void onBackPressed() {
        if (navigator.findFragment(R.id.main_container) instanceof SkitudeFragment) {
            if (!((SkitudeFragment) navigator.findFragment(R.id.main_container)).customOnBackPressed()) {
                super.onBackPressed();
            }
        } else if (navigator.findFragment(R.id.main_container) instanceof ProfileSettingsFilter) {
            if (!((ProfileSettingsFilter) navigator.findFragment(R.id.main_container)).customOnBackPressed()) {
                super.onBackPressed();
            }
        } else if (navigator.findFragment(R.id.main_container) instanceof Settings) {
            if (!((Settings) navigator.findFragment(R.id.main_container)).customOnBackPressed()) {
                super.onBackPressed();
            }
        } else if (navigator.findFragment(R.id.main_container) instanceof ProfileSettingsPrivacy) {
            if (!((ProfileSettingsPrivacy) navigator.findFragment(R.id.main_container)).customOnBackPressed()) {
                super.onBackPressed();
            }
        } else if (navigator.findFragment(R.id.main_container) instanceof ProfileSettingsUserData) {
            if (!((ProfileSettingsUserData) navigator.findFragment(R.id.main_container)).customOnBackPressed()) {
                super.onBackPressed();
            }
        } else if(navigator.findFragment(R.id.main_container) instanceof AppInfo) {
            if (!((AppInfo) navigator.findFragment(R.id.main_container)).customOnBackPressed()) {
                super.onBackPressed();
            }
        } else if(navigator.findFragment(R.id.main_container) instanceof TimeLineFilter) {
            if (!((TimeLineFilter) navigator.findFragment(R.id.main_container)).customOnBackPressed()) {
                super.onBackPressed();
            }
        } else if (navigator.findFragment(R.id.main_container) instanceof Tracker) {
            if (!((Tracker) navigator.findFragment(R.id.main_container)).customOnBackPressed()) {
                super.onBackPressed();
            }
        } else if (navigator.findFragment(R.id.main_container) instanceof ResortListFilter){
            if (!((ResortListFilter) navigator.findFragment(R.id.main_container)).customOnBackPressed()) {
                super.onBackPressed();
            }
        }
    }

    /**
     * Maps the screen density to an asset folder name. Example: low, medium and high give hdpi;
     * 320 gives xhdpi, 480 xxhdpi, 640 xxxhdpi; an unlisted 420 gives xhdpi and 280 gives hdpi.
     */
    protected void setDeviceDensity() {
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        switch(metrics.densityDpi){
            case DisplayMetrics.DENSITY_LOW:
                Globalvariables.setDeviceDensity("hdpi");
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                Globalvariables.setDeviceDensity("hdpi");
                break;
            case DisplayMetrics.DENSITY_HIGH:
                Globalvariables.setDeviceDensity("hdpi");
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                Globalvariables.setDeviceDensity("xhdpi");
                break;
            case DisplayMetrics.DENSITY_XXHIGH:
                Globalvariables.setDeviceDensity("xxhdpi");
                break;
            case DisplayMetrics.DENSITY_XXXHIGH:
                Globalvariables.setDeviceDensity("xxxhdpi");
                break;
            default:
                if(metrics.densityDpi >= 300) {
                    Globalvariables.setDeviceDensity("xhdpi");
                } else {
                    Globalvariables.setDeviceDensity("hdpi");
                }
                break;
        }

    }
    /**
     * Clears the flag, finds the active slot's tab by identity (anything else counts as 4),
     * highlights it and shows the resort menu only on the resort tab.
     */
    private void returnToLastTab() {
        returnToLastTab = false;

        int currentTab = 0;
        if(active == fragment1) {
            currentTab = 0;
        } else if(active == fragment2) {
            currentTab = 1;
        } else if(active == fragment3) {
            currentTab = 2;
        } else if(active == fragment4) {
            currentTab = 3;
        } else {
            currentTab = 4;
        }
        bottomBar.setCurrentItem(currentTab);
        bottomBar.refresh();
        setAppMenuViewVisibility(currentTab == positionOfResortTab);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pending purchases are checked on every resume.
        BillingManager.checkPendingPurchases(this);

        // While the tracker is open the highlight is left alone; the back-stack handler also calls
        // returnToLastTab when the stack empties.
        if(returnToLastTab && !Globalvariables.isTrackerOpened()) {
            returnToLastTab();
        }

        // Example: a previous resume in en and now es sets the es locale and recreates; oldLang
        // becomes es, so the recreated instance does not recreate again. On the first resume after
        // process start oldLang is null and nothing happens.
        if(!TextUtils.isEmpty(oldLang) && !Utils.getLang(getApplicationContext()).equals(oldLang)){
            Lokalise.setLocale(Utils.getLang(getApplicationContext()));
            recreate();
            overridePendingTransition(0, 0);
        }
        oldLang = Utils.getLang(getApplicationContext());


        SharedPreferencesHelper.getInstance(getApplicationContext()).putBoolean("isAppActive", true);

        // Geofence messages, the inbox badge and a queued 3D map dialog are checked on each
        // resume.
        addGeofences();
        showGeofenceMessages();

        getPushMessages();

        DialogMap3DItem map3DItem = Globalvariables.getPush3DmapItem();
        // The item is cleared before showing, so it appears once.
        if (map3DItem != null) {
            Globalvariables.setPush3DmapItem(null);
            Bundle bundleMap3DDownloaded = new Bundle();
            bundleMap3DDownloaded.putString("title", map3DItem.getTitle());
            bundleMap3DDownloaded.putString("message", map3DItem.getMessage());
            bundleMap3DDownloaded.putString("url", map3DItem.getUrl());
            bundleMap3DDownloaded.putString("url_image", map3DItem.getUrl_image());
            bundleMap3DDownloaded.putString("url_video", map3DItem.getUrl_video());
            navigator.showDialog(new DialogMap3Ddownloaded(), bundleMap3DDownloaded, "DialogMap3Ddownloaded");
        }

        // muestra los términos de uso al acceder a la pantalla principal y comprobar
        if(!CorePreferences.getUsername(this).isEmpty() && Globalvariables.isMustShowSkitudeUsageConditions() && !Utils.isRunningTest() ) {
            // Only for a signed-in user with the usage-conditions flag set, outside tests.
            Intent intent = new Intent(this, UsageConditionsSkitudeActivity.class);
            startActivity(intent);
        }
    }


    /**
     * Shows the stored geofence messages whose ids are in the triggered list, then empties both
     * stored values so each shows once. Example: ids a,b with entries a and c show only a. A JSON
     * error before the clearing leaves both values stored.
     */
    protected void showGeofenceMessages(){
        SharedPreferences sharedPref = SharedPreferencesHelper.getInstance(getApplicationContext()).getSP();
        try {
            JSONArray geofencesArray = new JSONArray(sharedPref.getString("geofenceArray", "[]"));
            String geofencesIdsConcat = sharedPref.getString("geofencesIds","");
            ArrayList<String> arrayKeysToDelete = new ArrayList<String>();
            if (geofencesIdsConcat != null && !TextUtils.isEmpty(geofencesIdsConcat)) {
                arrayKeysToDelete = new ArrayList<>(Arrays.asList(geofencesIdsConcat.split(",")));
            }
            for (String value : arrayKeysToDelete) {
                for (int i = 0; i < geofencesArray.length(); i++){
                    // Message text is the entry's value under the current language code.
                    if (value.equals((geofencesArray.getJSONObject(i).optString("id")))){
                        JSONObject jsonObject = geofencesArray.getJSONObject(i);
                        if (jsonObject==null)
                            continue;
                        try {
                            mFirebaseAnalytics = ((SkitudeApplication) getApplication()).getTrackerFirebaseAnalytics();
                            bundleAnalytics = new Bundle();
                            bundleAnalytics.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Contextual Message");
                            bundleAnalytics.putString(FirebaseAnalytics.Param.ITEM_VARIANT, jsonObject.optString("id", "") + " | " +
                                    jsonObject.optString(Utils.getLang(getApplicationContext()),""));
                            mFirebaseAnalytics.logEvent("Notifications", bundleAnalytics);
                            String title = jsonObject.optString("title","");
                            String message = jsonObject.optString(Utils.getLang(getApplicationContext()),"");
                            String url = jsonObject.optString("url","");
                            // Without a URL a plain dialog shows; with one, View opens it in any
                            // app that handles the link.
                            if(TextUtils.isEmpty(url)){
                                bundleAnalytics.putString(FirebaseAnalytics.Param.CONTENT, "Received");
                                mFirebaseAnalytics.logEvent("Notifications", bundleAnalytics);
                                showDialog(title, message);
                            }else{
                                Utils.showSimpleAlertDialog(this, title, message,
                                        getString(R.string.ALERT_BUTTON_VIEW_PUSH), getString(R.string.ALERT_BUTTON_CLOSE_PUSH), false,
                                        (dialog, id) -> {
                                            bundleAnalytics.putString(FirebaseAnalytics.Param.CONTENT, "Open");
                                            mFirebaseAnalytics.logEvent("Notifications", bundleAnalytics);
                                            Intent intent = new Intent(Intent.ACTION_VIEW);
                                            intent.setData(Uri.parse(url));
                                            startActivity(intent);
                                        },
                                        (dialog, id) -> {
                                            bundleAnalytics.putString(FirebaseAnalytics.Param.CONTENT, "Received");
                                            mFirebaseAnalytics.logEvent("Notifications", bundleAnalytics);
                                        });
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            }
            sharedPref.edit().putString("geofencesIds", "").apply();
            sharedPref.edit().putString("geofenceArray", "[]").apply();
        }
        catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The flag is reset with a synchronous commit before the queued pushes are shown, each as its
     * own alert, and the queue is cleared. The fresh analytics bundle carries no category, so
     * button taps log only CONTENT.
     */
    protected void getSalesForcePush(){
        boolean newMessageSalesForce = SharedPreferencesHelper.getInstance(getApplicationContext()).getBoolean("newMessageSalesForce",false);
        if (newMessageSalesForce){
            SharedPreferences.Editor editor = SharedPreferencesHelper.getInstance(getApplicationContext()).getEditor();
            editor.putBoolean("newMessageSalesForce", false);
            editor.commit();
            //Obtenemos los mensajes y los mostramos uno a uno. Después eliminamos todos de la array.
            ArrayList<SalesForcePushItem> arrayPushes = SalesForcePushArray.getArrayPushes();
            mFirebaseAnalytics = ((SkitudeApplication) getApplication()).getTrackerFirebaseAnalytics();
            bundleAnalytics = new Bundle();
            for (int i=0; i< arrayPushes.size(); i++){
                createAlertFromPush(arrayPushes.get(i).getMessage(), arrayPushes.get(i).getUrl(), arrayPushes.get(i).getTitle());
            }
            SalesForcePushArray.clear();
        }
    }

    /**
     * The stored uuid is cleared on success, or on error only when the server calls it invalid;
     * other errors keep it for the next start. The message shows only while the activity is alive.
     */
    protected void getMessageFromUuid(){
        ApiInbox.getMessage(this, CorePreferences.getMessageUuid(this), new ApiInbox.GetMessageListener(){
            @Override
            public void onSuccess(MessageListResponseAllOfObjectData message) {
                CorePreferences.setMessageUuid(MainActivity.this, "");
                runOnUiThread(()->{
                    if(isActivityAlive && message != null) {
                        MainActivity.this.showMessage(message);
                        clearNotifications();

                    }
                });
            }

            @Override
            public void onError(boolean invalidUuid, String error) {
                if(invalidUuid) {
                    CorePreferences.setMessageUuid(MainActivity.this, "");
                }
            }
        });
    }

    /**
     * The badge dot shows when the response holds any message and hides otherwise; before the
     * inbox item exists nothing changes. System notifications are cleared either way.
     */
    private void getPushMessages() {
        ApiInbox.getMessages(this, 1, 1, "0", new ApiInbox.GetMessagesListener() {
            @Override
            public void onSuccess(MessageListResponseAllOfObjectData[] messageListResponse) {
                    runOnUiThread(() -> {
                        if(appMenu == null) {
                            appMenu = appMenuView.getMenu();
                        }
                        if(appMenu != null) {
                            MenuItem item = appMenu.findItem(APP_MENU_INBOX_ITEM_CODE);
                            if (item != null) {
                                if (messageListResponse != null && messageListResponse.length != 0) {
                                    // Solo mostramos el punto cuando hay mensajes, sin número
                                    ((GradientDrawable) item.getActionView().findViewById(R.id.badge).getBackground()).setColor(AppColors.getInstance(MainActivity.this).getBadgeColor());
                                    item.getActionView().findViewById(R.id.badge).setVisibility(View.VISIBLE);
                                } else {
                                    item.getActionView().findViewById(R.id.badge).setVisibility(View.GONE);
                                }
                            }
                        }
                        clearNotifications();
                    });
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * Turns an inbox message into a dialog by type, then marks it read when it has a uuid, even if
     * showing failed. An unknown type shows nothing; a null type makes the string switch throw,
     * which is caught, and the message is still marked read.
     */
    public void showMessage(MessageListResponseAllOfObjectData response){
        try {
            PushObject pushTemp = new PushObject();
            pushTemp.setType(response.getType());
            pushTemp.setTitle(response.getTitle());
            pushTemp.setMessage(response.getMessage());
            pushTemp.setUrl(response.getUrl());
            pushTemp.setUrl_image(response.getImageUrl());
            pushTemp.setUrl_video(response.getUrl());
            pushTemp.setIdPush(response.getUuid());
            mFirebaseAnalytics = ((SkitudeApplication) getApplication()).getTrackerFirebaseAnalytics();
            bundleAnalytics = new Bundle();
            bundleAnalytics.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "Push Message");
            bundleAnalytics.putString(FirebaseAnalytics.Param.ITEM_VARIANT, response.getUuid() + " | " + pushTemp.getTitle() + " | " + pushTemp.getType());
            switch (pushTemp.getType()) {
                case "standard":
                    // An image URL uses the image dialog; otherwise a text alert.
                    if ( !TextUtils.isEmpty(pushTemp.getUrl_image()) ){
                        Bundle bundle = new Bundle();
                        bundle.putString("title", pushTemp.getTitle());
                        bundle.putString("message", pushTemp.getMessage());
                        bundle.putString("url", pushTemp.getUrl());
                        bundle.putString("url_image", pushTemp.getUrl_image());
                        bundle.putString("id", pushTemp.getIdPush());
                        navigator.showDialog(new DialogPushWithImage(), bundle, "DialogImagePush");
                    }else {
                        createAlertFromPush(pushTemp.getMessage(), pushTemp.getUrl(), pushTemp.getTitle());
                    }
                    break;
                case "challenge":
                    String challengePush = "";
                    try {
                        challengePush = response.getElementUuid();
                        if (challengePush != null && TextUtils.isEmpty(challengePush)) {
                            challengePush = challengePush.replaceAll("\\D+", "");
                        }
                    }catch (Exception e){
                        HyperLog.e("showMessage", "challengePush: " + e.getMessage());
                    }
                    if ( !TextUtils.isEmpty(pushTemp.getUrl_image()) ){
                        Bundle bundle = new Bundle();
                        bundle.putString("title", pushTemp.getTitle());
                        bundle.putString("message", pushTemp.getMessage());
                        bundle.putString("url", pushTemp.getUrl());
                        bundle.putString("url_image", pushTemp.getUrl_image());
                        bundle.putString("id", pushTemp.getIdPush());
                        bundle.putString("challangeUuid", challengePush);
                        navigator.showDialog(new DialogPushWithImage(), bundle, "DialogImagePush");
                    }else {
                        String finalChallengePush1 = challengePush;
                        // Without an image, the go button opens the challenge through
                        // viewChallenge and OK logs Received.
                        Utils.showAlertDialog(this, pushTemp.getTitle(), pushTemp.getMessage(),
                            getString(R.string.LAB_GOTO_CHALLENGE),
                            "",
                            getString(R.string.LAB_OK), true,
                                (dialog, id) -> viewChallenge(finalChallengePush1),
                            null,
                            (dialog, id) -> {
                                bundleAnalytics.putString(FirebaseAnalytics.Param.CONTENT, "Received");
                                mFirebaseAnalytics.logEvent("Notifications", bundleAnalytics);
                            });
                    }
                    break;
                case "newfollower":
                    String followerUuid = "";
                    if(response.getElementUuid() != null){
                        followerUuid = response.getElementUuid();
                    }
                    // The follower's profile is fetched to set the follow state; an error still
                    // shows the dialog, as not following.
                    ApiProfile.getProfileBasic(this, followerUuid, new ApiProfile.BasicProfileResponseListener() {
                        @Override
                        public void onComplete(BasicProfileResponse userProfileResponse) {

                            // True only when every level is present and following is true.
                            boolean iamFollowing = userProfileResponse != null
                                    && userProfileResponse.getObject() != null
                                    && userProfileResponse.getObject().getFollowing() != null
                                    && userProfileResponse.getObject().getFollowing();

                            createDialogNewFollower(response.getTitle(), response.getMessage(), response.getElementUuid(), response.getImageUrl(), iamFollowing, response.getType());
                        }

                        @Override
                        public void onError(String error) {
                            createDialogNewFollower(response.getTitle(), response.getMessage(), response.getElementUuid(), response.getImageUrl(), false, response.getType());
                        }
                    });
                    break;
                case "newtracklike":
                case "newphotolike":
                    createDialogNewFollower(response.getTitle(), response.getMessage(), response.getElementUuid(), response.getImageUrl(), false, response.getType());
                    break;
                case "trackvideoshare":
                    Bundle bundle = new Bundle();
                    bundle.putString("title", pushTemp.getTitle());
                    bundle.putString("message", pushTemp.getMessage());
                    bundle.putString("url", pushTemp.getUrl());
                    bundle.putString("url_image", pushTemp.getUrl_image());
                    bundle.putString("id", pushTemp.getIdPush());
                    // The video URL comes from the extra keyed url_video; the last such extra
                    // wins.
                    if (response.getExtras() != null && response.getExtras().length > 0) {
                        for (TimelineResponseAllOfObjectStatistics extra : response.getExtras()) {
                            if ((extra != null && extra.getKey()!=null && extra.getKey().equals("url_video"))) {
                                bundle.putString("url_video", extra.getValue());
                            }
                        }
                    }
                    navigator.showDialog(new DialogMap3Ddownloaded(), bundle, "DialogMap3Ddownloaded");
                    break;
            }
        } catch(Exception ex) {
            ex.printStackTrace();
        }

        if(response.getUuid() != null) {
            ApiInbox.markAsReaded(this, response.getUuid());
        }
    }

    /**
     * Lets push dialogs ask for a challenge through EventBus.
     */
    @Subscribe
    public void viewChallenge(EventBusEvents.ViewChallenge event) {
        viewChallenge(event.getChallangeUuid());
    }

    /**
     * Logs an "Open" event on the current analytics bundle, set by a push dialog or, when the
     * challenge comes from the inbox, here. An empty uuid or an unknown challenge falls back to
     * the list.
     */
    private void viewChallenge(String challangeUuid) {
        // A fresh bundle is made only when no message path has set one yet.
        if (bundleAnalytics == null) {
            mFirebaseAnalytics = ((SkitudeApplication) getApplication()).getTrackerFirebaseAnalytics();
            bundleAnalytics = new Bundle();
        }
        bundleAnalytics.putString(FirebaseAnalytics.Param.CONTENT, "Open");
        mFirebaseAnalytics.logEvent("Notifications", bundleAnalytics);
        if (!TextUtils.isEmpty(challangeUuid)) {
            // The lookup by uuid is asynchronous; a found challenge opens the detail after the
            // joined check.
            DBManagerAppData.getPushChallengeFromUuid(getApplicationContext(), challangeUuid, (ChallengeItem challenge) -> {
                if(challenge != null){
                    openChallengeDetailWithId(challenge.getId(), challenge);
                } else {
                    openDeeplinkTask("challenges");
                }
            });
        } else {
            openDeeplinkTask("challenges");
        }
    }

    /**
     * The message text is passed as profile_name.
     */
    private void createDialogNewFollower(String title, String msg, String uuid, String url, boolean iamFollowing, String type){
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("profile_name", msg);
        bundle.putString("uuid", uuid);
        bundle.putString("profile_image_url", url);
        bundle.putBoolean("iamfollowing", iamFollowing);
        bundle.putString("type", type);
        navigator.showDialog(new DialogNewFollower(), bundle, "DialogNewFollower");
    }


    protected void openUrlPush(String url){
        Utils.openWebWiewInApp(url, "","", this);
    }

    /**
     * Builds an alert whose buttons depend on the URL: http or https gives View and Close; the
     * app's own scheme with a known target gives Go and Maybe later; anything else gives OK. Links
     * in the message are made tappable.
     */
    protected void createAlertFromPush(String message, final String url, String title){
        TextView msg = new TextView(this);
        SpannableString spanMsg = new SpannableString(message);
        Linkify.addLinks(spanMsg, Linkify.ALL);  //Linkify the message
        msg.setText(spanMsg);
        msg.setMovementMethod(LinkMovementMethod.getInstance());
        // Padding is in pixels.
        msg.setPadding(65, 15, 30, 15);


        AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setTitle(title);

        // startsWith http also covers https.
        if( !TextUtils.isEmpty(url) && url.startsWith("http") ) {
            alert.setPositiveButton(getString(R.string.ALERT_BUTTON_VIEW_PUSH), (dialog, id) -> {
                bundleAnalytics.putString(FirebaseAnalytics.Param.CONTENT, "Open");
                mFirebaseAnalytics.logEvent("Notifications", bundleAnalytics);
                openUrlPush(url);
            });
            alert.setNegativeButton(getString(R.string.ALERT_BUTTON_CLOSE_PUSH), (dialog, id) -> {
                bundleAnalytics.putString(FirebaseAnalytics.Param.CONTENT, "Received");
                mFirebaseAnalytics.logEvent("Notifications", bundleAnalytics);
            });
        } else {
            if(!TextUtils.isEmpty(url) && url.startsWith(SharedPreferencesHelper.getInstance(this).getString("url_scheme","")+"://"))
            {
                final String intermedium_url = url.replace(SharedPreferencesHelper.getInstance(this).getString("url_scheme","")+"://","");
                if (intermedium_url.equals("tracker")
                        || intermedium_url.equals("navigator")
                        || intermedium_url.contains("challenges")
                        || intermedium_url.contains("webview")
                        || intermedium_url.contains("signup")) {
                    alert.setPositiveButton(getString(R.string.ALERT_BUTTON_GO_PUSH), (dialog, id) -> {
                        bundleAnalytics.putString(FirebaseAnalytics.Param.CONTENT, "Open");
                        mFirebaseAnalytics.logEvent("Notifications", bundleAnalytics);
                        if (intermedium_url.contains("challenges?")){
                            try {
                                // The replace leaves only the id; the lookup runs asynchronously
                                // and falls back to the list.
                                String id_challenge = intermedium_url.replace("challenges?id=","");
                                String lang = Utils.getLang(getApplicationContext());
                                DBManagerAppData.getPushChallenge(getApplicationContext(), id_challenge, lang, (ChallengeItem challenge) -> {
                                    if(challenge != null){
                                        openChallengeDetail(challenge.getId(), challenge);
                                    } else {
                                        openDeeplinkTask("challenges");
                                    }
                                });
                            }catch (Exception e){
                                Log.e("challenges push error:", (e.getMessage()!=null? e.getMessage():""));
                            }
                        } else if(intermedium_url.equals("challenges")) {
                            // A bare challenges target pushes the list over the current tab with
                            // no tag.
                            navigator.loadFrag(getString(R.string.app_type).equals("Skitude") ? getChallengesSkitudeFragment() : getChallengesFragment(), null);
                        } else {

                            if(intermedium_url.equals("tracker")){
                                openTracker();
                            }else if (intermedium_url.equals("navigator")){
                                openNavigator();
                            }else if(intermedium_url.equals("signup")){ //deeplink para que aparezca el modal de signup si lo tuviera
                                signupDeeplink();
                            } else
                            if (intermedium_url.contains("webview")){
                                final String goToWebviewUrl = intermedium_url.replace("webview?url=","");
                                Intent intent = new Intent(this, WebviewGeneralActivity.class);
                                intent.putExtra("title", "");
                                intent.putExtra("url", goToWebviewUrl);
                                intent.putExtra("openInApp", true);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else
                            if(intermedium_url.equals("premium")){
                                final String strSlides = intermedium_url.replace("premium?slides=", "");
                                if(strSlides.toLowerCase().equals("true")){
                                    navigator.showDialog(new SlidesSkitudePremium(), null, "dialogSlidesPremium");
                                }else {
                                    startActivity(new Intent(this, SubscriptionActivity.class));
                                }
                            }
                        }
                    });
                    alert.setNegativeButton(getString(R.string.LAB_MAYBE_LATER), (dialog, id) -> {
                        bundleAnalytics.putString(FirebaseAnalytics.Param.CONTENT, "Received");
                        mFirebaseAnalytics.logEvent("Notifications", bundleAnalytics);
                    });
                } else {
                    alert.setNeutralButton(getString(R.string.LAB_OK), (dialog, id) -> {
                        bundleAnalytics.putString(FirebaseAnalytics.Param.CONTENT, "Received");
                        mFirebaseAnalytics.logEvent("Notifications", bundleAnalytics);
                    });
                }
            } else {
                alert.setNeutralButton(getString(R.string.LAB_OK), (dialog, id) -> {
                    bundleAnalytics.putString(FirebaseAnalytics.Param.CONTENT, "Received");
                    mFirebaseAnalytics.logEvent("Notifications", bundleAnalytics);
                });
            }

        }

        alert.setView(msg);
        alert.show();
    }


    /**
     * Cancels every notification of this app; a RuntimeException is logged.
     */
    protected void clearNotifications() {
        try {
            NotificationManagerCompat.from(getApplicationContext()).cancelAll();
        } catch (RuntimeException e) {
            Log.i("PushAndroid", "RuntimeException:  " + e);
        }
    }

    /**
     * Only tracker, navigator and challenges are known; other names do nothing.
     */
    public void openDeeplinkTask(String deeplink){
        switch (deeplink) {
            case "tracker":
                openTracker();
                break;
            case "navigator":
                openNavigator();
                break;
            case "challenges":
                openChallengesList();
                break;
        }
    }

    public void openChallengeDetail(int id, ChallengeItem challenge) {
        openChallengeDetailWithId(id, challenge);
    }

    /**
     * challenge must not be null; its uuid is used for the joined check.
     */
    @Override
    public void openChallengeDetailWithId(int id, ChallengeItem challenge) {
        isUserJoined(this, challenge.getChallengeUuid(), challenge);
    }

    /**
     * Fetches the user's challenges and marks the given one joined when any uuid matches; an error
     * counts as not joined. uuidChallenge must not be null. The detail is pushed only while the
     * activity is alive, allowing state loss since the reply can arrive after state was saved.
     */
    protected void isUserJoined(Context context, String uuidChallenge, ChallengeItem challenge) {
        ApiChallenges.challengeGet(context, CorePreferences.getUserUuid(context, ""), new ApiChallenges.ChallengeGetListener() {
            @Override
            public void onComplete(UserChallengesResponseObject[] objects) {
                boolean isJoined = false;
                Bundle bundle;
                if(objects!=null){
                    for (UserChallengesResponseObject item : objects) {
                        if (item!=null && uuidChallenge.equals(item.getUuid())) {
                            isJoined = true;
                        }
                    }
                }
                if (isActivityAlive) {
                    challenge.setUserJoined(isJoined);
                    bundle = new Bundle();
                    bundle.putString("username", CorePreferences.getUsername(MainActivity.this));
                    ChallengeDetail challengeDetail = new ChallengeDetail();
                    challengeDetail.setArguments(bundle);
                    challengeDetail.setChallenge(challenge);
                    navigator.loadFragAllowingStateLoss(challengeDetail, "");
                }
            }

            @Override
            public void onError(String message) {
                if (isActivityAlive) {
                    challenge.setUserJoined(false);
                    Bundle bundle = new Bundle();
                    bundle.putString("username", CorePreferences.getUsername(MainActivity.this));
                    ChallengeDetail challengeDetail = new ChallengeDetail();
                    challengeDetail.setArguments(bundle);
                    challengeDetail.setChallenge(challenge);
                    navigator.loadFragAllowingStateLoss(challengeDetail, "");
                }
            }

        });
    }

    /**
     * Copies the preference-screen unit choices into CorePreferences only where those are still
     * empty. Example: nothing stored anywhere gives celsius and metric.
     */
    public void checkAppReferenceSystemMode(){
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        String temperature = "";
        String unit_system = "";
        temperature = sharedPrefs.getString("preference_key_temperature_unit_system", "celsius");
        if(CorePreferences.getTemperatureUnitSystem(this, "").equals("")) {
            CorePreferences.setTemperatureUnitSystem(this, temperature);
        }

        unit_system = sharedPrefs.getString("preference_key_reference_unit_system", "metric");

        if(CorePreferences.getUnitSystem(getApplicationContext(), "").equals("")) {
            CorePreferences.setUnitSystem(this, unit_system);
        }
    }

    /**
     * Requires active to be a MenuSelectorEstacions; the cast throws otherwise.
     */
    @Override
    public void onResortSelected() {
        ((MenuSelectorEstacions)active).pushResortFragment();
        moveToTabAndSetNameResort();
    }

    @Override
    public void onResortListOpened() {
        setAppMenuViewVisibility(false);
    }

    /**
     * Refreshes the toolbar and tabs for the current back stack, then highlights the resort tab.
     */
    public void moveToTabAndSetNameResort(){
        setMainActivityControlsDependingOnFragmentsBackStack();
        bottomBar.setCurrentItem(positionOfResortTab);
        bottomBar.refresh();
    }

    /**
     * Makes the given resort the current one, as picking it in the resort list does, and shows
     * the resort tab with that resort's menu. The resort is read from the app data by id; the name
     * given is the title when the app data has none. The uuid is not needed for the lookup.
     */
    public void loadResortAndOpenMenuResort(int resortId, String resortUuid, String resortName) {
        // The location is read on the calling thread and the database work runs on a new thread;
        // the result is applied on the UI thread unless the activity is finishing. The returned
        // resort must not be null.
        android.location.Location location = Globalvariables.getmLastLocation();
        new Thread(() -> {
            com.syrivan.skitudelibrary.resort.ResortItem resort = DBManagerAppData.getResortDataAndResetResortGlobals(getApplicationContext(), resortId, location);
            runOnUiThread(() -> {
                if (isFinishing()) {
                    return;
                }
                String name = !TextUtils.isEmpty(resort.getName()) ? resort.getName() : resortName;
                Globalvariables.setResortName(name);
                // OnResortChanged then sets the title from this name.
                EventBus.getDefault().post(new EventBusEvents.ResortChanged(name));
                if (bottomBar.getCurrentItem() == positionOfResortTab) {
                    // A reselected tab is ignored by the tab listener, so the tab goes back to its
                    // list here and the new resort's menu is pushed over it.
                    navigator.clearBackStack();
                    // Runs queued fragment work now so the resort screen is pushed on an empty
                    // stack.
                    getSupportFragmentManager().executePendingTransactions();
                    if (active instanceof ResortList) {
                        ((ResortList) active).pushResortFragment();
                    } else if (active instanceof MenuSelectorEstacions) {
                        ((MenuSelectorEstacions) active).pushResortFragment();
                    }
                }
                moveToTabAndSetNameResort();
            });
        }).start();
    }

    @Override
    public void OnOpenResortMenu() {
        // Opening the menu also hides the soft keyboard.
        setAppMenuViewVisibility(true);
        hideKeyboard(this);
    }

    /**
     * Static so any activity can call it.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void OnCloseResortMenu() {
        setAppMenuViewVisibility(false);
    }

    /**
     * Logs out; if login is required the activity is replaced by the logout window, otherwise the
     * slots are reset in place.
     */
    @Override
    public void logoutUser() {
        Utils.logout(this, true);
        if(Utils.isRequiredLogin(this)) {
            startActivity(Utils.goToLogoutWindowActivity(this));
            finish();
        } else {
            onLogout();
        }
    }

    /**
     * Clears the cached profile, rebuilds the profile slot (position 0 or 4) and the timeline slot
     * (position 0, 1, 3 or 4) hidden, then selects the resort tab.
     */
    public void onLogout(){
        CorePreferences.setResponseProfile(getApplicationContext(), null);

        if (profileTab == 0) {
            navigator.remove(fragment1);
            fragment1 = getProfileFragment();
            navigator.add(fragment1, "1", true).hide(fragment1);
        } else if (profileTab == 4) {
            navigator.remove(fragment5);
            fragment5 = getProfileFragment();
            navigator.add(fragment5, "5", true).hide(fragment5);
        }

        if (positionOfTimelineTab == 0) {
            navigator.remove(fragment1);
            fragment1 = getTimelineFragment();
            navigator.add(fragment1, "1", true).hide(fragment1);
        }
        if (positionOfTimelineTab == 1) {
            navigator.remove(fragment2);
            fragment2 = getTimelineFragment();
            navigator.add(fragment2, "2", true).hide(fragment2);
        }
        if (positionOfTimelineTab == 3) {
            navigator.remove(fragment4);
            fragment4 = getTimelineFragment();
            navigator.add(fragment4, "4", true).hide(fragment4);
        }
        if (positionOfTimelineTab == 4) {
            navigator.remove(fragment5);
            fragment5 = getTimelineFragment();
            navigator.add(fragment5, "5", true).hide(fragment5);
        }

        refreshActionBar(positionOfResortTab,"");
        bottomBar.setCurrentItem(positionOfResortTab);
        bottomBar.refresh();
    }

    //********* Configuración del banner ********
    @Override
    public void showAdsSkitude(){
        // Screenshot mode hides the banner; otherwise configureBottomBanner sets it up.
        if (Globalvariables.getScreenShotMode()) {
            RelativeLayout bannerLayout = (RelativeLayout) findViewById(R.id.bannerBottom);
            if (bannerLayout != null) {
                ((RelativeLayout) findViewById(R.id.bannerBottom)).setVisibility(View.GONE);
            }
        } else {
            configureBottomBanner();
        }
    }

    @Override
    public void removeAdsSktiude(){
        ((RelativeLayout) findViewById(R.id.bannerBottom)).setVisibility(View.GONE);
    }

    /**
     * Read by onOptionsItemSelected to skip its back-stack pop.
     */
    @Override
    public void addCustomBackButton(){
        isCustomBackButton = true;
    }

    @Override
    public void removeCustomBackButton(){
        isCustomBackButton = false;
    }

    /**
     * Always rebuilds slot fragment4, bar position 3, as a challenges list, keeping its screen
     * name and title, and adds it hidden.
     */
    public void resetChallengesTab() {
        String screenName = fragment4.getScreenName();
        final String title = fragment4.getTitle();
        navigator.remove(fragment4);
        fragment4 = getString(R.string.app_type).equals("Skitude") ? getChallengesSkitudeFragment() : getChallengesFragment();
        fragment4.setScreenName(screenName);
        fragment4.setTitle(title);
        navigator.add(fragment4, "4",false).hide(fragment4).commit();
    }

    //**** Parpadeo del cuadrado rojo del tab de tracking
    public void initAnimationTracking() {
        // The handler is created once and reused, so the old runnable is removed through the
        // same handler that posted it.
        if (timerHandler == null) {
            timerHandler = new Handler();
        }
        if(timerRunnable != null) {
            timerHandler.removeCallbacks(timerRunnable);
        }

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        // One fifth of the screen width and 56 dp tall, centered at the bottom, so the square
        // covers the middle of five tabs. Example: 1080 px wide gives 216 px.
        int width = metrics.widthPixels/5;

        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, UnitConverter.dpToPx(56, res));
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        recTracker.setLayoutParams(layoutParams);
        recTracker.setVisibility(View.VISIBLE);

        // Each tick alternates a 500 ms fade-in and fade-out and reposts itself after 1000 ms,
        // until removed.
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                if(!colorChanged) {
                    colorChanged = true;
                    fadeInAndShowImage(recTracker);
                    recTracker.setElevation(100); //Al mostrarse lo pintamos encima de todo
                } else {
                    fadeOutAndHideImage(recTracker);
                    colorChanged = false;
                }
                bottomBar.refresh();
                timerHandler.postDelayed(this, 1000);
            }
        };
        timerHandler.postDelayed(timerRunnable, 1000);
    }

    /**
     * An alpha animation does not change visibility, so the end listener sets GONE to keep the
     * square hidden.
     */
    private void fadeOutAndHideImage(final ImageView img)
    {
        Animation fadeOut = new AlphaAnimation(1, 0);
        fadeOut.setInterpolator(new AccelerateInterpolator());
        fadeOut.setDuration(500);
        fadeOut.setAnimationListener(new Animation.AnimationListener()
        {
            public void onAnimationEnd(Animation animation)
            {
                img.setVisibility(View.GONE);
            }
            public void onAnimationRepeat(Animation animation) {}
            public void onAnimationStart(Animation animation) {}
        });
        img.startAnimation(fadeOut);
    }

    /**
     * Sets VISIBLE when the fade-in ends.
     */
    private void fadeInAndShowImage(final ImageView img)
    {
        Animation fadeIn = new AlphaAnimation(0, 1);
        fadeIn.setInterpolator(new AccelerateInterpolator());
        fadeIn.setDuration(500);
        fadeIn.setAnimationListener(new Animation.AnimationListener()
        {
            public void onAnimationEnd(Animation animation)
            {
                img.setVisibility(View.VISIBLE);
            }
            public void onAnimationRepeat(Animation animation) {}
            public void onAnimationStart(Animation animation) {}
        });
        img.startAnimation(fadeIn);
    }

    /**
     * Forwards every result to the Facebook callback manager after the superclass.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        mManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * With onlyCurrent true, rebuilds only while the profile tab is selected. Clears the refresh
     * flag, rebuilds the profile slot at position 0 or 4 with isProfileView, and when that tab is
     * selected hides the other slots and makes it active.
     */
    public void onRefreshProfile(boolean onlyCurrent){
        if (!onlyCurrent || bottomBar.getCurrentItem() == profileTab) {
            Globalvariables.setRefreshProfile(false);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isProfileView", true);
            SkitudeFragment newProfileFragment = getProfileFragment();
            newProfileFragment.setArguments(bundle);
            if (profileTab == 0) {
                navigator.remove(fragment1);
                fragment1 = newProfileFragment;
                navigator.clearBackStack();
                navigator.add(fragment1, "1", false).show(fragment1).commitAllowingStateLoss();
                if (profileTab == bottomBar.getCurrentItem()) {
                    navigator.hide(fragment2, true);
                    navigator.hide(fragment3, true);
                    navigator.hide(fragment4, true);
                    navigator.hide(fragment5, true);
                    fragment1.isActive();
                    navigator.hide(active, true);
                    active = fragment1;
                    bottomBar.setCurrentItem(profileTab);
                    bottomBar.refresh();
                }
            }
            if (profileTab == 4) {
                navigator.clearBackStack();
                navigator.remove(fragment5);
                fragment5 = newProfileFragment;
                navigator.clearBackStack();
                navigator.add(fragment5, "5", false).show(fragment5).commitAllowingStateLoss();
                if (profileTab == bottomBar.getCurrentItem()) {
                    fragment5.isActive();
                    navigator.hide(fragment1, true);
                    navigator.hide(fragment2, true);
                    navigator.hide(fragment3, true);
                    navigator.hide(fragment4, true);
                    navigator.hide(active, true);
                    active = fragment5;
                    bottomBar.setCurrentItem(profileTab);
                    bottomBar.refresh();
                }
            }
        }
    }

    public int getProfileTab() {
        return profileTab;
    }

    public int getChallengesTab() {
        return challengesTab;
    }

    public int getResortTab() {
        return positionOfResortTab;
    }

    /**
     * Shows the action bar on every configuration change handled here, before the superclass runs.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if(getSupportActionBar()!=null)
            getSupportActionBar().show();
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Joining a challenge rebuilds the challenges slot.
     */
    @Subscribe
    public void OnChallengeJoined(EventBusEvents.OnChallengeJoined event){
        resetChallengesTab();
    }

    /**
     * Returns false here; an override returning true leaves the settings item out of the config
     * menu.
     */
    protected boolean isSkitudeApp () {
        return false;
    }

    @Subscribe
    public void onTrackFinished(EventBusEvents.onTrackFinished event){
    }

    @Subscribe
    public void onTrackStarted(EventBusEvents.onTrackStarted event) {
    }

    public SkitudeFragment getActiveFragment(){ return active; }

    /**
     * Shows the drag-and-drop tutorial while showTutorial is true, its default, or when the test
     * flag asks for it.
     */
    protected void openHomeTutorial(){
        if (SharedPreferencesHelper.getInstance(this).getBoolean("showTutorial", true) || GlobalVariablesTest.INSTANCE.getShowHomeDragAndDropTutorial()) {
            Utils.sendScreenNameToAnalytics("tutorial_drag_drop", this, null);
            DialogHomeTutorial dialogFragment = new DialogHomeTutorial();
            dialogFragment.show(getSupportFragmentManager(), "tutorial");
        }
    }

}
