/*
 * Top-level reply for the subscription call: a numeric code plus an object with three Integer
 * fields read from "premium3dtracks", "premiumTrackSegmentation" and "premiumUserProfile". Either
 * part stays null if its key is absent.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class CreatePremiumSubscriptionResponse {

    @SerializedName("code")
    private Integer code;

    @SerializedName("object")
    private CreatePremiumSubscriptionResponseObject object;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public CreatePremiumSubscriptionResponseObject getObject() {
        return object;
    }

    public void setObject(CreatePremiumSubscriptionResponseObject object) {
        this.object = object;
    }
}
