/*
 * Fetches full and basic profiles, pages followers and followed users, searches by username, and
 * follows, blocks or reports users. Following and blocking each pair a POST whose
 * BasicFollowsRequest body names the target with a DELETE that names it in the path. Every call
 * sends only the user-token header.
 */
package com.melmenex.apis;

import com.melmenex.models.BasicFollowsRequest;
import com.melmenex.models.BasicProfileResponse;
import com.melmenex.models.DefaultResponse;
import com.melmenex.models.ListSearchProfileFollowsResponse;
import com.melmenex.models.OkResponse;
import com.melmenex.models.ProfileReportRequest;
import com.melmenex.models.ProfileResponse;
import com.melmenex.models.SearchProfileResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** Retrofit service for the profile endpoints of the MelmeNex API. */
public interface ProfileApi {

    /**
     * The full profile takes locale and unit query values that the basic variant below does not;
     * any null among them is left off the URL.
     */
    @GET("/profile/v3/{userUuid}")
    Call<ProfileResponse> profileV3UserUuidGet(@Header("user-token") String userToken, @Path("userUuid") String userUuid, @Query("timezone") String timezone, @Query("langLocale") String langLocale, @Query("unitSystem") String unitSystem, @Query("lang") String lang);

    @GET("/profile/v3/{userUuid}/basic")
    Call<BasicProfileResponse> profileV3UserUuidBasicGet(@Header("user-token") String userToken, @Path("userUuid") String userUuid);

    /**
     * Followers and followed share one response type and one paging scheme: page "1" with perPage
     * "10" yields ?perPage=10&page=1.
     */
    @GET("/profile/v3/followers/{userUuid}")
    Call<ListSearchProfileFollowsResponse> profileV3FollowersUserUuidGet(@Header("user-token") String userToken, @Path("userUuid") String userUuid, @Query("perPage") String perPage, @Query("page") String page);

    @GET("/profile/v3/followed/{userUuid}")
    Call<ListSearchProfileFollowsResponse> profileV3FollowedUserUuidGet(@Header("user-token") String userToken, @Path("userUuid") String userUuid, @Query("perPage") String perPage, @Query("page") String page);

    @POST("/profile/v3/followed")
    Call<DefaultResponse> profileV3FollowedPost(@Header("user-token") String userToken, @Body BasicFollowsRequest basicFollowsRequest);

    @DELETE("/profile/v3/followed/{userUuid}")
    Call<DefaultResponse> profileV3FollowedUserUuidDelete(@Header("user-token") String userToken, @Path("userUuid") String userUuid);

    @POST("/profile/v3/blocked")
    Call<DefaultResponse> profileV3BlockedPost(@Header("user-token") String userToken, @Body BasicFollowsRequest basicFollowsRequest);

    @DELETE("/profile/v3/blocked/{userUuid}")
    Call<DefaultResponse> profileV3BlockedUserUuidDelete(@Header("user-token") String userToken, @Path("userUuid") String userUuid);

    /**
     * Username is a query value that Retrofit URL-encodes, so a space in it is sent escaped rather
     * than breaking the URL.
     */
    @GET("/profile/v3/search")
    Call<SearchProfileResponse> profileV3SearchGet(@Header("user-token") String userToken, @Query("username") String username, @Query("perPage") String perPage, @Query("page") String page);

    /**
     * The header comes last here, unlike the other calls, which Retrofit allows because
     * annotations, not positions, bind the values.
     */
    @POST("/profile/v3/{userUuid}/report")
    Call<OkResponse> profileV3UserUuidReportPost(@Path("userUuid") String userUuid, @Body ProfileReportRequest profileReportRequest, @Header("user-token") String userToken);
}
