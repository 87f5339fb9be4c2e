/*
 * Keeps the text the tracking service last announced in a static field for the whole process; each
 * call replaces it, null included.
 */
package com.syrivan.skitudelibrary.route;

/**
 * State shared by the route map screens and the tracking service.
 */
public class RouteMapGlobalvariables {

    /**
     * The text of the last spoken announcement of the tracking service.
     */
    private static String lastAudioPlayed;

    public static void setLastAudioPlayed(String lastAudioPlayed) {
        RouteMapGlobalvariables.lastAudioPlayed = lastAudioPlayed;
    }
}
