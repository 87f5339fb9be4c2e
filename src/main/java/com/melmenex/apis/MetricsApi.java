/*
 * Opens a metrics session by POSTing a CreateSessionRequest with the API key and session token
 * headers and reading back a CreateSessionResponse.
 */
package com.melmenex.apis;

import com.melmenex.models.CreateSessionRequest;
import com.melmenex.models.CreateSessionResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** Retrofit service for the metrics endpoints of the MelmeNex API. */
public interface MetricsApi {

    @POST("/metrics/v3/session")
    Call<CreateSessionResponse> metricsV3SessionPost(@Header("x-api-key") String apiKey, @Header("user-token") String userToken, @Body CreateSessionRequest createSessionRequest);
}
