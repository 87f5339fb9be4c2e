/*
 * Builds a body carrying a single conditionsId Integer. The empty constructor leaves it null, and
 * an int passed to the other constructor is autoboxed.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Request body of the MelmeNex API, (de)serialized with Gson. */
public class UsageConditionsRequest {

    @SerializedName("conditionsId")
    private Integer conditionsId;

    public UsageConditionsRequest() {
    }

    public UsageConditionsRequest(Integer conditionsId) {
        this.conditionsId = conditionsId;
    }

    public Integer getConditionsId() {
        return conditionsId;
    }

    public void setConditionsId(Integer conditionsId) {
        this.conditionsId = conditionsId;
    }
}
