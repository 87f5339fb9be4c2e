/*
 * Holds only an Integer id, which Gson sets by reflection because the class has no setter.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson: one favourite resort. */
public class FavoritesResponseObject {

    @SerializedName("id")
    private Integer id;

    public Integer getId() {
        return id;
    }
}
