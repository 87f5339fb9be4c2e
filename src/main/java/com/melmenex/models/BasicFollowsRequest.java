/*
 * Wraps one uuid string sent under the JSON key "uuid". Build it with the one-argument
 * constructor, or build it empty and then call setUuid.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Request body of the MelmeNex API, (de)serialized with Gson. */
public class BasicFollowsRequest {

    @SerializedName("uuid")
    private String uuid;

    public BasicFollowsRequest() {
    }

    public BasicFollowsRequest(String uuid) {
        this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
