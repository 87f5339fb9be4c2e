/*
 * Envelope for the configuration GET: a numeric code plus an AppConfigurationResponseObject read
 * from the object key.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class AppConfigurationResponse {

    /**
     * Null, not 0, when the reply has no code key.
     */
    @SerializedName("code")
    private Integer code;

    @SerializedName("object")
    private AppConfigurationResponseObject object;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public AppConfigurationResponseObject getObject() {
        return object;
    }

    public void setObject(AppConfigurationResponseObject object) {
        this.object = object;
    }
}
