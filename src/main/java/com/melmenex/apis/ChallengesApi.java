/*
 * Reads and changes a user's challenge participation over five calls, each naming a challenge or
 * user by a UUID in the path. Retrofit URL-encodes path values, and a null one makes the call fail
 * with an exception rather than request a wrong URL.
 */
package com.melmenex.apis;

import com.melmenex.models.AppVersion;
import com.melmenex.models.ChallengeStandingsResponse;
import com.melmenex.models.OkResponse;
import com.melmenex.models.UploadGimcanaResultRequest;
import com.melmenex.models.UserChallengesResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** Retrofit service for the challenges endpoints of the MelmeNex API. */
public interface ChallengesApi {

    @GET("/challenges/v3/users/{userUuid}")
    Call<UserChallengesResponse> challengesV3UsersUserUuidGet(@Header("user-token") String userToken, @Path("userUuid") String userUuid);

    /**
     * This is the only call here that takes locale and unit query values. Retrofit appends them in
     * parameter order and skips nulls, so timezone "UTC" with the rest null gives
     * /standings?timezone=UTC.
     */
    @GET("/challenges/v3/{challengeUuid}/standings")
    Call<ChallengeStandingsResponse> challengesV3ChallengeUuidStandingsGet(@Path("challengeUuid") String challengeUuid, @Query("timezone") String timezone, @Query("langLocale") String langLocale, @Query("unitSystem") String unitSystem, @Query("lang") String lang, @Header("user-token") String userToken);

    /**
     * Join sends the AppVersion model as its JSON body, while leave below uses DELETE with no
     * body.
     */
    @POST("/challenges/v3/{challengeUuid}/join")
    Call<OkResponse> challengesV3ChallengeUuidJoinPost(@Header("user-token") String userToken, @Path("challengeUuid") String challengeUuid, @Body AppVersion appVersion);

    @DELETE("/challenges/v3/{challengeUuid}/leave")
    Call<OkResponse> challengesV3ChallengeUuidLeaveDelete(@Header("user-token") String userToken, @Path("challengeUuid") String challengeUuid);

    @POST("/challenges/v3/gimcana/{challengeUuid}/result")
    Call<OkResponse> challengesV3GimcanaChallengeUuidResultPost(@Header("x-api-key") String apiKey, @Header("user-token") String userToken, @Path("challengeUuid") String challengeUuid, @Body UploadGimcanaResultRequest uploadGimcanaResultRequest);
}
