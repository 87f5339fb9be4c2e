/*
 * Reply listing favourites: a numeric code plus an array of entries that each hold one id.
 * getObject returns the stored array itself, so a caller that changes it changes this object's
 * data.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class FavoritesResponse {

    @SerializedName("code")
    private Integer code;

    /** The user's favourite resorts. */
    @SerializedName("object")
    private FavoritesResponseObject[] object;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public FavoritesResponseObject[] getObject() {
        return object;
    }
}
