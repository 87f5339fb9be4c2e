/*
 * Groups the subsegments of one segment. That array is the only content and is returned as stored,
 * so a missing key yields null rather than an empty array.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class TrackResponseAllOfObjectSegments {

    @SerializedName("subsegmentsHeight")
    private TrackResponseAllOfObjectSubsegmentsHeight[] subsegmentsHeight;

    public TrackResponseAllOfObjectSubsegmentsHeight[] getSubsegmentsHeight() {
        return subsegmentsHeight;
    }

    public void setSubsegmentsHeight(TrackResponseAllOfObjectSubsegmentsHeight[] subsegmentsHeight) {
        this.subsegmentsHeight = subsegmentsHeight;
    }
}
