/*
 * Ends a session by POSTing a logout body with the session token header; Retrofit fails the call
 * with an exception if the body is null.
 */
package com.melmenex.apis;

import com.melmenex.models.LogoutRequest;
import com.melmenex.models.LogoutResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** Retrofit service for the auth endpoints of the MelmeNex API. */
public interface AuthApi {

    @POST("/auth/v3/logout")
    Call<LogoutResponse> authV3LogoutPost(@Header("user-token") String userToken, @Body LogoutRequest logoutRequest);
}
