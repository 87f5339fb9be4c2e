package com.renbevex.renbevex;

import com.syrivan.skitudelibrary.SplashGeneric;

/**
 * Splash screen for this app; it only overrides the screenshot step.
 */
public class CoorpSplashActivity extends SplashGeneric {

    @Override
    protected void setScreenshotsIfNeeded() {
        /* This app sets no screenshots */
    }
}
