/*
 * Carries an app version string under the JSON key "version". Gson builds it through the no-arg
 * constructor, and the other constructor fills the field directly.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Request body of the MelmeNex API, (de)serialized with Gson. */
public class AppVersion {

    @SerializedName("version")
    private String version;

    public AppVersion() {
    }

    public AppVersion(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
