/*
 * Fetches app configuration with one GET that carries the API key and session token as headers and
 * the last known app database version as a query string.
 */
package com.melmenex.apis;

import com.melmenex.models.AppConfigurationResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/** Retrofit service for the apps endpoints of the MelmeNex API. */
public interface AppsApi {

    @GET("/apps/v3/configuration")
    Call<AppConfigurationResponse> appsV3ConfigurationGet(@Header("x-api-key") String apiKey, @Header("user-token") String userToken, @Query("lastAppDbVersion") String lastAppDbVersion);
}
