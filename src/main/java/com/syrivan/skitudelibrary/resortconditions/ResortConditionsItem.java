/*
 * Holds one report line as four strings that are set once in the constructor and read back through
 * getters; nothing is checked, so any of them may be null.
 */
package com.syrivan.skitudelibrary.resortconditions;

/**
 * One line of the resort conditions report: key, value in the user's units, layout and zone.
 */
public class ResortConditionsItem {
    private final String key;
    private final String value;
    private final String layout;
    private final String zone;

    public ResortConditionsItem(String key, String value, String layout, String zone) {
        this.key = key;
        this.value = value;
        this.layout = layout;
        this.zone = zone;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public String getLayout() {
        return layout;
    }

    public String getZone() {
        return zone;
    }
}
