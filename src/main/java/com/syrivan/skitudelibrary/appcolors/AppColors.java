/*
 * Keeps one shared set of theme colors as hex strings. setColors reads a style JSONObject and runs
 * each color through color(). That step adds a missing '#' and keeps a value only if
 * Color.parseColor accepts it; the text alignment and the two last-border flags are copied as
 * read. The int getters parse the stored strings on every call, the _string getters return them as
 * stored, and addTransperency builds an ARGB string from any hex color. getInstance hands the same
 * instance to every caller, so one setColors call changes what every later getter returns.
 */
package com.syrivan.skitudelibrary.appcolors;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import org.json.JSONObject;

/**
 * Holds the theme colors of the app, read from the "style" JSON of the app data database (see
 * DBManagerAppData.getAppStyles). Colors arrive as hex strings, with or without '#'. Values start
 * at built-in defaults until setColors replaces them.
 */
public class AppColors {

    /**
     * Set on the first getInstance call and never cleared.
     */
    private static AppColors Instance;
    /**
     * Each color field holds a string that Color.parseColor accepts: either its default or a value
     * color() returned. The int getters rely on this.
     */
    private String primary_color = "#0072BC";
    private String dark_primary_color = "#005A94";
    private String accent_color = "#0072BC";
    private String tab_text = "#FFFFFF";
    private String navigationbar_text_color = "#FFFFFF";
    private String main_tabs_active_color = "#0072BC";
    private String main_tabs_normal_color = "#8C8C8C";
    private String badgeColor = "#E53935";
    private String background_home = "#FFFFFF";
    private String button_normal = "#0072BC";
    private String home_cell_color = "#FFFFFF";
    private String home_cell_color_highlight = "#EEEEEE";
    private String home_cell_text_color = "#1C1C1C";
    private String home_cell_text_color_highlight = "#1C1C1C";
    private String home_cell_border_bottom_color = "#DDDDDD";
    private String home_cell_border_bottom_color_highlight = "#DDDDDD";
    private String home_cell_border_right_color = "#DDDDDD";
    private String home_cell_border_right_color_highlight = "#DDDDDD";
    /**
     * Copied from the JSON without any check, so whatever string the style holds is kept.
     */
    private String home_cell_text_align = "center";
    /**
     * Both flags fall back to true when the key is missing.
     */
    private boolean home_cell_last_border_bottom_show = true;
    private boolean home_cell_last_border_right_show = true;

    /**
     * Lazily creates one shared instance on first call; later calls ignore their context.
     */
    public static AppColors getInstance(Context context) {
        if (Instance == null) {
            Instance = new AppColors(context);
        }
        return Instance;
    }

    /**
     * The context is not used; every instance starts with the field defaults.
     */
    public AppColors(Context context) {
    }

    /**
     * Overwrites every field on each call; a key missing from the JSON resets its field to the
     * default. A value that is not a valid color also keeps the default.
     */
    public void setColors(JSONObject style) {
        // Each default appears twice: optString returns it for a missing key, and color() returns
        // it for an empty or unparsable value. badgeColor reads the key badge_color, while the
        // other fields read keys spelled like the fields.
        primary_color = color(style.optString("primary_color", "#0072BC"), "#0072BC");
        dark_primary_color = color(style.optString("dark_primary_color", "#005A94"), "#005A94");
        accent_color = color(style.optString("accent_color", "#0072BC"), "#0072BC");
        tab_text = color(style.optString("tab_text", "#FFFFFF"), "#FFFFFF");
        navigationbar_text_color = color(style.optString("navigationbar_text_color", "#FFFFFF"), "#FFFFFF");
        main_tabs_active_color = color(style.optString("main_tabs_active_color", "#0072BC"), "#0072BC");
        main_tabs_normal_color = color(style.optString("main_tabs_normal_color", "#8C8C8C"), "#8C8C8C");
        badgeColor = color(style.optString("badge_color", "#E53935"), "#E53935");
        background_home = color(style.optString("background_home", "#FFFFFF"), "#FFFFFF");
        button_normal = color(style.optString("button_normal", "#0072BC"), "#0072BC");
        home_cell_color = color(style.optString("home_cell_color", "#FFFFFF"), "#FFFFFF");
        home_cell_color_highlight = color(style.optString("home_cell_color_highlight", "#EEEEEE"), "#EEEEEE");
        home_cell_text_color = color(style.optString("home_cell_text_color", "#1C1C1C"), "#1C1C1C");
        home_cell_text_color_highlight = color(style.optString("home_cell_text_color_highlight", "#1C1C1C"), "#1C1C1C");
        home_cell_border_bottom_color = color(style.optString("home_cell_border_bottom_color", "#DDDDDD"), "#DDDDDD");
        home_cell_border_bottom_color_highlight = color(style.optString("home_cell_border_bottom_color_highlight", "#DDDDDD"), "#DDDDDD");
        home_cell_border_right_color = color(style.optString("home_cell_border_right_color", "#DDDDDD"), "#DDDDDD");
        home_cell_border_right_color_highlight = color(style.optString("home_cell_border_right_color_highlight", "#DDDDDD"), "#DDDDDD");
        // Not validated: "left" or any other string is stored as is.
        home_cell_text_align = style.optString("home_cell_text_align", "center");
        home_cell_last_border_bottom_show = style.optBoolean("home_cell_last_border_bottom_show", true);
        home_cell_last_border_right_show = style.optBoolean("home_cell_last_border_right_show", true);
    }

