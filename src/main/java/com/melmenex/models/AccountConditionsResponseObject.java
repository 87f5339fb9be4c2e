/*
 * Holds one flag; as a Boolean it stays null when the reply omits mustAcceptCondition, so callers
 * have to treat null apart from false.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class AccountConditionsResponseObject {

    @SerializedName("mustAcceptCondition")
    private Boolean mustAcceptCondition;

    public Boolean getMustAcceptCondition() {
        return mustAcceptCondition;
    }

    public void setMustAcceptCondition(Boolean mustAcceptCondition) {
        this.mustAcceptCondition = mustAcceptCondition;
    }
}
