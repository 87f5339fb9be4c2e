/*
 * Reads, edits, deletes, likes and reports one photo named by the UUID in its path, and pages
 * through its likes. Reading sends the caller's language in the standard Accept-Language header
 * rather than a lang query value.
 */
package com.melmenex.apis;

import com.melmenex.models.EditPhotoRequest;
import com.melmenex.models.GetLikesPhotoResponse;
import com.melmenex.models.OkResponse;
import com.melmenex.models.PhotoReportRequest;
import com.melmenex.models.PhotoResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** Retrofit service for the photos endpoints of the MelmeNex API. */
public interface PhotosApi {

    @GET("/photos/v3/{photoUuid}")
    Call<PhotoResponse> photosV3PhotoUuidGet(@Path("photoUuid") String photoUuid, @Query("timezone") String timezone, @Header("Accept-Language") String acceptLanguage, @Header("user-token") String userToken);

    @PATCH("/photos/v3/{photoUuid}")
    Call<OkResponse> photosV3PhotoUuidPatch(@Header("user-token") String userToken, @Path("photoUuid") String photoUuid, @Body EditPhotoRequest editPhotoRequest);

    @DELETE("/photos/v3/{photoUuid}")
    Call<OkResponse> photosV3PhotoUuidDelete(@Header("user-token") String userToken, @Path("photoUuid") String photoUuid);

    /**
     * Liking is a POST with no body, so only the two headers and the path reach the server.
     */
    @POST("/photos/v3/{photoUuid}/like")
    Call<OkResponse> photosV3PhotoUuidLikePost(@Header("x-api-key") String apiKey, @Header("user-token") String userToken, @Path("photoUuid") String photoUuid);

    /**
     * Paged like the other lists: perPage and page are strings, and a null page leaves that
     * parameter off the URL.
     */
    @GET("/photos/v3/{photoUuid}/likes")
    Call<GetLikesPhotoResponse> photosV3PhotoUuidLikesGet(@Header("user-token") String userToken, @Header("x-api-key") String apiKey, @Path("photoUuid") String photoUuid, @Query("perPage") String perPage, @Query("page") String page);

    /**
     * A report takes a PhotoReportRequest body and, unlike liking, sends no API key header.
     */
    @POST("/photos/v3/{photoUuid}/report")
    Call<OkResponse> photosV3PhotoUuidReportPost(@Header("user-token") String userToken, @Path("photoUuid") String photoUuid, @Body PhotoReportRequest photoReportRequest);
}
