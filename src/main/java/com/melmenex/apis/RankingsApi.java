/*
 * Fetches one user's rankings by the UUID in the path, with an optional unitSystem query value
 * that Retrofit omits when null.
 */
package com.melmenex.apis;

import com.melmenex.models.RankingsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** Retrofit service for the leaderboard endpoint of the MelmeNex API. */
public interface RankingsApi {

    @GET("/rankings/v3/users/{userUuid}")
    Call<RankingsResponse> rankingsV3UsersUserUuidGet(@Header("user-token") String userToken, @Path("userUuid") String userUuid, @Query("unitSystem") String unitSystem);
}
