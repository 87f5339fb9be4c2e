/*
 * Holds the configuration result: an update value with no fixed type and a url string.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class AppConfigurationResponseObject {

    /**
     * Typed Object, so under Gson's defaults a JSON object arrives as a Map, an array as a List
     * and a number as a Double (1 becomes 1.0), and callers must check the type.
     */
    @SerializedName("update")
    private Object update;

    @SerializedName("url")
    private String url;

    public Object getUpdate() {
        return update;
    }

    public void setUpdate(Object update) {
        this.update = update;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
