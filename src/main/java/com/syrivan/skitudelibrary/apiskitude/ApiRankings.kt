/*
 * Fetches the distance leaderboard for one user and hands the result to an ApiListener on the main
 * thread. The work starts on a new thread. There the user token is obtained and the RankingsApi
 * call is enqueued with the unit system from CorePreferences. The shared client's callback
 * executor brings the response back to the main thread, and a CustomCallback wrapper logs anything
 * the listener throws.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.melmenex.apis.RankingsApi
import com.melmenex.models.RankingsResponse
import com.melmenex.models.RankingsResponseObject
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** The leaderboard call; the listener is called on the main thread (the client's callback executor). */
object ApiRankings {

    /** Users ranked by distance, with the entry of the user of [userUuid]. */
    @JvmStatic
    fun getRankings(context: Context, userUuid: String, listener: ApiListener<RankingsResponseObject>) {
        thread {
            try {
                CorePreferences.getUserTokenForApiRefreshing { userToken ->
                    MelmeNexClient.getDefaultClient(context).createService(RankingsApi::class.java)
                        .rankingsV3UsersUserUuidGet(userToken, userUuid, CorePreferences.getUnitSystem(context))
                        .enqueue(CustomCallback(context, object : Callback<RankingsResponse> {
                            override fun onResponse(call: Call<RankingsResponse>, response: Response<RankingsResponse>) {
                                // Retrofit gives no body for an error status, so that case and a
                                // body without object both end as a failure with an empty message,
                                // which SkitudeError shows as the generic error.
                                val data = response.body()?.`object`
                                if (data != null) listener.onSuccess(data) else listener.onFailure(ErrorResponse(SkitudeError("")))
                            }

                            override fun onFailure(call: Call<RankingsResponse>, t: Throwable) {
                                // Network and conversion failures carry no message either; the
                                // Throwable is not passed on.
                                listener.onFailure(ErrorResponse(SkitudeError("")))
                            }
                        }))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // An exception raised before the call is enqueued is also posted to the main
                // looper, so this path reaches the listener on the main thread as well.
                Handler(Looper.getMainLooper()).post { listener.onFailure(ErrorResponse(SkitudeError(""))) }
            }
        }
    }
}
