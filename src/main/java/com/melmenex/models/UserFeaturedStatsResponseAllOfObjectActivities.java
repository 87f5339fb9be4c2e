/*
 * Holds the featured statistics of one named activity. These are a regular and a premium list of
 * key/value/order entries of the same type, a slope distance, and slope amounts by difficulty.
 * Nothing here chooses between the two lists; both are stored and returned as given.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class UserFeaturedStatsResponseAllOfObjectActivities {

    @SerializedName("name")
    private String name;

    @SerializedName("statistics")
    private UserFeaturedStatsResponseAllOfObjectStatistics[] statistics;

    /**
     * The same entry type as statistics, so code that renders one list can render the other
     * unchanged; it is null when the key is absent.
     */
    @SerializedName("premiumStatistics")
    private UserFeaturedStatsResponseAllOfObjectStatistics[] premiumStatistics;

    /**
     * A String, not a number, so parse it before combining it with the BigDecimal raw values in
     * slopesStatistics.
     */
    @SerializedName("distanceSlopes")
    private String distanceSlopes;

    @SerializedName("slopesStatistics")
    private UserFeaturedStatsResponseAllOfObjectSlopesStatistics[] slopesStatistics;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public UserFeaturedStatsResponseAllOfObjectStatistics[] getStatistics() {
        return statistics;
    }

    public void setStatistics(UserFeaturedStatsResponseAllOfObjectStatistics[] statistics) {
        this.statistics = statistics;
    }

    public UserFeaturedStatsResponseAllOfObjectStatistics[] getPremiumStatistics() {
        return premiumStatistics;
    }

    public void setPremiumStatistics(UserFeaturedStatsResponseAllOfObjectStatistics[] premiumStatistics) {
        this.premiumStatistics = premiumStatistics;
    }

    public String getDistanceSlopes() {
        return distanceSlopes;
    }

    public void setDistanceSlopes(String distanceSlopes) {
        this.distanceSlopes = distanceSlopes;
    }

    public UserFeaturedStatsResponseAllOfObjectSlopesStatistics[] getSlopesStatistics() {
        return slopesStatistics;
    }

    public void setSlopesStatistics(UserFeaturedStatsResponseAllOfObjectSlopesStatistics[] slopesStatistics) {
        this.slopesStatistics = slopesStatistics;
    }
}
