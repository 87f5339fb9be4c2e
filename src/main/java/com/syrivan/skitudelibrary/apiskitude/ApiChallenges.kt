/*
 * Wraps the challenge endpoints of a generated Retrofit service: uploading a challenge result,
 * listing a user's challenges, fetching standings, joining and leaving. Each public method starts
 * a new thread, obtains a user token through CorePreferences.getUserTokenForApiRefreshing, builds
 * the call from ChallengesClient.getApi and enqueues it inside a CustomCallback. The inner
 * callback turns the response into a listener outcome: an error body becomes onError with its JSON
 * "description" field, a body becomes onComplete, and anything else becomes onError with an empty
 * string. The three listener interfaces differ only in what onComplete carries.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.content.Context
import android.content.pm.PackageManager
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.helper.DateAndTimeHelper
import com.melmenex.apis.ChallengesApi
import com.melmenex.models.AppVersion
import com.melmenex.models.ChallengeStandingsResponse
import com.melmenex.models.ChallengeStandingsResponseObject
import com.melmenex.models.OkResponse
import com.melmenex.models.UploadGimcanaResultRequest
import com.melmenex.models.UserChallengesResponse
import com.melmenex.models.UserChallengesResponseObject
import kotlin.concurrent.thread
import kotlin.jvm.JvmStatic
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ApiChallenges {

    /**
     * Holds the ChallengesApi service that every request method here obtains through getApi.
     */
    object ChallengesClient {

        private var initialized = false
        private lateinit var challengesApi: ChallengesApi

        /**
         * When initialized is false, builds the service from MelmeNexClient's default client for
         * the given context, then returns the stored service.
         */
        fun getApi(context: Context): ChallengesApi {
            if (!initialized) {
                challengesApi = MelmeNexClient.getDefaultClient(context)
                    .createService(ChallengesApi::class.java)
            }
            return challengesApi
        }
    }

    /**
     * Used for upload, join and leave. On success it carries "success" for uploads and the
     * OkResponse's toString for join and leave.
     */
    interface ChallengeGenericListener {
        fun onComplete(message: String)
        fun onError(error: String)
    }

    /**
     * onComplete receives the body's getObject result, which may be null even when the response
     * had a body.
     */
    interface ChallengeGetListener {
        fun onComplete(items: Array<UserChallengesResponseObject>?)
        fun onError(error: String)
    }

    interface ChallengeStandingsGetListener {
        fun onComplete(response: ChallengeStandingsResponseObject?)
        fun onError(error: String)
    }

    @JvmStatic
    fun challengeResultPost(
        context: Context,
        challengeUuid: String,
        device: String,
        fites: String,
        version: String,
        listener: ChallengeGenericListener
    ) {
        // Token lookup and request setup run on this new thread rather than the caller's. Listener
        // calls come from the enqueued callback.
        thread(start = true) {
            try {
                // The request is built only once the token reaches this lambda. The API key is
                // read from Globalvariables alongside it.
                CorePreferences.getUserTokenForApiRefreshing { user_token ->
                    val api_key = Globalvariables.getApi_key(context)
                    // Arguments follow the UploadGimcanaResultRequest constructor: fites, then
                    // device, then version. This differs from this method's parameter order.
                    val request = UploadGimcanaResultRequest(fites, device, version)
                    ChallengesClient.getApi(context).challengesV3GimcanaChallengeUuidResultPost(
                        api_key,
                        user_token,
                        challengeUuid,
                        request
                    ).enqueue(CustomCallback(context, object : Callback<OkResponse> {
                        override fun onResponse(
                            call: Call<OkResponse>,
                            response: Response<OkResponse>
                        ) {
                            try {
                                // The error body is read once into string because a response body
                                // stream can be consumed only once. If it is not JSON or lacks
                                // "description", JSONObject throws and the catch below reports the
                                // exception message instead.
                                if (response?.errorBody() != null) {
                                    val string = response.errorBody()!!.string()
                                    listener.onError(JSONObject(string).getString("description"))
                                    return
                                }
                                if (response?.body() != null) {
                                    // An accepted result reports "success", the message the
                                    // upload queue marks the result uploaded on.
                                    listener.onComplete("success")
                                    return
                                }
                                // Reached when there is neither an error body nor a body, for
                                // example a successful response with an empty body. It ends as an
                                // error with an empty message.
                                listener.onError("")
                            } catch (exception: Exception) {
                                // If a listener call itself throws, this catch reports it through
                                // onError too, so a listener can see onComplete followed by
                                // onError.
                                exception.printStackTrace()
                                listener.onError(exception.message ?: "")
                            }
                        }

                        override fun onFailure(call: Call<OkResponse>, t: Throwable) {
                            // The throwable is dropped, so a transport failure looks to the
                            // listener the same as an empty response.
                            listener.onError("")
                        }
                    }))
                }
            } catch (e: Exception) {
                // Only exceptions thrown on this thread reach here, such as from the token lookup
                // or building the call. The listener then gets an empty message.
                listener.onError("")
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun challengeGet(
        context: Context,
        user_uuid: String,
        listener: ChallengeGetListener
    ) {
        thread(start = true) {
            try {
                // Unlike the result upload, no API key is sent, only the user token and the uuid
                // of the user whose challenges are listed.
                CorePreferences.getUserTokenForApiRefreshing { user_token ->
                    ChallengesClient.getApi(context).challengesV3UsersUserUuidGet(user_token, user_uuid)
                        .enqueue(CustomCallback(context, object : Callback<UserChallengesResponse> {
                            override fun onResponse(
                                call: Call<UserChallengesResponse>,
                                response: Response<UserChallengesResponse>
                            ) {
                                try {
                                    if (response?.errorBody() != null) {
                                        val string = response.errorBody()!!.string()
                                        listener.onError(JSONObject(string).getString("description"))
                                        return
                                    }
                                    if (response?.body() != null) {
                                        // A null getObject is passed on as a null array rather
                                        // than turned into an error.
                                        listener.onComplete(response.body()?.getObject())
                                        return
                                    }
                                    listener.onError("")
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                    listener.onError(exception.message ?: "")
                                }
                            }

                            override fun onFailure(call: Call<UserChallengesResponse>, t: Throwable) {
                                listener.onError("")
                            }
                        }))
                }
            } catch (e: Exception) {
                listener.onError("")
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun challengeStandings(
        context: Context,
        challengeUuid: String,
        listener: ChallengeStandingsGetListener
    ) {
        thread(start = true) {
            try {
                CorePreferences.getUserTokenForApiRefreshing { user_token ->
                    val timezone = DateAndTimeHelper.getTimeZone()
                    val langLocale = Utils.getLangLocale(context)
                    val unitSystem = CorePreferences.getUnitSystem(context)
                    val lang = Utils.getLang(context)
                    // Argument order must match the generated service signature: challenge uuid
                    // first and the user token last, unlike the other calls here.
                    ChallengesClient.getApi(context).challengesV3ChallengeUuidStandingsGet(
                        challengeUuid,
                        timezone,
                        langLocale,
                        unitSystem,
                        lang,
                        user_token
                    ).enqueue(CustomCallback(context, object : Callback<ChallengeStandingsResponse> {
                        override fun onResponse(
                            call: Call<ChallengeStandingsResponse>,
                            response: Response<ChallengeStandingsResponse>
                        ) {
                            try {
                                if (response?.errorBody() != null) {
                                    val string = response.errorBody()!!.string()
                                    listener.onError(JSONObject(string).getString("description"))
                                    return
                                }
                                if (response?.body() != null) {
                                    // As in challengeGet, a null getObject reaches the listener as
                                    // a null response, not as an error.
                                    listener.onComplete(response.body()?.getObject())
                                    return
                                }
                                listener.onError("")
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                                listener.onError(exception.message ?: "")
                            }
                        }

                        override fun onFailure(call: Call<ChallengeStandingsResponse>, t: Throwable) {
                            listener.onError("")
                        }
                    }))
                }
            } catch (e: Exception) {
                listener.onError("")
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun challengeJoinPost(
        context: Context,
        challengeUuid: String,
        listener: ChallengeGenericListener
    ) {
        thread(start = true) {
            try {
                // Starts empty and stays empty if the package lookup fails, and the join then
                // proceeds with that version. versionName itself may be null, hence the nullable
                // type.
                var version: String? =""
                try {
                    val manager = context.packageManager
                    val info = manager.getPackageInfo(
                        context.packageName, 0
                    )
                    version = info.versionName
                } catch (e: PackageManager.NameNotFoundException) {
                }
                // The app version is wrapped in AppVersion and sent as the join request object,
                // next to the token and challenge uuid.
                CorePreferences.getUserTokenForApiRefreshing { user_token ->
                    ChallengesClient.getApi(context).challengesV3ChallengeUuidJoinPost(
                        user_token,
                        challengeUuid,
                        AppVersion(version)
                    ).enqueue(CustomCallback(context, object : Callback<OkResponse> {
                        override fun onResponse(
                            call: Call<OkResponse>,
                            response: Response<OkResponse>
                        ) {
                            try {
                                if (response?.errorBody() != null) {
                                    val string = response.errorBody()!!.string()
                                    listener.onError(JSONObject(string).getString("description"))
                                    return
                                }
                                if (response?.body() != null) {
                                    // The success message is the OkResponse's toString, not a
                                    // fixed string as in the result upload.
                                    listener.onComplete(response.body()!!.toString())
                                    return
                                }
                                listener.onError("")
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                                listener.onError(exception.message ?: "")
                            }
                        }

                        override fun onFailure(call: Call<OkResponse>, t: Throwable) {
                            // Like the other calls, a transport failure reaches the listener only
                            // as an empty message.
                            listener.onError("")
                        }
                    }))
                }
            } catch (e: Exception) {
                listener.onError("")
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun challengeLeaveDelete(
        context: Context,
        challengeUuid: String,
        listener: ChallengeGenericListener
    ) {
        thread(start = true) {
            try {
                // Leaving sends only the token and the challenge uuid, with no request object.
                CorePreferences.getUserTokenForApiRefreshing { user_token ->
                    ChallengesClient.getApi(context).challengesV3ChallengeUuidLeaveDelete(
                        user_token,
                        challengeUuid
                    ).enqueue(CustomCallback(context, object : Callback<OkResponse> {
                        override fun onResponse(
                            call: Call<OkResponse>,
                            response: Response<OkResponse>
                        ) {
                            try {
                                if (response?.errorBody() != null) {
                                    val string = response.errorBody()!!.string()
                                    listener.onError(JSONObject(string).getString("description"))
                                    return
                                }
                                if (response?.body() != null) {
                                    // Same success message as join: the OkResponse's toString.
                                    listener.onComplete(response.body()!!.toString())
                                    return
                                }
                                listener.onError("")
                            } catch (exception: Exception) {
                                exception.printStackTrace()
                                listener.onError(exception.message ?: "")
                            }
                        }

                        override fun onFailure(call: Call<OkResponse>, t: Throwable) {
                            listener.onError("")
                        }
                    }))
                }
            } catch (e: Exception) {
                // As in the other methods, failures before enqueue are reported with an empty
                // message and the stack trace is printed.
                listener.onError("")
                e.printStackTrace()
            }
        }
    }

}
