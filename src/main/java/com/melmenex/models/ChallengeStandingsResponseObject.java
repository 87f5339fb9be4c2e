/*
 * Read-only holder that Gson fills by reflection, since it has getters but no setters or
 * constructors. The list keeps the order of the JSON array, and both fields are null when their
 * keys are missing.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response model of the MelmeNex API, (de)serialized with Gson: a challenge's participants in
 * their order, and the signed-in user's own entry (null when the user takes no part).
 */
public class ChallengeStandingsResponseObject {

    @SerializedName("standings")
    private List<RankingEntry> standings;

    @SerializedName("user")
    private RankingEntry user;

    public List<RankingEntry> getStandings() {
        return standings;
    }

    public RankingEntry getUser() {
        return user;
    }
}
