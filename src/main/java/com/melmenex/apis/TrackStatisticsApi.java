/*
 * Fetches one user's track statistics by UUID, sending both the session token and API key headers
 * plus locale and unit query values.
 */
package com.melmenex.apis;

import com.melmenex.models.StatisticsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** Retrofit service for the track statistics endpoints of the MelmeNex API. */
public interface TrackStatisticsApi {

    /**
     * The detailed flag is a string like every other value, so the caller chooses its text; null
     * leaves it out of the query.
     */
    @GET("/track-statistics/v3/users/{userUuid}")
    Call<StatisticsResponse> trackStatisticsV3UsersUserUuidGet(@Header("user-token") String userToken, @Header("x-api-key") String apiKey, @Path("userUuid") String userUuid, @Query("timezone") String timezone, @Query("unitSystem") String unitSystem, @Query("lang") String lang, @Query("langLocale") String langLocale, @Query("detailed") String detailed);
}
