/*
 * Wraps the reason text of a report body, which Gson serializes as {"reason": ...}.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Request body of the MelmeNex API, (de)serialized with Gson. */
public class ProfileReportRequest {

    @SerializedName("reason")
    private String reason;

    /**
     * Gson can build instances through this no-argument constructor, and reason stays null until
     * it is set.
     */
    public ProfileReportRequest() {
    }

    public ProfileReportRequest(String reason) {
        this.reason = reason;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
