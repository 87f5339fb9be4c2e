/*
 * Exercises the resort features through the screens and calls the app itself uses, on a fresh app
 * process per test. It covers the home widgets and their units, the webcam viewer, SOS dialling
 * and coordinates, the drag-and-drop home edit and its add mode, the favourites list, geofence
 * entry messages and the QR scanner's result. Views are found by id or by visible text through
 * AppRun. Settle and waitFor give the app's asynchronous work time to finish, and the started
 * intents are read instead of followed. The drag-and-drop layout and the home edit mode are static
 * and shared between tests, which is why the @After hook resets both.
 */
package com.syrivan.skitudelibrary.resort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.gms.location.Geofence;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.renbevex.renbevex.AppRun;
import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.MainActivity;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.Sos;
import com.syrivan.skitudelibrary.apiskitude.FavoritesResorts;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.geofence.GeofenceTransitionsJobIntentService;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.homelayouts.HomeLayout;
import com.syrivan.skitudelibrary.menudraganddrop.menuhome.ResortMenu;
import com.syrivan.skitudelibrary.menudraganddrop.menuhome.ResortMenuAddMode;
import com.syrivan.skitudelibrary.menudraganddrop.menuhome.helper.SimpleItemTouchHelperCallback;
import com.syrivan.skitudelibrary.menudraganddrop.menuhome.ResortMenuAdapterDashboard;
import com.syrivan.skitudelibrary.qr.QrScanActivity;
import com.syrivan.skitudelibrary.qr.QrScanMaster;
import com.syrivan.skitudelibrary.userprofile.userprofile.Profile;
import com.syrivan.skitudelibrary.webcams.WebcamsList;
import com.syrivan.skitudelibrary.webviews.WebviewGeneralActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import me.dm7.barcodescanner.zxing.ZXingScannerView;

