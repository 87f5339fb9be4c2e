/*
 * Contract through which the host activity shows or removes its ad banner on request.
 */
package com.syrivan.skitudelibrary.adskitude;

/**
 * Implemented by the host activity: shows or hides the bottom ad banner. The method name
 * removeAdsSktiude is spelt as its callers use it.
 */
public interface AdsSkitude {
    void showAdsSkitude();

    void removeAdsSktiude();
}
