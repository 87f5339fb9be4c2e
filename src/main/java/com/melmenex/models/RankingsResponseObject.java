/*
 * Gson fills the ranking list and a single user entry from the "rankings" and "user" keys, and
 * either one stays null when its key is absent.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response model of the MelmeNex API, (de)serialized with Gson: the leaderboard, users ranked by
 * the distance of their tracks, and the asked user's own entry.
 */
public class RankingsResponseObject {

    @SerializedName("rankings")
    private List<RankingEntry> rankings;

    @SerializedName("user")
    private RankingEntry user;

    /**
     * Returns the list Gson built, not a copy.
     */
    public List<RankingEntry> getRankings() {
        return rankings;
    }

    public RankingEntry getUser() {
        return user;
    }
}
