/*
 * Reads, edits and deletes a track named by the UUID in its path, adds and removes likes, pages
 * through likers, and requests or removes a video. Likes and video each pair a POST with a DELETE
 * on the same path, so only the HTTP method separates adding from removing. The like and video
 * calls send the API key header as well as the session token, while edit and delete send only the
 * token.
 */
package com.melmenex.apis;

import com.melmenex.models.EditTrackRequest;
import com.melmenex.models.GetLikesTrackResponse;
import com.melmenex.models.OkResponse;
import com.melmenex.models.TrackResponse;
import com.melmenex.models.TrackVideoAlreadyGeneratedResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** Retrofit service for the tracks endpoints of the MelmeNex API. */
public interface TracksApi {

    /**
     * Takes lang and langCountry as separate optional query values alongside unitSystem and
     * timezone, and Retrofit omits any that is null.
     */
    @GET("/tracks/v3/{trackUuid}")
    Call<TrackResponse> tracksV3TrackUuidGet(@Header("user-token") String userToken, @Header("x-api-key") String apiKey, @Path("trackUuid") String trackUuid, @Query("unitSystem") String unitSystem, @Query("timezone") String timezone, @Query("lang") String lang, @Query("langCountry") String langCountry);

    @PATCH("/tracks/v3/{trackUuid}")
    Call<OkResponse> tracksV3TrackUuidPatch(@Header("user-token") String userToken, @Path("trackUuid") String trackUuid, @Body EditTrackRequest editTrackRequest);

    @DELETE("/tracks/v3/{trackUuid}")
    Call<OkResponse> tracksV3TrackUuidDelete(@Header("user-token") String userToken, @Path("trackUuid") String trackUuid);

    @POST("/tracks/v3/{trackUuid}/like")
    Call<OkResponse> tracksV3TrackUuidLikePost(@Header("x-api-key") String apiKey, @Header("user-token") String userToken, @Path("trackUuid") String trackUuid);

    @DELETE("/tracks/v3/{trackUuid}/like")
    Call<OkResponse> tracksV3TrackUuidLikeDelete(@Header("x-api-key") String apiKey, @Header("user-token") String userToken, @Path("trackUuid") String trackUuid);

    @GET("/tracks/v3/{trackUuid}/likes")
    Call<GetLikesTrackResponse> tracksV3TrackUuidLikesGet(@Header("user-token") String userToken, @Header("x-api-key") String apiKey, @Path("trackUuid") String trackUuid, @Query("perPage") String perPage, @Query("page") String page);

    /**
     * Posting the video returns TrackVideoAlreadyGeneratedResponse rather than OkResponse, so the
     * caller reads a different model here than from the DELETE below.
     */
    @POST("/tracks/v3/{trackUuid}/video")
    Call<TrackVideoAlreadyGeneratedResponse> tracksV3TrackUuidVideoPost(@Header("x-api-key") String apiKey, @Header("user-token") String userToken, @Path("trackUuid") String trackUuid);

    @DELETE("/tracks/v3/{trackUuid}/video")
    Call<OkResponse> tracksV3TrackUuidVideoDelete(@Header("x-api-key") String apiKey, @Header("user-token") String userToken, @Path("trackUuid") String trackUuid);
}
