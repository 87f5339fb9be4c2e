/*
 * Lists, adds and removes a user's favorite resorts. Add and remove use the same path and differ
 * only in HTTP method and result type.
 */
package com.melmenex.apis;

import com.melmenex.models.FavoritesResponse;
import com.melmenex.models.OkResponse;

import kotlin.Unit;
import retrofit2.Call;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/** Retrofit service for the favorite resorts endpoints of the MelmeNex API. */
public interface FavoriteResortsApi {

    @GET("/favorite-resorts/v3/users/{userUuid}")
    Call<FavoritesResponse> favoriteResortsV3UsersUserUuidGet(@Header("user-token") String userToken, @Path("userUuid") String userUuid);

    @POST("/favorite-resorts/v3/resorts/{resortUuid}")
    Call<OkResponse> favoriteResortsV3ResortsResortUuidPost(@Header("user-token") String userToken, @Path("resortUuid") String resortUuid);

    /**
     * Typed Call<Unit> instead of a response model, so a removal gives the caller nothing to read
     * but the response itself, whose status carries the outcome.
     */
    @DELETE("/favorite-resorts/v3/resorts/{resortUuid}")
    Call<Unit> favoriteResortsV3ResortsResortUuidDelete(@Header("user-token") String userToken, @Path("resortUuid") String resortUuid);
}
