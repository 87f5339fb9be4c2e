/*
 * Fetches the timeline with one GET whose fifteen query values are all strings; Retrofit drops any
 * that is null, so callers pass null for what they don't use.
 */
package com.melmenex.apis;

import com.melmenex.models.TimelineResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/** Retrofit service for the timeline endpoints of the MelmeNex API. */
public interface TimelineApi {

    /**
     * Query values appear in parameter order, not alphabetical order: with only perPage "10" and
     * page "1" set, the URL is /timeline/v3?perPage=10&page=1.
     */
    @GET("/timeline/v3")
    Call<TimelineResponse> timelineV3Get(@Header("user-token") String userToken, @Header("x-api-key") String apiKey, @Query("modeSeason") String modeSeason, @Query("unitSystem") String unitSystem, @Query("lang") String lang, @Query("perPage") String perPage, @Query("timestampCache") String timestampCache, @Query("filter") String filter, @Query("resorts") String resorts, @Query("userUuid") String userUuid, @Query("timezone") String timezone, @Query("type") String type, @Query("systemLocale") String systemLocale, @Query("page") String page, @Query("tempUnit") String tempUnit);
}
