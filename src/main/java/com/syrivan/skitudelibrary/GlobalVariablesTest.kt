/*
 * Holds process-wide mutable state in one singleton: locale, item counters, status flags, default
 * login values, the last known location and the home menu lists. Callers read and write the fields
 * directly, except the home list, whose setter filters what gets stored.
 */
package com.syrivan.skitudelibrary

import android.location.Location

import com.syrivan.skitudelibrary.appmenu.CoorpResortMenuItem

object GlobalVariablesTest {

    var locale: String = ""

    var numPagesWeather = 0

    var numZones = 0
    var numZonesWeather = 0
    var numWebcams = 0
    var numSnowReports = 0

    var downloadOK = false
    var migrateToRoomOk = false

    var providerWeather = "testFollowingFromFollowers"

    var isUnitTestRunning = false

    var loginUser = "demo_user"
    var loginPWD = "YOUR_PASSWORD"

    var showHomeDragAndDropTutorial = false

    // Widget sections are left out of the stored home list
    var listHomeItems : ArrayList<CoorpResortMenuItem> = ArrayList()
    set(value) {
        val tempList = arrayListOf<CoorpResortMenuItem>()

        value.forEach {
            // Items whose section is widget_webcams, widget_resort_state or banners are dropped.
            // For example, sections weather, banners, webcams leave weather and webcams.
            if (!it.section.equals("widget_webcams") && !it.section.equals("widget_resort_state") && !it.section.equals("banners")) {
                tempList.add(it)
            }
        }

        // The field gets a new list rather than the caller's, so later changes to the passed list
        // don't reach it.
        field = ArrayList(tempList)
    }

    var listHomeItemsAddMode = arrayListOf<CoorpResortMenuItem>()

    var facilitiesCount: List<String> = arrayListOf()

    var mLastLocation : Location? = null

    var showTotals = false
}
