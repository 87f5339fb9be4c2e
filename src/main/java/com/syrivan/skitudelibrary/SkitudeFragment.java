/*
 * Serves as a base fragment for the library's screens. During the lifecycle it caches the host
 * activity, its context, resources, fragment manager and action bar for subclasses. It also tracks
 * whether the fragment is started and locks the host to portrait unless certain tagged fragments
 * are present. It offers shared helpers that rate-limit repeated toasts and dialogs, open location
 * settings or navigation, and manage the host's back stack. It also declares empty hooks such as
 * reloadData, onBackPressed and sendEventToAnalytics for subclasses to fill.
 */
package com.syrivan.skitudelibrary;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.provider.Settings;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.syrivan.skitudelibrary.apputils.DetachableResultReceiver;
import com.syrivan.skitudelibrary.apputils.Utils;

import java.util.HashMap;

public class SkitudeFragment extends Fragment {

    /**
     * Used to detect quick double-press of back button
     */
    private long lastBackPressTime = 0;
    protected DetachableResultReceiver mReceiver;
    protected FragmentManager mainFM;
    protected Resources res;
    protected boolean checkOutdatedData = false;
    protected boolean checkConnectionQuality = false;
    /**
     * Measured in seconds (86400, one day), because onCreate compares it against the current time
     * divided by 1000.
     */
    protected static final int LIMIT_OUTDATED_DATA = 24 * 60 * 60;
    /**
     * Used as a throttle window in milliseconds: the same toast or dialog text is not shown again
     * within 40000 ms of its last showing.
     */
    protected static final int LIMIT_NETWORK_SPEED = 40000;
    /**
     * Set true in onStart and false in onStop, so it reads true only while the fragment is
     * started.
     */
    public boolean isFragmentActive = false;
    protected String title = "";
    protected String cofing = "";
    protected String screenName = "";
    protected boolean selectorResortBtnVisible = false;
    public Context context;
    public AppCompatActivity activity;
    ActionBar actionBar;

