/*
 * Holds one downloadUrl String taken from the JSON key of that name; it stays null when the key is
 * absent.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class TrackVideoAlreadyGeneratedResponseObject {

    @SerializedName("downloadUrl")
    private String downloadUrl;

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
