/*
 * Carries one route's data from the list to its card and its detail screen. All ten values are set
 * once in the constructor and only read back, and RoutessAdapter copies each of them into the
 * arguments of RouteDetail.
 */
package com.syrivan.skitudelibrary.route;

/**
 * A route of the resort as listed in the routes list (from the POIs database).
 */
public class ItemRoute {
    private long id;
    private String name;
    private String type;
    private String difficulty;
    private String time;
    private String length;
    /**
     * The route's position, passed on to RouteDetail as the "lat" and "lon" doubles.
     */
    private double lat;
    private double lon;
    private String username;
    private String pageId;

    public ItemRoute(long id, String name, String type, String difficulty, String time, String length, double lat, double lon, String username, String pageId) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.difficulty = difficulty;
        this.time = time;
        this.length = length;
        this.lat = lat;
        this.lon = lon;
        this.username = username;
        this.pageId = pageId;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getDifficulty() {
        return difficulty;
    }

    /**
     * Duration in minutes, as text; empty when unknown.
     */
    public String getTime() {
        return time;
    }

    /**
     * Shown on the card as it stands, like the time; RoutessAdapter puts an empty text there when
     * it is null.
     */
    public String getLength() {
        return length;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public String getUsername() {
        return username;
    }

    public String getPageId() {
        return pageId;
    }
}
