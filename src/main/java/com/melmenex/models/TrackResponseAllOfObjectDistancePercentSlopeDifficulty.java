/*
 * Wraps the percents array, whose entries pair a BigDecimal raw amount with a difficulty String.
 * The array is stored and returned as given, and it stays null if the JSON lacks the key.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class TrackResponseAllOfObjectDistancePercentSlopeDifficulty {

    @SerializedName("percents")
    private TrackResponseAllOfObjectDistancePercentSlopeDifficultyPercents[] percents;

    public TrackResponseAllOfObjectDistancePercentSlopeDifficultyPercents[] getPercents() {
        return percents;
    }

    public void setPercents(TrackResponseAllOfObjectDistancePercentSlopeDifficultyPercents[] percents) {
        this.percents = percents;
    }
}
