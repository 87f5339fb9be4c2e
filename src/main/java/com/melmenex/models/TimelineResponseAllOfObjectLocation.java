/*
 * Timeline coordinates as BigDecimal latitude and longitude; Gson keeps the JSON digits exactly
 * and leaves either value null when its key is missing.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class TimelineResponseAllOfObjectLocation {

    @SerializedName("lat")
    private BigDecimal lat;

    @SerializedName("lon")
    private BigDecimal lon;

    public BigDecimal getLat() {
        return lat;
    }

    public void setLat(BigDecimal lat) {
        this.lat = lat;
    }

    public BigDecimal getLon() {
        return lon;
    }

    public void setLon(BigDecimal lon) {
        this.lon = lon;
    }
}
