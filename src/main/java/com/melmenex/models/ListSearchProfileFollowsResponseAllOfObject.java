/*
 * Wraps the user entries in a "data" array. The array is null, not empty, when the key is missing,
 * so check it before looping.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class ListSearchProfileFollowsResponseAllOfObject {

    @SerializedName("data")
    private ListSearchProfileFollowsResponseAllOfObjectData[] data;

    public ListSearchProfileFollowsResponseAllOfObjectData[] getData() {
        return data;
    }

    public void setData(ListSearchProfileFollowsResponseAllOfObjectData[] data) {
        this.data = data;
    }
}
