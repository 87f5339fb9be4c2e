/*
 * Envelope whose only mapped key is "object"; Gson ignores any other top-level keys in the reply.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class RankingsResponse {

    @SerializedName("object")
    private RankingsResponseObject object;

    public RankingsResponseObject getObject() {
        return object;
    }
}
