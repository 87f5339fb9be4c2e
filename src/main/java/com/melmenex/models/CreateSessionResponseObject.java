/*
 * Only wraps the premium block read from the "premium" key, which stays null when the reply
 * carries no such key.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class CreateSessionResponseObject {

    @SerializedName("premium")
    private CreateSessionResponseObjectPremium premium;

    public CreateSessionResponseObjectPremium getPremium() {
        return premium;
    }

    public void setPremium(CreateSessionResponseObjectPremium premium) {
        this.premium = premium;
    }
}
