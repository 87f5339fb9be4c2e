/*
 * Reply carrying a numeric code and an object with one uuid string. Read the uuid through
 * getObject().getUuid(); the object stays null when the reply has no "object" key.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class InstallationUuidResponse {

    @SerializedName("code")
    private Integer code;

    @SerializedName("object")
    private InstallationUuidResponseObject object;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public InstallationUuidResponseObject getObject() {
        return object;
    }

    public void setObject(InstallationUuidResponseObject object) {
        this.object = object;
    }
}