/**
 * The resort's jobs, its geofence messages and QR scan, each reached
 * as the app reaches it, on the stand-in's sample resort: the home with its resort-state, webcam
 * and banner widgets, the drag-and-drop home edit, SOS with the resort's phones, the favourite
 * resorts list.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class ResortJobsTest {

    @Before
    public void newProcess() throws Exception {
        AppRun.newProcess();
    }

    @After
    public void classicHome() {
        // The drag-and-drop flag and the global edit mode outlive a test, so both return to the
        // classic home after every test, even one that failed midway.
        HomeLayout.getInstance(RuntimeEnvironment.getApplication()).setDragAndDrop(false);
        Globalvariables.setHomeEditMode(false);
    }

    @Test
    public void homeShowsResortStateWebcamAndBannerWidgets() {
        MainActivity main = main();
        RecyclerView home = home(main);
        List<String> texts = AppRun.texts(home);
        // The resort-state texts and the webcam name must all be among the home's laid-out rows.
        assertTrue(texts.toString(), texts.containsAll(List.of("-2", "ºC", "sunny", "Base station")));
        // The snow report is the widget's second slide.
        RecyclerView slides = home.findViewById(R.id.recyclerview_home_widget_slide);
        // The slide list has two pages. bound builds page 1 into a row of its own, so its text can
        // be read whether or not that page is on screen.
        assertEquals(2, slides.getAdapter().getItemCount());
        assertTrue(bound(slides, 1).toString(), bound(slides, 1).contains("120 cm"));

        // The first iv_thumb in the home belongs to the banner; the webcam thumbnail is reached
        // through its name in another test.
        home.findViewById(R.id.iv_thumb).performClick();
        Intent banner = AppRun.nextStarted();
        assertEquals(WebviewGeneralActivity.class.getName(), banner.getComponent().getClassName());
        // The banner opens the general webview, with its link passed in the url extra.
        assertEquals("https://www.example.com/offers", banner.getStringExtra("url"));
    }

    @Test
    public void widgetsFollowTheUnitsChosen() {
        MainActivity main = main();
        CorePreferences.setUnitSystem(main, "imperial");
        CorePreferences.setTemperatureUnitSystem(main, "fahrenheit");
        // The event is posted only after both unit preferences are written, so the widgets read
        // them together; settle then lets the redraw run.
        EventBus.getDefault().post(new EventBusEvents.unitsOrTempHasChanged());
        AppRun.settle(300);

        RecyclerView slides = home(main).findViewById(R.id.recyclerview_home_widget_slide);
        // Worked numbers: -2 ºC gives -2 × 9/5 + 32 = 28.4, shown as 28 ºF, and 120 cm of snow
        // gives 120 / 2.54 = 47.2, shown as 47 in.
        assertTrue(bound(slides, 0).toString(), bound(slides, 0).containsAll(List.of("28", "ºF")));
        assertTrue(bound(slides, 1).toString(), bound(slides, 1).contains("47 in"));
    }

    @Test
    public void webcamWidgetOpensTheWebcamStraightAway() {
        MainActivity main = main();
        // The webcam widget is found by its name, and its thumbnail is a sibling of the name view,
        // so it is reached through the name's parent.
        View widget = AppRun.itemWithText(home(main), "Base station");
        ((View) widget.findViewById(R.id.tv_name).getParent()).findViewById(R.id.iv_thumb).performClick();
        Intent next = AppRun.nextStarted();
        assertEquals(WebcamsList.class.getName(), next.getComponent().getClassName());
        // The default here is true, so false can only come from the app having set showList
        // explicitly, which makes the webcam open without its list.
        assertFalse(next.getBooleanExtra("showList", true));

        AppRun.open(next);
        // Opening WebcamsList from that intent shows the viewer dialog at once, with the webcam
        // name and its counter text.
        Dialog viewer = ShadowDialog.getLatestDialog();
        assertTrue(viewer.isShowing());
        List<String> texts = AppRun.texts(viewer.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Base station", "1/2")));
    }

    @Test
    public void sosDialsTheResortPhones() {
        MainActivity main = main();
        // homeItem scrolls the home until the SOS item is bound; after the click and the settle,
        // the top fragment must be Sos.
        homeItem(main, "SOS").performClick();
        AppRun.settle(500);
        Sos sos = (Sos) AppRun.top(main);
        View view = sos.requireView();
        // Gives the other-phones row up to 5 seconds to become visible before anything on the
        // screen is pressed.
        assertTrue(AppRun.waitFor(() -> view.findViewById(R.id.layout_other_phones).getVisibility() == View.VISIBLE, 5000));

        view.findViewById(R.id.button_callSos).performClick();
        Intent dial = AppRun.nextStarted();
        // ACTION_DIAL opens the dialler with the number filled in; it does not place the call
        // itself.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:112", dial.getDataString());

        view.findViewById(R.id.layout_other_phones).performClick();
        // The resort's other phones are offered as a list in an alert dialog, in the order checked
        // below.
        ListView phones = ShadowAlertDialog.getLatestAlertDialog().getListView();
        assertEquals("Ski patrol", phones.getAdapter().getItem(0).toString());
        assertEquals("Resort office", phones.getAdapter().getItem(1).toString());
        // Clicking list position 1 dials the second phone, whose number arrives as a tel: URI.
        shadowOf(phones).performItemClick(1);
        assertEquals("tel:+376 800 200", AppRun.nextStarted().getDataString());
    }

    /** The SOS position in degrees, minutes and seconds, the sign kept for small values. */
    @Test
    public void sosShowsThePositionInDegrees() {
        MainActivity main = main();
        homeItem(main, "SOS").performClick();
        AppRun.settle(500);
        View view = AppRun.top(main).requireView();
        // Before any location arrives, the latitude shows a dash.
        assertEquals("-", AppRun.texts(view.findViewById(R.id.textView_coords_lat)).get(0));

        Location here = new Location("gps");
        here.setLatitude(42.5);
        here.setLongitude(-0.75);
        // The location reaches Sos as an EventBus event, and settle gives the screen time to
        // redraw.
        EventBus.getDefault().post(new EventBusEvents.LocationChanged(here));
        AppRun.settle(200);
        // Worked numbers: 42.5 gives 42° and 0.5 × 60 = 30'. -0.75 gives 0° and 0.75 × 60 = 45',
        // and the minus sign is kept although the whole degrees are 0, which a bare integer degree
        // would drop.
        assertEquals("42\u00b0 30' 0''", AppRun.texts(view.findViewById(R.id.textView_coords_lat)).get(0));
        assertEquals("-0\u00b0 45' 0''", AppRun.texts(view.findViewById(R.id.textView_coords_long)).get(0));
    }

    @Test
    public void homeEditMovesAndHidesItemsAndKeepsThem() throws Exception {
        MainActivity main = dragAndDropHome();
        RecyclerView home = AppRun.top(main).requireView().findViewById(R.id.recycler_view_dasboard);
        // A long press on a home item turns on edit mode, which the global flag then reports.
        AppRun.itemWithText(home, "Routes").performLongClick();
        AppRun.settle(200);
        assertTrue(Globalvariables.isHomeEditMode());
        View routes = AppRun.itemWithText(home, "Routes");
        View webcams = AppRun.itemWithText(home, "Webcams");
        ResortMenuAdapterDashboard adapter = (ResortMenuAdapterDashboard) home.getAdapter();
        // The drag is replayed by calling the touch-helper callback directly on the home's own
        // adapter. A non-zero getMovementFlags proves Routes may be dragged, and onMove swaps it
        // with Webcams.
        SimpleItemTouchHelperCallback drag = new SimpleItemTouchHelperCallback(adapter);
        assertTrue(drag.getMovementFlags(home, home.getChildViewHolder(routes)) != 0);
        drag.onMove(home, home.getChildViewHolder(routes), home.getChildViewHolder(webcams));
        AppRun.settle(200);
        // The close mark hides Slopes; buttonOK then saves the edited home.
        AppRun.itemWithText(home, "Slopes").findViewById(R.id.img_close).performClick();
        AppRun.settle(200);
        main.findViewById(R.id.buttonOK).performClick();
        AppRun.settle(200);

        List<String> shown = new ArrayList<>();
        // savedHome returns the hidden names and fills shown, so one read checks both: slopes is
        // the only hidden item, and routes is saved before webcams.
        assertEquals(List.of("slopes"), savedHome(shown));
        assertTrue(shown.toString(), shown.indexOf("routes") >= 0 && shown.indexOf("routes") < shown.indexOf("webcams"));
    }

    @Test
    public void addModeListsHiddenItemsAndPutsThemBack() throws Exception {
        MainActivity main = dragAndDropHome();
        RecyclerView home = AppRun.top(main).requireView().findViewById(R.id.recycler_view_dasboard);
        AppRun.itemWithText(home, "Routes").performLongClick();
        AppRun.settle(200);
        AppRun.itemWithText(home, "Slopes").findViewById(R.id.img_close).performClick();
        main.findViewById(R.id.buttonOK).performClick();
        AppRun.settle(200);
        // The last home item is the entry that opens add mode. It is scrolled into view so that a
        // holder exists to click.
        int last = home.getAdapter().getItemCount() - 1;
        home.scrollToPosition(last);
        // idle lets the list lay out the scrolled position; without it,
        // findViewHolderForAdapterPosition can return null.
        AppRun.idle(100);
        home.findViewHolderForAdapterPosition(last).itemView.performClick();
        AppRun.settle(500);

        ResortMenuAddMode addMode = (ResortMenuAddMode) AppRun.top(main);
        RecyclerView hiddenItems = addMode.requireView().findViewById(R.id.recycler_view_dasboard);
        // Add mode lists only the hidden items, here just Slopes.
        assertEquals(1, hiddenItems.getAdapter().getItemCount());
        AppRun.itemWithText(hiddenItems, "Slopes").performClick();
        AppRun.settle(200);
        // Tapping Slopes puts it back, so the saved home then has no hidden entry.
        assertEquals(List.of(), savedHome(new ArrayList<>()));
    }

    /** The classic home's drag-and-drop variant, as the app data's menu_drag_and_drop 1 sets it. */
    private static MainActivity dragAndDropHome() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(AppRun.waitFor(() -> AppRun.contentArrived(app), 20000));
        // The flag is set before MainActivity starts, so the first home shown is the drag-and-drop
        // ResortMenu, which the assertion checks.
        HomeLayout.getInstance(app).setDragAndDrop(true);
        MainActivity main = AppRun.startMain(Utils.goToMainActivity(app));
        AppRun.settle(1000);
        assertTrue(AppRun.top(main) instanceof ResortMenu);
        return main;
    }

    /** The screen names of the stored user home: the hidden ones returned, the shown ones added to shown. */
    private static List<String> savedHome(List<String> shown) throws Exception {
        // The user home is a JSON array string stored under menuDragAndDropWinter. An absent key
        // reads as an empty array, which gives no names at all.
        JSONArray saved = new JSONArray(SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).getString("menuDragAndDropWinter", "[]"));
        List<String> hidden = new ArrayList<>();
        // Each entry's hide flag decides which list gets its screen_name. A missing hide reads as
        // false, so that entry counts as shown.
        for (int i = 0; i < saved.length(); i++) {
            (saved.getJSONObject(i).optBoolean("hide") ? hidden : shown).add(saved.getJSONObject(i).optString("screen_name"));
        }
        return hidden;
    }

    @Test
    public void favouriteResortsListPicksTheResort() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(AppRun.waitFor(() -> AppRun.contentArrived(app), 20000));
        // Favourite resorts belong to a user, so the demo user logs in before MainActivity starts.
        AppRun.login(app, "demo@example.com", "demo1234");
        MainActivity main = AppRun.startMain(Utils.goToMainActivity(app));
        AppRun.settle(1000);
        ((AHBottomNavigation) main.findViewById(R.id.bottomBar)).setCurrentItem(4);
        AppRun.settle(500);
        Profile profile = (Profile) main.getSupportFragmentManager().findFragmentByTag("5");
        profile.requireView().findViewById(R.id.favs_button).performClick();
        AppRun.settle(1000);
        ResortList list = (ResortList) AppRun.top(main);
        RecyclerView resorts = list.requireView().findViewById(R.id.my_recycler_view);
        // The sample resort is the only favourite, so exactly one card must appear within 5
        // seconds.
        assertTrue(AppRun.waitFor(() -> resorts.getChildCount() == 1, 5000));
        List<String> card = AppRun.texts(resorts.getChildAt(0));
        assertTrue(card.toString(), card.containsAll(List.of("Demo Valley", "Good skiing", "-2", "85")));

        // Clearing the resort name first means the wait below can only pass if the click sets the
        // name again.
        Globalvariables.setResortName("");
        resorts.getChildAt(0).performClick();
        assertTrue(AppRun.waitFor(() -> "Demo Valley".equals(Globalvariables.getResortName()), 5000));
        AppRun.settle(300);
        // Picking a resort also takes the favourites list off the top.
        assertFalse("the favourites list goes back", AppRun.top(main) instanceof ResortList);

        // Taken out of the favourites (the current resort, as the app does), it is listed no more.
        FavoritesResorts.updateFavorites(app, false);
        // Settles after the removal, then reopens the list from the profile and expects no card.
        AppRun.settle(1000);
        profile.requireView().findViewById(R.id.favs_button).performClick();
        AppRun.settle(1500);
        assertEquals(0, ((RecyclerView) AppRun.top(main).requireView().findViewById(R.id.my_recycler_view)).getChildCount());
    }

    @Test
    public void geofenceMessageShownOnTheNextResume() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(AppRun.waitFor(() -> AppRun.contentArrived(app), 20000));
        Location here = new Location("gps");
        here.setLatitude(42.5501);
        here.setLongitude(1.6001);
        List<Geofence> areas = new ArrayList<>();
        // The areas are handed to a callback that may run later, hence the wait before the first
        // one is read.
        DBManagerAppData.addResortCircularGeofences(app, here, areas::addAll);
        assertTrue(AppRun.waitFor(() -> !areas.isEmpty(), 5000));
        // The request id shows that the entry below uses this first area.
        assertEquals("G1", areas.get(0).getRequestId());

        // The system's broadcast on entering the area, as the receiver hands it to the service.
        ArrayList<byte[]> triggering = new ArrayList<>();
        Parcel parcel = Parcel.obtain();
        ((Parcelable) areas.get(0)).writeToParcel(parcel, 0);
        // The triggering geofence is carried as the marshalled bytes of its Parcel, in the list
        // extra that the transition intent is read from.
        triggering.add(parcel.marshall());
        // marshall has already copied the bytes out, so the parcel goes back to the pool.
        parcel.recycle();
        Intent entered = new Intent()
                .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
                .putExtra("com.google.android.location.intent.extra.geofence_list", triggering);
        GeofenceTransitionsJobIntentService service = Robolectric.buildService(GeofenceTransitionsJobIntentService.class).create().get();
        // onHandleWork is protected, so it is reached by reflection and called directly, without
        // the job queue that normally runs it.
        Method work = GeofenceTransitionsJobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        work.setAccessible(true);
        work.invoke(service, entered);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Entering the area posts exactly one notification.
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());

        // The message is kept until MainActivity next opens and is then shown as a dialog.
        AppRun.startMain(Utils.goToMainActivity(app));
        Dialog message = ShadowDialog.getLatestDialog();
        assertNotNull(message);
        List<String> texts = AppRun.texts(message.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("Welcome to Demo Valley", "Enjoy your day on the slopes")));
        // After showing, the stored geofencesIds value is empty, which the test takes as the
        // message being shown only once.
        assertEquals("shown once", "", SharedPreferencesHelper.getInstance(app).getString("geofencesIds", ""));
    }

    @Test
    public void qrScanHandsTheCodeBack() throws Exception {
        // Granting the camera before the activity is built lets the scanner start without asking
        // for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QrScanActivity scan = Robolectric.buildActivity(QrScanActivity.class).setup().get();
        AppRun.settle(200);
        QrScanMaster master = (QrScanMaster) scan.getSupportFragmentManager().findFragmentById(R.id.main_container);
        // The scanner keeps its result handler in a private field. Reflection reads it to prove
        // the fragment registered itself once resumed.
        ZXingScannerView.ResultHandler handler = scannerHandler((ZXingScannerView) master.requireView());
        assertSame("the scanner reports to the fragment once resumed", master, handler);

        // A decoded QR result with text CP-1, no raw bytes and no points is handed straight to the
        // handler, as the scanner would after a read.
        handler.handleResult(new Result("CP-1", null, null, BarcodeFormat.QR_CODE));
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        // The code goes back to the caller in the qr extra with RESULT_OK, and the activity
        // finishes.
        assertEquals("CP-1", shadowOf(scan).getResultIntent().getStringExtra("qr"));
    }

    @Test
    public void qrScanCancelsOnEmptyCodeOrRefusedCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        QrScanActivity scan = Robolectric.buildActivity(QrScanActivity.class).setup().get();
        ((QrScanMaster) scan.getSupportFragmentManager().findFragmentById(R.id.main_container))
                .handleResult(new Result("", null, null, BarcodeFormat.QR_CODE));
        // An empty text counts as no code: the result is RESULT_CANCELED and no qr extra is set.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).getResultCode());
        assertFalse(shadowOf(scan).getResultIntent().hasExtra("qr"));

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        // A fresh activity is built with the camera denied, and the refusal is replayed through
        // onRequestPermissionsResult.
        scan = Robolectric.buildActivity(QrScanActivity.class).setup().get();
        ((QrScanMaster) scan.getSupportFragmentManager().findFragmentById(R.id.main_container))
                .onRequestPermissionsResult(1001, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Activity.RESULT_CANCELED, shadowOf(scan).getResultCode());
        // The default of true makes this fail when the extra is absent, so the result must carry
        // resultCameraPermission set to false.
        assertFalse(shadowOf(scan).getResultIntent().getBooleanExtra("resultCameraPermission", true));
    }

    /** MainActivity's home once it has been rebuilt from the RTDATA it unzips on opening. */
    static MainActivity main() {
        MainActivity main = AppRun.startMain(Utils.goToMainActivity(RuntimeEnvironment.getApplication()));
        AppRun.settle(1000);
        // After settling, waits up to 5 seconds for the webcam name to appear, which marks the
        // rebuilt home as ready.
        assertTrue(AppRun.waitFor(() -> AppRun.texts(home(main)).contains("Base station"), 5000));
        return main;
    }

    static RecyclerView home(MainActivity main) {
        // Reads the RecyclerView of whichever fragment is on top, so callers must have the classic
        // home showing.
        return AppRun.top(main).requireView().findViewById(R.id.my_recycler_view);
    }

    /** A home item, scrolling the home down to it. */
    static View homeItem(MainActivity main, String text) {
        RecyclerView home = home(main);
        // A RecyclerView binds only the rows near its visible area. Each failed lookup scrolls to
        // the next position and idles, so further rows get bound.
        for (int i = 0; i < home.getAdapter().getItemCount(); i++) {
            try {
                return AppRun.itemWithText(home, text);
            } catch (AssertionError e) {
                home.scrollToPosition(i);
                AppRun.idle(100);
            }
        }
        // Once every position has been tried, this last lookup lets AppRun's own error report a
        // text that never appeared.
        return AppRun.itemWithText(home, text);
    }

    /** The texts of one page of a list, as the list binds it. */
    static List<String> bound(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A new holder is created and bound for the position outside the list's layout, so any
        // page can be read even when it is not on screen. The holder is never attached to the
        // list.
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(row, position);
        return AppRun.texts(row.itemView);
    }

    private static ZXingScannerView.ResultHandler scannerHandler(ZXingScannerView view) throws Exception {
        // resultHandler is private in ZXingScannerView, so reflection reads which handler the
        // scanner will call.
        Field field = ZXingScannerView.class.getDeclaredField("resultHandler");
        field.setAccessible(true);
        return (ZXingScannerView.ResultHandler) field.get(view);
    }
}
