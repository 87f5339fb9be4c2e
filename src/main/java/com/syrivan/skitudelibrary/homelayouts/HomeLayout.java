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

    private static HomeLayout Instance;
    private boolean dragAndDrop = false;
    private int homeColumnsNumber = 3;
    private double homeGeneralPaddingAspectRatio = 0;
    private double homeCellGeneralPaddingAspectRatio = 0;
    private double homeCellCornerRadius = 0;
    private double homeCellElevation = 0;
    private double homeCellBorderBottomWeight = 0;
    private double homeCellBorderRightWeight = 0;
    private double homeCellHeightAspectRatio = 1;
    private double homeCellIconTopMarginRelation = 0.2;
    private double homeCellIconWidthRelation = 0.4;
    private double homeCellIconHeightRelation = 0.4;
    private double homeCellTextHeightRelation = 0.25;
    private double homeCellTextBottomMarginRelation = 0.05;
    private double homeCellTextLateralMarginRelation = 0.05;
    private double bannerHeightAspectRatio = 0.5;
    private double homeWidgetCornerRadius = 0;

    /**
     * Lazily creates one shared instance on first call; later calls ignore their context.
     */
    public static HomeLayout getInstance(Context context) {
        if (Instance == null) {
            Instance = new HomeLayout(context);
        }
        return Instance;
    }

    public HomeLayout(Context context) {
    }

    /**
     * Overwrites every metric; a key missing from the JSON resets its field to the default. Keys
     * are the snake_case names of the fields, e.g. "home_columns_number".
     */
    public void setValues(JSONObject layout) {
        homeColumnsNumber = layout.optInt("home_columns_number", 3);
        homeGeneralPaddingAspectRatio = layout.optDouble("home_general_padding_aspect_ratio", 0);
        homeCellGeneralPaddingAspectRatio = layout.optDouble("home_cell_general_padding_aspect_ratio", 0);
        homeCellCornerRadius = layout.optDouble("home_cell_corner_radius", 0);
        homeCellElevation = layout.optDouble("home_cell_elevation", 0);
        homeCellBorderBottomWeight = layout.optDouble("home_cell_border_bottom_weight", 0);
        homeCellBorderRightWeight = layout.optDouble("home_cell_border_right_weight", 0);
        homeCellHeightAspectRatio = layout.optDouble("home_cell_height_aspect_ratio", 1);
        homeCellIconTopMarginRelation = layout.optDouble("home_cell_icon_top_margin_relation", 0.2);
        homeCellIconWidthRelation = layout.optDouble("home_cell_icon_width_relation", 0.4);
        homeCellIconHeightRelation = layout.optDouble("home_cell_icon_height_relation", 0.4);
        homeCellTextHeightRelation = layout.optDouble("home_cell_text_height_relation", 0.25);
        homeCellTextBottomMarginRelation = layout.optDouble("home_cell_text_bottom_margin_relation", 0.05);
        homeCellTextLateralMarginRelation = layout.optDouble("home_cell_text_lateral_margin_relation", 0.05);
        bannerHeightAspectRatio = layout.optDouble("banner_height_aspect_ratio", 0.5);
        homeWidgetCornerRadius = layout.optDouble("home_widget_corner_radius", 0);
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

    public double getHomeGeneralPaddingAspectRatio() {
        return homeGeneralPaddingAspectRatio;
    }

    public double getHomeCellGeneralPaddingAspectRatio() {
        return homeCellGeneralPaddingAspectRatio;
    }

    public double getHomeCellCornerRadius() {
        return homeCellCornerRadius;
    }

    public double getHomeCellElevation() {
        return homeCellElevation;
    }

    public double getHomeCellBorderBottomWeight() {
        return homeCellBorderBottomWeight;
    }

    public double getHomeCellBorderRightWeight() {
        return homeCellBorderRightWeight;
    }

    public double getHomeCellHeightAspectRatio() {
        return homeCellHeightAspectRatio;
    }

    public double getHomeCellIconTopMarginRelation() {
        return homeCellIconTopMarginRelation;
    }

    public double getHomeCellIconWidthRelation() {
        return homeCellIconWidthRelation;
    }

    public double getHomeCellIconHeightRelation() {
        return homeCellIconHeightRelation;
    }

    public double getHomeCellTextHeightRelation() {
        return homeCellTextHeightRelation;
    }

    public double getHomeCellTextBottomMarginRelation() {
        return homeCellTextBottomMarginRelation;
    }

    public double getHomeCellTextLateralMarginRelation() {
        return homeCellTextLateralMarginRelation;
    }

    public double getBannerHeightAspectRatio() {
        return bannerHeightAspectRatio;
    }

    public double getHomeWidgetCornerRadius() {
        return homeWidgetCornerRadius;
    }

}
