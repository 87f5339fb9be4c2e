/*
 * Sends one Boolean under the key "accepted". If an instance is left empty, the value is null and
 * Gson's default settings drop the key from the JSON entirely.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Request body of the MelmeNex API, (de)serialized with Gson. */
public class GVAcceptConditionsRequest {

    @SerializedName("accepted")
    private Boolean accepted;

    public GVAcceptConditionsRequest() {
    }

    public GVAcceptConditionsRequest(Boolean accepted) {
        this.accepted = accepted;
    }

    public Boolean getAccepted() {
        return accepted;
    }

    public void setAccepted(Boolean accepted) {
        this.accepted = accepted;
    }
}
