/*
 * Holds the single name that Gson reads from a JSON object's "name" key; it stays null when that
 * key is absent.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class PhotoResponseObjectResort {

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