    /**
     * Despite its name this is an instance method: it stores the context and title on an existing
     * fragment, and the title reaches the activity only if the fragment is already attached.
     */
    public void newInstance(Context ctx, String title) {
        this.context = ctx;
        this.setTitle(title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setHasOptionsMenu(true);

        // Keeps the activity's base context rather than the activity itself, so helpers that need
        // an Activity use the separate activity field.
        if (getActivity() != null)
            context = getActivity().getBaseContext();

        activity = (AppCompatActivity) getActivity();
        if (activity != null)
            actionBar = activity.getSupportActionBar();
        res = getResources();
        // The fragment manager, resources and action bar are cached here once so subclasses can
        // use them after super.onCreate returns.
        mainFM = activity.getSupportFragmentManager();

        // The action bar is reset only on a fresh creation, not after a restore, and only when the
        // resource string parses as true; Boolean.parseBoolean gives true only for "true" in any
        // letter case.
        if ((savedInstanceState == null) && Boolean.parseBoolean(res.getString(R.string.should_resest_actionbar_icon))) {
            actionBar.setDisplayShowCustomEnabled(false);

            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setHomeButtonEnabled(true);
        }

        // Only runs when a subclass has set checkOutdatedData to true before this onCreate
        // executes; the stored update time is treated as seconds, so data older than 86400 s
        // triggers a throttled warning.
        if (checkOutdatedData && ((System.currentTimeMillis() / 1000) - Globalvariables.getLastRtdataUpdate() >= LIMIT_OUTDATED_DATA)) {
            showAlertDialog(getString(R.string.LAB_ATTENTION), getString(R.string.LAB_DATA_OUTDATED));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills activity early when onAttach runs before onCreate, so code using it between the
        // two calls has a value.
        if (activity == null) {
            activity = (AppCompatActivity) getActivity();
        }
    }

    protected void showBadConnectionAlertToast(String alert) {
        // The map from Globalvariables is shared with showAlertDialog and keyed by the displayed
        // text, so the same text throttles both toasts and dialogs.
        HashMap<String, Long> alertMessageQueue = Globalvariables.getAlertMessageQueue();
        long currentMillis = System.currentTimeMillis();
        if (alertMessageQueue.containsKey(alert)) {
            // Example: shown at t=0, asked again at 30000 ms gives 30000 > 40000 false and is
            // dropped; at 41000 ms it shows and the stored time becomes 41000.
            if ((currentMillis - alertMessageQueue.get(alert)) > LIMIT_NETWORK_SPEED) {
                Toast.makeText(activity, alert, Toast.LENGTH_LONG).show();
                alertMessageQueue.put(alert, currentMillis);
            }
        } else {
            Toast.makeText(activity, alert, Toast.LENGTH_LONG).show();
            alertMessageQueue.put(alert, currentMillis);
        }
    }

    protected void showAlertDialog(String title, String message) {
        HashMap<String, Long> alertMessageQueue = Globalvariables.getAlertMessageQueue();
        long currentMillis = System.currentTimeMillis();
        // Keyed by message, not title, so two dialogs with different titles but the same message
        // share one throttle window.
        if (alertMessageQueue.containsKey(message)) {
            if ((currentMillis - alertMessageQueue.get(message)) > LIMIT_NETWORK_SPEED) {
                showDialog(title, message);
                alertMessageQueue.put(message, currentMillis);
            }
        } else {
            showDialog(title, message);
            alertMessageQueue.put(message, currentMillis);
        }
    }

    /*
     * Show setting activity so the user can switch on GPS
     */
    protected void showLocationDialog() {
        // Starts the settings screen through the activity rather than the fragment, unlike
        // showGpsDialog, which uses the fragment's startActivity.
        Utils.showSimpleAlertDialog(activity,
                R.string.AlertGPS_NETWORKTitle,
                R.string.LAB_LOCATION_REQUEST,
                R.string.LAB_OK, R.string.LAB_CANCEL,
                false,
                (dialog, which) -> {
                    String action = Settings.ACTION_LOCATION_SOURCE_SETTINGS;
                    Intent i = new Intent(action);
                    activity.startActivity(i);
                    dialog.cancel();
                }, (dialog, which) -> dialog.cancel());
    }

    /* -- Manages if the user wants to turn on the Gps -- */
    public void showGpsDialog() {
        Utils.showSimpleAlertDialog(activity,
                R.string.AlertGPSTitle,
                R.string.LAB_ALERT_GPS_ANDROID,
                R.string.LAB_OK, R.string.LAB_CANCEL, false,
                (dialog, which) -> {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    dialog.cancel();
                }, (dialog, which) -> dialog.cancel());
    }

    public void startHowToGet(double latitude, double longitude) {
        // Open Google Navigator
        String coordinates = latitude + "," + longitude;
        Utils.openGoogleNavigator(activity, coordinates);
    }

    public void showDialog(String title, String message) {
        // Shows a dialog with only an OK button, with text from the activity's resources.
        Utils.showSimpleAlertDialog(activity, title, message, activity.getString(R.string.LAB_OK), false);
    }

    @Override
    public void onStart() {
        super.onStart();
        isFragmentActive = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isFragmentActive = false;

    }

    @Override
    public void onResume() {
        super.onResume();
        AppCompatActivity activity = ((AppCompatActivity) getActivity());
        if (activity != null) {
            // Each lookup asks the host's fragment manager for a fragment by tag; the presence of
            // any of these five means the screen may rotate.
            boolean anyUnlockLocationFragmentShowing = getActivity().getSupportFragmentManager().findFragmentByTag("fragmentBikeParkPaperMap") != null
                    || getActivity().getSupportFragmentManager().findFragmentByTag("fragmentStaticMapOnline") != null
                    || getActivity().getSupportFragmentManager().findFragmentByTag("fullScreenFragment") != null
                    || getActivity().getSupportFragmentManager().findFragmentByTag("fragmentWebcams") != null
                    || getActivity().getSupportFragmentManager().findFragmentByTag("screenSlidePagerFragment") != null;
			
			/* Lock or unLock screen orientation depending on the fragment loaded */

            if (!anyUnlockLocationFragmentShowing) {
                // Portrait
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                // Unlock
                activity.setRequestedOrientation(10);
            }
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    protected void sendEventToAnalytics(String category, String action, String label) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
        // Retries the action bar lookup in case the activity was not available when onCreate ran.
        if ((actionBar == null) && (activity != null))
            actionBar = activity.getSupportActionBar();
    }

    public void clearBackStack() {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry first = fm.getBackStackEntryAt(0);
            // Popping the bottom entry with POP_BACK_STACK_INCLUSIVE removes it and every entry
            // above it, emptying the whole back stack.
            fm.popBackStack(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    public void clearBackStackAtPosition(int position) {
        FragmentManager fm = activity.getSupportFragmentManager();
        if (fm.getBackStackEntryCount() > 0) {
            FragmentManager.BackStackEntry first = fm.getBackStackEntryAt(position);
            // Removes the entry at the given index together with every entry added after it.
            fm.popBackStack(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    public void popBackStack() {
        FragmentManager fm = activity.getSupportFragmentManager();
        // The pop is queued by the fragment manager rather than run immediately.
        fm.popBackStack();

    }

    public void onBackPressed() {
    }

    /**
     * Returns true when the press was consumed here and false when the caller should carry out the
     * default exit.
     */
    public boolean customOnBackPressed() {
        Toast t = Toast.makeText(activity, R.string.toastExit, Toast.LENGTH_SHORT);
        // A press counts as a double press only within 4000 ms: with an empty stack, a press at
        // 10000 ms shows the toast, a press at 12000 ms fails 10000 < 8000 and returns false, but
        // one at 15000 ms shows the toast again.
        if (lastBackPressTime < System.currentTimeMillis() - 4000) {
            FragmentManager fm = activity.getSupportFragmentManager();
            if (fm.getBackStackEntryCount() == 0) {
                t.show();
                lastBackPressTime = System.currentTimeMillis();
                return true;
            } else {
                if (t != null) {
                    t.cancel();
                }
                // With entries on the stack the press just pops one level, and lastBackPressTime
                // is left unchanged.
                fm.popBackStack();
            }
        } else {
            if (t != null) {
                t.cancel();
            }
            return false;
        }
        return true;
    }

    public boolean blockedBackButtonBehavior() {
        // Always true in this class; subclasses can override it to change the reported value.
        return true;
    }

    public boolean isFragmentActive() {
        return isFragmentActive;
    }

    public void isActive() {
    }

    public Fragment getFragment() {
        return this;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // The activity title is updated only when the fragment is attached; otherwise only the
        // field keeps the value.
        if (getActivity() != null)
            getActivity().setTitle(title);
    }

    public String getCofing() {
        return cofing;
    }

    public void setCofing(String cofing) {
        this.cofing = cofing;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void reloadData(int selectedDay) {

    }

}
