/*
 * Reply for a single photo: a numeric code and a PhotoResponseObject, either of which is null when
 * its key is absent from the JSON.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class PhotoResponse {

    @SerializedName("code")
    private Integer code;

    @SerializedName("object")
    private PhotoResponseObject object;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public PhotoResponseObject getObject() {
        return object;
    }

    public void setObject(PhotoResponseObject object) {
        this.object = object;
    }
}
