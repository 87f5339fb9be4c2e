/*
 * Holds one Boolean from the "exists" key, which is null, not false, when the key is missing.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class RegisterCheckResponseObject {

    @SerializedName("exists")
    private Boolean exists;

    public Boolean getExists() {
        return exists;
    }

    public void setExists(Boolean exists) {
        this.exists = exists;
    }
}
