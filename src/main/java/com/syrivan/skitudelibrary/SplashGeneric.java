/*
 * Runs the launch screen: it shows a full-screen layout with night mode off and, in screenshot
 * mode, sets the translation locale. After the first layout pass it schedules openApp. openApp
 * stores the database version, downloads static images and chooses the next screen from the login
 * state. The main or welcome activity may then have usage-conditions screens stacked on top before
 * the splash finishes itself.
 */
package com.syrivan.skitudelibrary;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;

import com.syrivan.skitudelibrary.apputils.CorePreferences;
import com.syrivan.skitudelibrary.apputils.StaticResources;
import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper;
import com.syrivan.skitudelibrary.loginregister.loginregister.LoginRegisterActivity;
import com.syrivan.skitudelibrary.usageconditionsapp.UsageConditionsActivity;
import com.syrivan.skitudelibrary.usageconditionsapp.UsageConditionsSkitudeActivity;
import com.syrivan.skitudelibrary.welcomescoorp.CoorpWelcomeActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.lokalise.sdk.Lokalise;

public class SplashGeneric extends SkitudeActivity {

    //Difference in milliseconds to show splash screen
    protected static final int MIN_SPLASH_MILLIS = 1000; //1 segon
    protected long mTime;
    protected boolean openApp = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature and full-screen flags are set before setContentView, because Android
        // rejects requestWindowFeature once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splashscreen_launcher);
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        super.onCreate(savedInstanceState);
        // Takes a mark when it is created
        mTime = System.currentTimeMillis();

        // Empty in this class, and called before the screenshot-mode check below.
        setScreenshotsIfNeeded();

        if (Globalvariables.getScreenShotMode()) {
            if (Utils.getLang(this).contains("_")) {
                // For a language with an underscore, the part after the first underscore is
                // upper-cased and passed as the second argument, so "pt_br" yields "BR".
                Lokalise.setLocale(Utils.getLangLocale(this), Utils.getLang(this).substring(Utils.getLang(this).indexOf("_") + 1).toUpperCase());
            } else {
                Lokalise.setLocale(Utils.getLang(this));
            }
            Lokalise.updateTranslations();
        }

        //Start app as soon as splashscreen appear on the screen
        getWindow().getDecorView().getRootView().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            // The global layout listener fires on every layout pass, so the openApp flag limits it
            // to scheduling the launch once.
            if (openApp) {
                openApp = false;
                Handler handler = new Handler();

                // Open the app half a second after the first layout pass
                handler.postDelayed(this::openApp, 500);
            }
        });

    }

    protected void openApp() {
        // The database version is stored asynchronously, so the navigation below does not wait for
        // it.
        DBManagerAppData.getDBVersionUi(this, data -> CorePreferences.setLastAppDbVersion(SplashGeneric.this, Long.toString(data)));

        // Download images used in the App
        StaticResources.downloadStaticImages(this);

        if (Globalvariables.getScreenShotMode()) {
            CorePreferences.islogged(this, islogged -> {
                // In screenshot mode the decision rests only on the Firebase user: a signed-in
                // non-anonymous user goes to the main activity with the inherited bundle as
                // extras, and anyone else goes to login.
                if (FirebaseAuth.getInstance().getCurrentUser() != null && !FirebaseAuth.getInstance().getCurrentUser().isAnonymous()) {
                    Intent intent = Utils.goToMainActivity(this);
                    if (bundle != null) {
                        intent.putExtras(bundle);
                    }
                    startActivity(intent);
                } else {
                    LoginRegisterActivity.Companion.open(this, true, false, false, false, null);
                }
                finish();
            });
        } else {
            if (Utils.isRequiredLogin(this)) {
                CorePreferences.islogged(this, this::keepOpening);
            } else {
                keepOpening(true);
            }
        }
    }

    protected void keepOpening(boolean islogged) {
        // A missing first_time_run preference counts as a first run, so new installs and
        // logged-out users both get the welcome activity.
        if (SharedPreferencesHelper.getInstance(getApplicationContext()).getBoolean("first_time_run", true) || !islogged) {
            startActivity(new Intent(this, getWelcomeActivity()));
        } else {
            Intent intent = Utils.goToMainActivity(this);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            startActivity(intent);
        }

        // The conditions activities are started after the destination, so they open on top of it;
        // the Skitude conditions also require a non-empty stored username.
        if (Globalvariables.isMustShowAppUsageConditions()) {
            startActivity(new Intent(this, UsageConditionsActivity.class));
        }

        if (!TextUtils.isEmpty(CorePreferences.getUsername(this)) && Globalvariables.isMustShowSkitudeUsageConditions()) {
            startActivity(new Intent(this, UsageConditionsSkitudeActivity.class));
        }
        // Finishing removes the splash so back navigation from the next screen does not return to
        // it.
        finish();
    }

    /**
     * Subclasses override this to pick which activity keepOpening shows for first runs or
     * logged-out users.
     */
    protected Class<?> getWelcomeActivity() {
        return CoorpWelcomeActivity.class;
    }

    protected void setScreenshotsIfNeeded() {

    }
}
