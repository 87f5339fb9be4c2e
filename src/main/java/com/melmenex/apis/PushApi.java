/*
 * Registers the device's push token with one POST carrying the API key, the session token and a
 * SetDeviceTokenRequest body, and returns SetDeviceTokenResponse.
 */
package com.melmenex.apis;

import com.melmenex.models.SetDeviceTokenRequest;
import com.melmenex.models.SetDeviceTokenResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** Retrofit service for the push endpoints of the MelmeNex API. */
public interface PushApi {

    @POST("/push/v3/device-token")
    Call<SetDeviceTokenResponse> pushV3DeviceTokenPost(@Header("x-api-key") String apiKey, @Header("user-token") String userToken, @Body SetDeviceTokenRequest setDeviceTokenRequest);
}
