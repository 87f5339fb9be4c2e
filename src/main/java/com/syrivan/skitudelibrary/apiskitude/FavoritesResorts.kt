/*
 * Wraps the favourite-resorts web service for the current user. getFavorites fetches the user's
 * list and reports it through GetFavoritesListener, while updateFavorites adds or removes the
 * current resort and reports nothing back. Both methods start a new thread and get an API token
 * through CorePreferences.getUserTokenForApiRefreshing. Only inside that token callback do they
 * enqueue a Retrofit call wrapped in CustomCallback. FavoritesResortsClient holds the
 * FavoriteResortsApi service, so both methods reuse one instance after the first call.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.content.Context
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.melmenex.apis.FavoriteResortsApi
import com.melmenex.models.FavoritesResponse
import com.melmenex.models.OkResponse
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object FavoritesResorts {

    /**
     * Each enqueued request ends in either onComplete or onError, and onComplete may carry null.
     */
    interface GetFavoritesListener {
        fun onComplete(items: FavoritesResponse?)
        fun onError(error: String)
    }

    /**
     * The user is identified by the stored user UUID and the token from the token callback;
     * nothing is returned directly, and results arrive only through the listener.
     */
    @JvmStatic
    fun getFavorites(context: Context, listener: GetFavoritesListener) {
        thread(start = true) {
            try {
                // The request is built inside the token callback, so it always uses the token that
                // callback supplies.
                CorePreferences.getUserTokenForApiRefreshing { apiToken ->


                    FavoritesResortsClient.getApi(context).favoriteResortsV3UsersUserUuidGet(
                        apiToken,
                        CorePreferences.getUserUuid(context, "")
                    )
                        .enqueue(
                            CustomCallback(
                                context,
                                object : Callback<FavoritesResponse> {
                                    override fun onResponse(
                                        call: Call<FavoritesResponse>?,
                                        response: Response<FavoritesResponse>?
                                    ) {
                                        // Retrofit's body() is null for an unsuccessful HTTP
                                        // response, so if such a response reaches here the
                                        // listener gets onComplete(null) rather than onError, and
                                        // callers must null-check.
                                        listener.onComplete(response?.body())
                                    }

                                    override fun onFailure(
                                        call: Call<FavoritesResponse>?,
                                        t: Throwable?
                                    ) {
                                        // A failure without a message is reported as an empty
                                        // string.
                                        listener.onError(t?.message ?: "")
                                    }
                                }))
                }
            } catch (e: Exception) {
                // Only exceptions thrown within this try block on the worker thread end here, and
                // in that case the listener is not called at all.
                e.printStackTrace()
            }
        }
    }


    /**
     * Adds the current resort (Globalvariables.getUuidResort) to favourites with a POST when
     * isFavorite is true, and otherwise removes it with a DELETE; the callbacks do nothing, so the
     * caller learns of no result or error.
     */
    @JvmStatic
    fun updateFavorites(context: Context, isFavorite: Boolean) {

        thread(start = true) {
            try {

                CorePreferences.getUserTokenForApiRefreshing { apiToken ->

                    if (isFavorite) {

                        FavoritesResortsClient.getApi(context)
                            .favoriteResortsV3ResortsResortUuidPost(
                                apiToken,
                                Globalvariables.getUuidResort(context)
                            )
                            .enqueue(
                                CustomCallback(
                                    context,
                                    object : Callback<OkResponse> {
                                        override fun onResponse(
                                            call: Call<OkResponse>,
                                            response: Response<OkResponse>
                                        ) {

                                        }

                                        override fun onFailure(
                                            call: Call<OkResponse>,
                                            t: Throwable
                                        ) {

                                        }
                                    }))
                    } else {

                        // The DELETE response is typed Unit, unlike the POST's OkResponse, so no
                        // body is read.
                        FavoritesResortsClient.getApi(context)
                            .favoriteResortsV3ResortsResortUuidDelete(
                                apiToken,
                                Globalvariables.getUuidResort(context)
                            )
                            .enqueue(
                                CustomCallback(
                                    context,
                                    object : Callback<Unit> {
                                        override fun onResponse(
                                            call: Call<Unit>,
                                            response: Response<Unit>
                                        ) {

                                        }

                                        override fun onFailure(call: Call<Unit>, t: Throwable) {

                                        }
                                    }))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Creates the FavoriteResortsApi service from MelmeNexClient's default client on the first
     * getApi call and returns that same instance afterwards; the context matters only for that
     * first creation.
     */
    object FavoritesResortsClient {
        private lateinit var favoritesApi: FavoriteResortsApi
        fun getApi(context: Context): FavoriteResortsApi {
            if (!::favoritesApi.isInitialized) {
                favoritesApi = MelmeNexClient.getDefaultClient(context)
                    .createService(FavoriteResortsApi::class.java)
            }
            return favoritesApi
        }
    }
}
