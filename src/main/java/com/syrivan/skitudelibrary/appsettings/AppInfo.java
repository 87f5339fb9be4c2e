/*
 * Builds an About screen as a list of preferences, each row showing when a data source was last
 * updated or some version or identifier, and wires up hidden tap gestures. onCreatePreferences
 * creates the rows with orders 0 to 10 and fills the values it can read directly or through
 * asynchronous callbacks. onCreateView then fills the resort-dependent rows before the list is
 * inflated. Ten taps on the app-version row start UserDatabaseExport.getDatabases, and ten taps on
 * the app-database or POI rows lead to a QR scanner, asking for camera permission through EventBus
 * first when needed. The fragment is registered with EventBus only while waiting for that answer
 * and unregisters once the answer arrives or on stop.
 */
package com.syrivan.skitudelibrary.appsettings;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.PreferenceScreen;

import com.syrivan.skitudelibrary.EventBusEvents;
import com.syrivan.skitudelibrary.Globalvariables;
import com.syrivan.skitudelibrary.R;
import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.databaseroom.poisdynamic.DBManagerPoisDynamic;
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper;
import com.syrivan.skitudelibrary.helper.PermissionsHelper;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.userdbexport.UserDatabaseExport;
import com.syrivan.skitudelibrary.webviews.WebviewGeneralActivity;
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import java.util.Date;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AppInfo extends PreferenceFragmentCompat {

    private Resources res;
    /**
     * Wall-clock milliseconds of the last back press that showed the exit toast; starting at 0
     * makes the first press always fall outside the 4000 ms window.
     */
    private long lastBackPressTime = 0;
    /**
     * Taps on the app-version row since the count last reached APP_VERSION_MAX_CLICK_COUNT.
     */
    private int appVersionClickCount = 0;
    /**
     * Shared by the app-database and POI rows, so taps on either add to one count, e.g. 6 taps on
     * one and 4 on the other reach 10.
     */
    private int lastAppDbUpdateClickCount = 0;
    private final int APP_VERSION_MAX_CLICK_COUNT = 10;

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        // Rows from the XML resource come first; the rows built in code below are added to the
        // same screen.
        addPreferencesFromResource(R.xml.preferences);

        PreferenceScreen screen = getPreferenceScreen();
        if(this.getActivity() != null) res = this.getActivity().getResources();

        Utils.sendScreenNameToAnalytics("about_data", this.getActivity(), null);

        //App Db

        Preference appDbPreference = new Preference(this.getActivity());
        appDbPreference.setKey("pref_key_appdb_updated");
        appDbPreference.setTitle(getString(R.string.LAB_INFO_APPDB_UPDATE));
        appDbPreference.setOrder(0);
        appDbPreference.setLayoutResource(R.layout.about_data_item);
        appDbPreference.setOnPreferenceClickListener(preference -> {
            lastAppDbUpdateClickCount = lastAppDbUpdateClickCount + 1;
            // Every tenth tap resets the count and goes to the QR scanner, directly if camera
            // permission is already granted.
            if(lastAppDbUpdateClickCount == 10) {
                lastAppDbUpdateClickCount = 0;

                if (PermissionsHelper.checkPermission(Manifest.permission.CAMERA, this.getActivity())) {
                    Log.i("Permissions", "Camera Permission OK");
                    openQRscan();
                } else {
                    // Registers before posting so CameraPermissionResponse can receive the answer;
                    // the isRegistered check prevents a second registration when the gesture
                    // repeats before an answer arrives.
                    if(!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
                    EventBus.getDefault().post(new EventBusEvents.GetCameraPermission(5));
                }
            }
            // Returning false leaves the click unhandled here, so the preference's default click
            // handling still runs.
            return false;
        });
        screen.addPreference(appDbPreference);
        // The version arrives through a callback in seconds; multiplying by 1000L gives the
        // milliseconds Date expects, e.g. 1,000 s becomes 1,000,000 ms, and the long literal keeps
        // the product from overflowing int.
        DBManagerAppData.getDBVersionUi(getActivity().getApplicationContext(), date -> {
            String strAppDbDate = DateAndTimeHelper.getFormattedDate(new Date(date * 1000L), 4, getActivity());
            if(appDbPreference != null) appDbPreference.setSummary(strAppDbDate);
        });

        //snow cond

        Preference snowConditionsPreference = new Preference(this.getActivity());
        // This row and the weather and realtime rows get no summary here; onCreateView finds them
        // by key and fills them.
        snowConditionsPreference.setKey("pref_key_snow_conditions_updated");
        snowConditionsPreference.setTitle(getString(R.string.LAB_INFO_SNOW_CONDITIONS_UPDATE));
        snowConditionsPreference.setOrder(1);
        snowConditionsPreference.setLayoutResource(R.layout.about_data_item);
        screen.addPreference(snowConditionsPreference);

        //weather

        Preference weatherPreference = new Preference(this.getActivity());
        weatherPreference.setKey("pref_key_weather_updated");
        weatherPreference.setTitle(getString(R.string.LAB_INFO_WEATHER_UPDATE));
        weatherPreference.setOrder(2);
        weatherPreference.setLayoutResource(R.layout.about_data_item);
        screen.addPreference(weatherPreference);

        //rtdata

        Preference rtDataPreference = new Preference(this.getActivity());
        rtDataPreference.setKey("pref_key_rtdata_updated");
        rtDataPreference.setTitle(getString(R.string.LAB_INFO_RTDATA_UPDATE));
        rtDataPreference.setOrder(3);
        rtDataPreference.setLayoutResource(R.layout.about_data_item);
        screen.addPreference(rtDataPreference);

        //Strings

        Preference stringsPreference = new Preference(this.getActivity());
        stringsPreference.setKey("pref_key_strings_updated");
        stringsPreference.setTitle(getString(R.string.LAB_INFO_STRINGS_UPDATE));
        stringsPreference.setSummary(CorePreferences.getLokaliseBundleId(this.getActivity()).toString());
        stringsPreference.setOrder(4);
        stringsPreference.setLayoutResource(R.layout.about_data_item);
        screen.addPreference(stringsPreference);

        // APP VERSION
        String version = null;
        // Stay null and 0 if the package lookup fails, which the format below shows as "null (0)";
        // without a PackageManager the name becomes "-" and the code stays 0.
        long versionCode = 0;
        PackageManager packageManager = this.getActivity().getPackageManager();
        if(packageManager != null) {
            try {
                PackageInfo packageInfo = packageManager.getPackageInfo(this.getActivity().getPackageName(), 0);
                version = packageInfo.versionName;
                // getLongVersionCode exists from API 28 (P); older devices read the int
                // versionCode field instead.
                versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? packageInfo.getLongVersionCode() : packageInfo.versionCode;

            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        } else {
            version = "-";
        }

        Preference appVersionPreference = new Preference(this.getActivity());
        appVersionPreference.setKey("pref_key_app_version");
        appVersionPreference.setTitle(getString(R.string.LAB_INFO_APP_VERSION));
        appVersionPreference.setOrder(5);
        appVersionPreference.setLayoutResource(R.layout.about_data_item);
        // Name and code together, e.g. versionName "2.3.1" with code 45 gives "2.3.1 (45)".
        appVersionPreference.setSummary(String.format(Locale.getDefault(),"%s (%d)",version, versionCode));
        appVersionPreference.setOnPreferenceClickListener(preference -> {
            appVersionClickCount = appVersionClickCount + 1;
            // On the tenth tap the count resets. The export then runs only with an active
            // connection and a stored username; without a username the login dialog appears, and
            // offline only a toast is shown.
            if(appVersionClickCount == APP_VERSION_MAX_CLICK_COUNT) {
                appVersionClickCount = 0;

                if(Utils.isInternetActive(this.getActivity().getApplicationContext())) {
                    if(!CorePreferences.getUsername(this.getActivity().getApplicationContext()).isEmpty()) {
                        //export databases
                        Toast.makeText(this.getActivity(), R.string.LAB_PREPARE_EXPORT_DATA, Toast.LENGTH_SHORT).show();
                        UserDatabaseExport.getDatabases(this.getActivity());
                    } else {
                        this.loginDialog();
                    }
                } else {
                    Toast.makeText(this.getActivity(), getString(R.string.GUA_INTERNET_NOT_AVAILABLE), Toast.LENGTH_SHORT).show();
                }
            }
            return false;
        });
        screen.addPreference(appVersionPreference);

        //Pois DB version
        Preference poisPreference = new Preference(this.getActivity());
        poisPreference.setKey("pref_key_pois_version");
        poisPreference.setTitle(getString(R.string.LAB_INFO_POIS_DB_VERSION));
        poisPreference.setOrder(6);
        poisPreference.setLayoutResource(R.layout.about_data_item);
        // Same counter and same QR path as the app-database row.
        poisPreference.setOnPreferenceClickListener(preference -> {
            lastAppDbUpdateClickCount = lastAppDbUpdateClickCount + 1;
            if(lastAppDbUpdateClickCount == 10) {
                lastAppDbUpdateClickCount = 0;
                if (PermissionsHelper.checkPermission(Manifest.permission.CAMERA, this.getActivity())) {
                    Log.i("Permissions", "Camera Permission OK");
                    openQRscan();
                } else {
                    if(!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
                    EventBus.getDefault().post(new EventBusEvents.GetCameraPermission(5));
                }
            }
            return false;
        });
        // The summary is filled in whenever the POI database reports its version through the
        // callback.
        DBManagerPoisDynamic.getDBVersionUi(getContext(), summary -> poisPreference.setSummary(summary));
        screen.addPreference(poisPreference);

        //Resources version
        Preference resourcesPreference = new Preference(this.getActivity());
        resourcesPreference.setKey("pref_key_resources_version");
        resourcesPreference.setTitle(getString(R.string.LAB_RESOURCES_VERSION));
        resourcesPreference.setOrder(7);
        resourcesPreference.setLayoutResource(R.layout.about_data_item);
        // Shows 0 when no resources version has been stored.
        resourcesPreference.setSummary(Integer.toString(SharedPreferencesHelper.getInstance(this.getActivity()).getInt("versionResourcesApp", 0)));
        screen.addPreference(resourcesPreference);

        //Device token

        String token = CorePreferences.getRegistrationId(getContext());

        // Long tokens are cut to their first 20 characters plus "...", so a 30-character token
        // shows as 23 characters; null, empty or tokens of up to 20 characters are shown
        // unchanged.
        if(!TextUtils.isEmpty(token) && token.length() > 20) {
            CharSequence shortToken = token.subSequence(0,20);
            token = shortToken + "...";
        }

        Preference deviceTokenPreference = new Preference(this.getActivity());
        deviceTokenPreference.setKey("pref_key_devicetoken");
        deviceTokenPreference.setTitle(getString(R.string.LAB_DEVICE_TOKEN));
        deviceTokenPreference.setOrder(8);
        deviceTokenPreference.setLayoutResource(R.layout.about_data_item);
        deviceTokenPreference.setSummary(token);
        screen.addPreference(deviceTokenPreference);

        //Libraries
        Preference librariesPreference = new Preference(this.getActivity());
        librariesPreference.setKey("pref_key_libraries");
        librariesPreference.setTitle(getString(R.string.LAB_ABOUT_DATA_LIBRARIES_USED));
        librariesPreference.setOrder(9);
        librariesPreference.setSummary(null);
        librariesPreference.setLayoutResource(R.layout.profile_settings_item_double_without_separator);
        // Opens the open-source licenses list, passing this row's title as the "title" extra.
        librariesPreference.setOnPreferenceClickListener(preference -> {
            Intent i = new Intent(this.getActivity(), OssLicensesMenuActivity.class);
            i.putExtra("title", getString(R.string.LAB_ABOUT_DATA_LIBRARIES_USED));
            startActivity(i);
            return false;
        });
        screen.addPreference(librariesPreference);

        //Background
        Preference background = new Preference(this.getActivity());
        // Blank last row (order 10) whose only content is its closing layout.
        background.setKey("pref_key_background");
        background.setTitle("");
        background.setOrder(10);
        background.setLayoutResource(R.layout.about_data_final_item);
        background.setSummary("");
        screen.addPreference(background);

    }

    /**
     * Runs after onCreatePreferences has built the screen, so the lookups by key find the rows,
     * and the summaries are set before super inflates the list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        if(this.getActivity() != null) this.getActivity().setTitle(R.string.LAB_INFO_APP);

        // With resort id 0 the four resort-dependent rows show "-", including the POI row whose
        // summary its callback may also set.
        if(Globalvariables.getIdResort(this.getActivity()) == 0) {
            Preference prefRtData = findPreference("pref_key_rtdata_updated");
            if(prefRtData != null) prefRtData.setSummary("-");

            Preference snowConditions = findPreference("pref_key_snow_conditions_updated");
            if(snowConditions != null) snowConditions.setSummary("-");

            Preference weather = findPreference("pref_key_weather_updated");
            if(weather != null) weather.setSummary("-");

            Preference pois = findPreference("pref_key_pois_version");
            if(pois != null) pois.setSummary("-");
        } else {
            String strRtDate;

            Preference prefRtData = findPreference("pref_key_rtdata_updated");
            // The last realtime update is kept in seconds, so it is converted to milliseconds for
            // Date.
            strRtDate = DateAndTimeHelper.getFormattedDate(new Date(Globalvariables.getLastRtdataUpdate() * 1000L), 4, getActivity());
            if(prefRtData != null) prefRtData.setSummary(strRtDate);


            Preference snowConditions = findPreference("pref_key_snow_conditions_updated");
            if(snowConditions != null) {
                String snowConditionsUpdated;

                // Summer mode shows the summer-conditions timestamp instead of the snow one.
                if(CorePreferences.isSummer(getActivity())) {
                    snowConditionsUpdated = Globalvariables.getSummerConditionsUpdated();
                } else {
                    snowConditionsUpdated = Globalvariables.getSnowConditionsUpdated();
                }

                // String.valueOf turns a null value into the text "null" instead of throwing.
                snowConditions.setSummary(String.valueOf(snowConditionsUpdated));
            } else {
                snowConditions.setSummary("-");
            }

            Preference weather = findPreference("pref_key_weather_updated");
            if(weather != null) { weather.setSummary(String.valueOf(Globalvariables.getWeatherDateUpdated())); }
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Shown only while the fragment has a context. Confirming stores this class name as the
     * redirect target for after login and then opens the login screen.
     */
    private void loginDialog() {
        if(getContext() != null) {
            Utils.showSimpleAlertDialog(this.getActivity(), R.string.ALERT_LOGIN_REQUIRED_TITLE, R.string.ALERT_LOGIN_REQUIRED_MESSAGE, R.string.LAB_OK, true, (dialog, which) -> {
                Globalvariables.setRedirectAfterLogin("com.syrivan.skitudelibrary.appsettings.AppInfo");
                if (this.getActivity() != null) Utils.goToLoginWindow((AppCompatActivity) this.getActivity());
            });
        }
    }

    /**
     * Returns true when it consumed the press. With an empty back stack the first press shows an
     * exit toast and records the time, and a second press within 4000 ms returns false so the
     * caller can go on with its default back action; with entries on the stack one is popped
     * instead. Example with an empty stack: presses at 0 s and 3 s give true then false, while
     * presses at 0 s and 5 s give true twice.
     */
    public boolean customOnBackPressed() {

        Toast toast = Toast.makeText(this.getActivity(), R.string.toastExit, Toast.LENGTH_SHORT);

        if (lastBackPressTime < System.currentTimeMillis() - 4000) {
            if (this.getActivity() != null) {
                FragmentManager fm = this.getActivity().getSupportFragmentManager();
                if (fm.getBackStackEntryCount() == 0) {
                    toast.show();
                    lastBackPressTime = System.currentTimeMillis();
                } else {
                    if (toast != null) toast.cancel();
                    fm.popBackStack();
                }
                return true;
            } else {
                return false;
            }
        } else {
            if (toast != null) toast.cancel();
            return false;
        }
    }

    /**
     * Needs an active connection; starts WebviewGeneralActivity with an empty title and url and
     * with the openQr and openInAppFirstTime extras set to true.
     */
    private void openQRscan() {
        if(Utils.isInternetActive(this.getActivity().getApplicationContext())) {
            //open qr scan
            Intent intent = new Intent(this.getActivity(), WebviewGeneralActivity.class);
            intent.putExtra("title", "");
            intent.putExtra("url", "");
            intent.putExtra("openQr", true);
            intent.putExtra("openInAppFirstTime", true);
            this.getActivity().startActivity(intent);
        } else {
            Toast.makeText(this.getActivity(), getString(R.string.GUA_INTERNET_NOT_AVAILABLE), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * EventBus handler for the answer to the permission request posted by the tap gestures. The
     * work is moved onto the UI thread because EventBus delivers on the posting thread by default.
     * The scanner opens only if permission was granted, and the fragment unregisters either way,
     * so later answers are ignored until the gesture registers it again.
     */
    @Subscribe
    public void CameraPermissionResponse(final EventBusEvents.CameraPermissionViewed event) {
        this.getActivity().runOnUiThread(() -> {
            if(event.isCameraPermisionGranted()) {
                openQRscan();
            }
            if(EventBus.getDefault().isRegistered(this)) { EventBus.getDefault().unregister(this); }
        });
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here keeps a pending permission answer from reaching the fragment after it
        // stops.
        if(EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }
}
