package com.melmenex.models

import com.google.gson.annotations.SerializedName

/**
 * Summary part of a profile response: the main activity and, second, the per-activity statistics
 * (callers read the activities as component2()).
 */
data class ProfileResponseAllOfObjectSummary(
    @SerializedName("mainActivity") val mainActivity: String? = null,
    @SerializedName("activities") val activities: Array<UserFeaturedStatsResponseAllOfObjectActivities>? = null
)
