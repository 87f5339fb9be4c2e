/*
 * Fetches a user's track statistics and reports the outcome through a StatisticsListener.
 * getUserStatistics starts a thread and obtains a user token from
 * CorePreferences.getUserTokenForApiRefreshing. It then asks StatisticsClient's TrackStatisticsApi
 * for that user's data in the device time zone, unit system and language. A readable body goes to
 * onComplete. Failures go to onError, carrying the server's description when one can be read and
 * an empty string otherwise.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.app.Activity
import android.content.Context
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.melmenex.apis.TrackStatisticsApi
import com.melmenex.models.StatisticsResponse
import com.melmenex.models.StatisticsResponseObject
import java.util.TimeZone
import kotlin.concurrent.thread
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object TrackStatistics {
    @JvmStatic
    fun getUserStatistics(activity: Activity, user_uuid: String, listener: StatisticsListener) {
        thread(start = true) {
            try {

                // The query runs only once this lambda receives the token, which is passed on as
                // it.
                CorePreferences.getUserTokenForApiRefreshing {

                    StatisticsClient.getApi(activity).trackStatisticsV3UsersUserUuidGet(it,
                        Globalvariables.getApi_key(activity),
                        user_uuid,
                        TimeZone.getDefault().id,
                        CorePreferences.getUnitSystem(activity),
                        Utils.getLang(activity),
                        Utils.getLangLocale(activity),
                        "1").enqueue(CustomCallback(activity, object : Callback<StatisticsResponse> {
                        override fun onResponse(call: Call<StatisticsResponse>?, response: Response<StatisticsResponse>?) {
                            try {
                                // The error body is checked first. For {"description":"User not
                                // found"} the listener gets "User not found", and the return
                                // leaves onResponse so the success branch is skipped.
                                response?.errorBody()?.let { body ->
                                    val error_description = JSONObject(body.string()).getString("description")
                                    listener.onError(error_description)
                                    return
                                }

                                // A response with no body and no error body falls through to
                                // onError("").
                                response?.body()?.let { responseBody ->
                                    listener.onComplete(responseBody.`object`)
                                }?:run {
                                    listener.onError("")
                                }

                            }catch (e: Exception){
                                // Reached when the error body is not JSON or lacks a description,
                                // or when onComplete throws; the listener then gets an empty
                                // message.
                                e.printStackTrace()
                                listener.onError("")
                            }
                        }

                        // Network or conversion failures report an empty message, the same as an
                        // unreadable error.
                        override fun onFailure(call: Call<StatisticsResponse>?, t: Throwable?) {
                            listener.onError("")
                        }
                    }))
                }
            }catch (e: Exception){
                // Catches exceptions that reach this thread while the call is being set up.
                listener.onError("")
                e.printStackTrace()
            }
        }
    }

    object StatisticsClient{
        private var initialized = false
        private lateinit var statisticsApi: TrackStatisticsApi

        fun getApi(context: Context): TrackStatisticsApi {
            if(!initialized){
                // Builds the TrackStatisticsApi service from the default MelmeNexClient.
                statisticsApi = MelmeNexClient.getDefaultClient(context).createService(TrackStatisticsApi::class.java)
            }
            return statisticsApi
        }
    }

    /**
     * Receives the result of getUserStatistics: onComplete gets the statistics object, and onError
     * gets a server description or an empty string.
     */
    interface StatisticsListener{
        fun onComplete(item: StatisticsResponseObject)
        fun onError(error: String)
    }
}
