/*
 * Holds one route type as a plain mutable record: the constructor fills id, type, letter and
 * layout, while the resource id, translated name and clickable flag are only set afterwards
 * through their setters.
 */
package com.syrivan.skitudelibrary.route;

public class ItemTypeRoute {
    protected String id;
    protected String type;
    protected String type_letter;
    protected String layout;
    /**
     * Stays 0 until setResourceId is called, since the constructor does not take it.
     */
    protected int resourceId;
    /**
     * Null until setTranslatedName is called.
     */
    protected String translatedName;
    /**
     * Defaults to false, so a new instance reports not clickable until setClickable(true) is
     * called.
     */
    protected boolean clickable;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType_letter() {
        return type_letter;
    }

    public void setType_letter(String type_letter) {
        this.type_letter = type_letter;
    }

    public ItemTypeRoute(String id, String type, String type_letter, String layout) {
        this.id = id;
        this.type = type;
        this.type_letter = type_letter;
        this.layout = layout;
    }

    public String getTranslatedName() {
        return translatedName;
    }

    public void setTranslatedName(String translatedName) {
        this.translatedName = translatedName;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }
}
