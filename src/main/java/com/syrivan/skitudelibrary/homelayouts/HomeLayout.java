/*
 * Keeps one shared set of home-grid metrics, starting from defaults. setValues overwrites all
 * metrics except dragAndDrop from the layout JSON, and the getters give those values to the home
 * screen code. dragAndDrop is changed only by its setter and keeps its value across setValues
 * calls.
 */
package com.syrivan.skitudelibrary.homelayouts;

import android.content.Context;

import org.json.JSONObject;

/**
 * Holds the metrics of the home grid, read from the "layout_android" JSON of the app data
 * database (see DBManagerAppData.getHomeValues). Ratios are fractions of the screen or cell width.
 * A general padding ratio of 0 means no layout has been loaded yet: the home reloads the values
 * when it sees it.
 */
public class HomeLayout {

    /**
     * Created on first use without synchronization; each later getInstance call returns this
     * object.
     */
    private static HomeLayout Instance;
    /**
     * Not part of the layout JSON, so setValues never resets it.
     */
    private boolean dragAndDrop = false;
    /**
     * Three columns until a layout gives another number.
     */
    private int homeColumnsNumber = 3;
    /**
     * As a fraction of width, 0.02 on a 1080-pixel-wide screen would be about 21.6 pixels; the
     * default of 0 doubles as the not-loaded marker.
     */
    private float homeGeneralPaddingAspectRatio = 0f;
    private float homeCellGeneralPaddingAspectRatio = 0f;
    private float homeCellCornerRadius = 0f;
    private float homeCellElevation = 0f;
    private float homeCellBorderBottomWeight = 0f;
    private float homeCellBorderRightWeight = 0f;
    /**
     * 1 makes the cell as tall as it is wide.
     */
    private float homeCellHeightAspectRatio = 1f;
    private float homeCellIconTopMarginRelation = 0.2f;
    /**
     * Icon size is a fraction of the cell: 0.4 of a 300-pixel cell gives 120 pixels.
     */
    private float homeCellIconWidthRelation = 0.4f;
    private float homeCellIconHeightRelation = 0.4f;
    private float homeCellTextHeightRelation = 0.25f;
    private float homeCellTextBottomMarginRelation = 0.05f;
    private float homeCellTextLateralMarginRelation = 0.05f;
    /**
     * 0.5 makes the banner half as tall as the screen is wide: 540 pixels on a 1080-pixel screen.
     */
    private float bannerHeightAspectRatio = 0.5f;
    private float homeWidgetCornerRadius = 0f;

    /**
     * Lazily creates one shared instance on first call; later calls ignore their context.
     */
    public static HomeLayout getInstance(Context context) {
        if (Instance == null) {
            Instance = new HomeLayout(context);
        }
        return Instance;
    }

    /**
     * The context is not used, and a direct new creates an instance separate from the shared one.
     */
    public HomeLayout(Context context) {
    }

    /**
     * Overwrites every metric; a key missing from the JSON resets its field to the default. Keys
     * are the snake_case names of the fields, e.g. "home_columns_number".
     */
    public void setValues(JSONObject layout) {
        // optInt and optDouble return the given fallback when a key is missing or its value is not
        // a number, so a partial JSON resets the missing fields to their defaults.
        homeColumnsNumber = layout.optInt("home_columns_number", 3);
        // A layout without this key leaves the ratio at 0, so the home screen keeps treating the
        // values as not loaded.
        homeGeneralPaddingAspectRatio = (float) layout.optDouble("home_general_padding_aspect_ratio", 0);
        homeCellGeneralPaddingAspectRatio = (float) layout.optDouble("home_cell_general_padding_aspect_ratio", 0);
        homeCellCornerRadius = (float) layout.optDouble("home_cell_corner_radius", 0);
        homeCellElevation = (float) layout.optDouble("home_cell_elevation", 0);
        homeCellBorderBottomWeight = (float) layout.optDouble("home_cell_border_bottom_weight", 0);
        homeCellBorderRightWeight = (float) layout.optDouble("home_cell_border_right_weight", 0);
        homeCellHeightAspectRatio = (float) layout.optDouble("home_cell_height_aspect_ratio", 1);
        homeCellIconTopMarginRelation = (float) layout.optDouble("home_cell_icon_top_margin_relation", 0.2);
        homeCellIconWidthRelation = (float) layout.optDouble("home_cell_icon_width_relation", 0.4);
        homeCellIconHeightRelation = (float) layout.optDouble("home_cell_icon_height_relation", 0.4);
        homeCellTextHeightRelation = (float) layout.optDouble("home_cell_text_height_relation", 0.25);
        homeCellTextBottomMarginRelation = (float) layout.optDouble("home_cell_text_bottom_margin_relation", 0.05);
        homeCellTextLateralMarginRelation = (float) layout.optDouble("home_cell_text_lateral_margin_relation", 0.05);
        bannerHeightAspectRatio = (float) layout.optDouble("banner_height_aspect_ratio", 0.5);
        homeWidgetCornerRadius = (float) layout.optDouble("home_widget_corner_radius", 0);
    }

    public boolean isDragAndDrop() {
        return dragAndDrop;
    }

    public void setDragAndDrop(boolean dragAndDrop) {
        this.dragAndDrop = dragAndDrop;
    }

    public int getHomeColumnsNumber() {
        return homeColumnsNumber;
    }

    public float getHomeGeneralPaddingAspectRatio() {
        return homeGeneralPaddingAspectRatio;
    }

    public float getHomeCellGeneralPaddingAspectRatio() {
        return homeCellGeneralPaddingAspectRatio;
    }

    public float getHomeCellCornerRadius() {
        return homeCellCornerRadius;
    }

    public float getHomeCellElevation() {
        return homeCellElevation;
    }

    public float getHomeCellBorderBottomWeight() {
        return homeCellBorderBottomWeight;
    }

    public float getHomeCellBorderRightWeight() {
        return homeCellBorderRightWeight;
    }

    public float getHomeCellHeightAspectRatio() {
        return homeCellHeightAspectRatio;
    }

    public float getHomeCellIconTopMarginRelation() {
        return homeCellIconTopMarginRelation;
    }

    public float getHomeCellIconWidthRelation() {
        return homeCellIconWidthRelation;
    }

    public float getHomeCellIconHeightRelation() {
        return homeCellIconHeightRelation;
    }

    public float getHomeCellTextHeightRelation() {
        return homeCellTextHeightRelation;
    }

    public float getHomeCellTextBottomMarginRelation() {
        return homeCellTextBottomMarginRelation;
    }

    public float getHomeCellTextLateralMarginRelation() {
        return homeCellTextLateralMarginRelation;
    }

    public float getBannerHeightAspectRatio() {
        return bannerHeightAspectRatio;
    }

    public float getHomeWidgetCornerRadius() {
        return homeWidgetCornerRadius;
    }

}