    /**
     * Returns the value as "#RRGGBB" (or "#AARRGGBB"), or the default when it does not parse.
     */
    private static String color(String value, String def) {
        // A null or empty value gives the default straight away.
        if (TextUtils.isEmpty(value)) return def;
        String v = value.trim();
        // For example, " 1a2b3c " becomes "#1a2b3c"; case is kept, since parseColor accepts
        // either.
        if (!v.startsWith("#")) v = "#" + v;
        try {
            // Only the check matters here and the parsed int is discarded. "#FFF" fails because it
            // has the wrong length, and "red" becomes "#red", which is not hex; both end in the
            // default.
            Color.parseColor(v);
            return v;
        } catch (IllegalArgumentException e) {
            return def;
        }
    }

    /**
     * Does not throw for the fields of this class, since each was checked when stored.
     */
    private static int parse(String value) {
        return Color.parseColor(value);
    }

    /**
     * Returns the color as "#AARRGGBB" with the given opacity in percent (70 gives alpha B3). Any
     * alpha already in the color is replaced; the color may come with or without '#'.
     */
    public String addTransperency(String hexColor, int percent) {
        // A null color is replaced by "000000".
        String rgb = hexColor == null ? "000000" : hexColor.trim();
        if (rgb.startsWith("#")) rgb = rgb.substring(1);
        // An 8-digit value loses its first two digits, its old alpha; values of other lengths pass
        // through unchanged.
        if (rgb.length() == 8) rgb = rgb.substring(2);
        // Percent is clamped to 0..100, so 150 gives alpha FF and -5 gives 00.
        int p = Math.max(0, Math.min(100, percent));
        // p * 255 is computed as an int, then divided as a float and rounded: 50 gives 127.5,
        // which rounds to 128, or hex 80.
        int alpha = Math.round(p * 255 / 100f);
        // Digits are upper-cased, so "#1a2b3c" at 50 gives "#801A2B3C".
        return String.format("#%02X%s", alpha, rgb.toUpperCase());
    }

    /**
     * Each int getter parses its stored string again on every call, so it reflects the latest
     * setColors.
     */
    public int getPrimary_color() {
        return parse(primary_color);
    }

    public int getDark_primary_color() {
        return parse(dark_primary_color);
    }

    public int getAccent_color() {
        return parse(accent_color);
    }

    public int getTab_text() {
        return parse(tab_text);
    }

    public int getNavigationbar_text_color() {
        return parse(navigationbar_text_color);
    }

    public int getMain_tabs_active_color() {
        return parse(main_tabs_active_color);
    }

    public int getMain_tabs_normal_color() {
        return parse(main_tabs_normal_color);
    }

    public int getBadgeColor() {
        return parse(badgeColor);
    }

    public int getBackground_home() {
        return parse(background_home);
    }

    public int getButton_normal() {
        return parse(button_normal);
    }

    public int getHome_cell_color() {
        return parse(home_cell_color);
    }

    public int getHome_cell_color_highlight() {
        return parse(home_cell_color_highlight);
    }

    public int getHome_cell_text_color() {
        return parse(home_cell_text_color);
    }

    public int getHome_cell_text_color_highlight() {
        return parse(home_cell_text_color_highlight);
    }

    public int getHome_cell_border_bottom_color() {
        return parse(home_cell_border_bottom_color);
    }

    public int getHome_cell_border_bottom_color_highlight() {
        return parse(home_cell_border_bottom_color_highlight);
    }

    public int getHome_cell_border_right_color() {
        return parse(home_cell_border_right_color);
    }

    public int getHome_cell_border_right_color_highlight() {
        return parse(home_cell_border_right_color_highlight);
    }

    /**
     * Returns the stored string with its '#', e.g. "#FFFFFF" until setColors changes it.
     */
    public String getNavigationbar_text_color_string() {
        return navigationbar_text_color;
    }

    public String getButton_normal_string() {
        return button_normal;
    }

    public String getHome_cell_text_align() {
        return home_cell_text_align;
    }

    public boolean isHome_cell_last_border_bottom_show() {
        return home_cell_last_border_bottom_show;
    }

    public boolean isHome_cell_last_border_right_show() {
        return home_cell_last_border_right_show;
    }
}
