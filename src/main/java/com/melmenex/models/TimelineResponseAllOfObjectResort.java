/*
 * Resort reference with a uuid and a name, used by both timeline entries and profile photo
 * entries, so a change here affects both replies.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class TimelineResponseAllOfObjectResort {

    @SerializedName("uuid")
    private String uuid;

    @SerializedName("name")
    private String name;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
