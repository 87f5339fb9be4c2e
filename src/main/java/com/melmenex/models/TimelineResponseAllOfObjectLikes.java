/*
 * Summarizes the likes on a timeline entry: a likedByUser flag, a total, and a short preview array
 * of users who liked it.
 */
package com.melmenex.models;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;

/** Response model of the MelmeNex API, (de)serialized with Gson. */
public class TimelineResponseAllOfObjectLikes {

    @SerializedName("likedByUser")
    private Boolean likedByUser;

    /**
     * Nothing here ties total to likedUsersPreview.length, because Gson reads each one from its
     * own key.
     */
    @SerializedName("total")
    private BigDecimal total;

    @SerializedName("likedUsersPreview")
    private TimelineResponseAllOfObjectLikesLikedUsersPreview[] likedUsersPreview;

    /**
     * Boolean, so a missing key gives null; test it with Boolean.TRUE.equals(...) to avoid
     * unboxing errors.
     */
    public Boolean getLikedByUser() {
        return likedByUser;
    }

    public void setLikedByUser(Boolean likedByUser) {
        this.likedByUser = likedByUser;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public TimelineResponseAllOfObjectLikesLikedUsersPreview[] getLikedUsersPreview() {
        return likedUsersPreview;
    }

    public void setLikedUsersPreview(TimelineResponseAllOfObjectLikesLikedUsersPreview[] likedUsersPreview) {
        this.likedUsersPreview = likedUsersPreview;
    }
}
