/*
 * Shows a transition screen while the season-mode switch takes effect. It loads the stored mode's
 * styles and home values on a background thread, then replaces the whole task with the main
 * screen.
 */
package com.syrivan.skitudelibrary;

import android.content.Intent;
import android.os.Bundle;

import com.syrivan.skitudelibrary.apputils.Utils;
import com.syrivan.skitudelibrary.databaseroom.appdata.DBManagerAppData;
import com.syrivan.skitudelibrary.databinding.ChangeModeBinding;

/**
 * Shown while the app switches season mode (the new mode is already stored in "seasonMode"):
 * reloads the season's colors and home layout from the app data, then opens the main screen in a
 * new task, so every screen is built again in the new mode.
 */
public class ChangeModeActivity extends SkitudeActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChangeModeBinding binding = ChangeModeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The database reads run off the main thread. openMain is posted back with runOnUiThread
        // because starting and finishing activities must happen on the UI thread.
        new Thread(() -> {
            DBManagerAppData.getAppStyles(getApplicationContext());
            DBManagerAppData.getHomeValues(getApplicationContext());
            runOnUiThread(this::openMain);
        }).start();
    }

    private void openMain() {
        // If the activity is already finishing, for example because the user backed out during
        // loading, the main screen is not started.
        if (isFinishing()) return;
        Intent intent = Utils.goToMainActivity(this);
        // CLEAR_TASK together with NEW_TASK removes every older activity, so no screen built in
        // the old mode stays on the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
