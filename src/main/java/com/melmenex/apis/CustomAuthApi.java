/*
 * Logs in through an external platform with one POST that sends the API key header and a JSON
 * login body, and no user-token header.
 */
package com.melmenex.apis;

import com.melmenex.models.SkitudeLoginRequest;
import com.melmenex.models.SkitudeLoginResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** Retrofit service for the custom auth endpoints of the MelmeNex API. */
public interface CustomAuthApi {

    @POST("/custom-auth/v3/platform/login")
    Call<SkitudeLoginResponse> customAuthV3SkitudeLoginPost(@Header("x-api-key") String apiKey, @Body SkitudeLoginRequest skitudeLoginRequest);
}
