/*
 * Holds one shared set of font settings for the home screen cells and the main tabs: typeface file
 * names, sizes, an uppercase flag and a letter spacing value for each area. getInstance creates
 * the object on the first call and returns it on every later call. setFonts overwrites all eight
 * settings from a JSON object. The getters then serve those values to whatever code draws the
 * text.
 */
package com.syrivan.skitudelibrary.appfonts;

import android.content.Context;

import org.json.JSONObject;

public class AppFonts {

    /**
     * Created lazily by getInstance. The Context given on later calls is ignored because the
     * existing object is returned.
     */
    private static AppFonts Instance;
    /**
     * These initializers hold until setFonts runs, so readers that run before any configuration
     * arrives get these defaults.
     */
    private String home_font = "Ubuntu-Regular.ttf";
    private int home_font_size = 14;
    private String main_tabs_font = "Ubuntu-Regular.ttf";
    private int main_tabs_font_size = 9;
    private boolean home_cell_text_uppercase = false;
    private double home_cell_text_kerning = 0.0;
    private boolean main_tabs_text_uppercase = false;
    private double main_tabs_text_kerning = 0.0;

    /**
     * This check is not synchronized, so it relies on the first call being made before other
     * threads can race it.
     */
    public static AppFonts getInstance(Context context){
        if(Instance == null){
            Instance = new AppFonts(context);
        }
        return Instance;
    }

    public AppFonts(Context context){
    }

    /**
     * Each optX call returns its fallback when the key is absent or cannot be converted, so a
     * partial or empty JSON object still sets every field. Missing keys restore the field
     * initializer values, except the main tabs size, which becomes 10 rather than the initial 9.
     * Sizes come from keys with an _android suffix. Home cell kerning is read from
     * home_cell_text_letter_spacing, while main tabs kerning uses main_tabs_text_kerning.
     */
    public void setFonts(JSONObject fonts){
            setHome_font(fonts.optString("home_font", "Ubuntu-Regular.ttf"));
            setHome_font_size(fonts.optInt("home_font_size_android", 14));
            setMain_tabs_font(fonts.optString("main_tabs_font", "Ubuntu-Regular.ttf"));
            setMain_tabs_font_size(fonts.optInt("main_tabs_font_size_android", 10));
            setHome_cell_text_uppercase(fonts.optBoolean("home_cell_text_uppercase", false));
            setHome_cell_text_kerning(fonts.optDouble("home_cell_text_letter_spacing",0.0));
            setMain_tabs_text_uppercase(fonts.optBoolean("main_tabs_text_uppercase", false));
            setMain_tabs_text_kerning(fonts.optDouble("main_tabs_text_kerning", 0.0));
    }

    public String getHome_font() {
        return home_font;
    }

    public void setHome_font(String home_font) {
        this.home_font = home_font;
    }

    public int getHome_font_size() {
        return home_font_size;
    }

    public void setHome_font_size(int home_font_size) {
        this.home_font_size = home_font_size;
    }

    public String getMain_tabs_font() {
        return main_tabs_font;
    }

    public void setMain_tabs_font(String main_tabs_font) {
        this.main_tabs_font = main_tabs_font;
    }

    public int getMain_tabs_font_size() {
        return main_tabs_font_size;
    }

    public void setMain_tabs_font_size(int main_tabs_font_size) {
        this.main_tabs_font_size = main_tabs_font_size;
    }

    public boolean isHome_cell_text_uppercase() {
        return home_cell_text_uppercase;
    }

    public void setHome_cell_text_uppercase(boolean home_cell_text_uppercase) {
        this.home_cell_text_uppercase = home_cell_text_uppercase;
    }

    public double getHome_cell_text_kerning() {
        return home_cell_text_kerning;
    }

    public void setHome_cell_text_kerning(double home_cell_text_kerning) {
        this.home_cell_text_kerning = home_cell_text_kerning;
    }

    public boolean isMain_tabs_text_uppercase() {
        return main_tabs_text_uppercase;
    }

    public void setMain_tabs_text_uppercase(boolean main_tabs_text_uppercase) {
        this.main_tabs_text_uppercase = main_tabs_text_uppercase;
    }

    public double getMain_tabs_text_kerning() {
        return main_tabs_text_kerning;
    }

    public void setMain_tabs_text_kerning(double main_tabs_text_kerning) {
        this.main_tabs_text_kerning = main_tabs_text_kerning;
    }
}
