/*
 * Top-level reply holding a numeric code and a nested object with the following flag. Gson fills
 * both from the keys "code" and "object" and leaves either null when its key is absent.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class BasicProfileResponse {

    @SerializedName("code")
    private Integer code;

    @SerializedName("object")
    private BasicProfileResponseObject object;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public BasicProfileResponseObject getObject() {
        return object;
    }

    public void setObject(BasicProfileResponseObject object) {
        this.object = object;
    }
}
