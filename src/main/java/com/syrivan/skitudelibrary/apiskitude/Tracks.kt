/*
 * Wraps the track endpoints of TracksApi as static calls that each report back through a listener
 * interface or a callback. Every public method starts a new Thread, asks
 * CorePreferences.getUserTokenForApiRefreshing for a user token, and inside that token lambda
 * builds the request parameters. It then enqueues the Retrofit call wrapped in a CustomCallback.
 * The inner Callback turns the HTTP result into onComplete or onError on the caller's listener.
 * All calls obtain their service from the nested TracksClient, and none of them returns a value
 * directly.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.content.Context

import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.melmenex.apis.TracksApi
import com.melmenex.models.EditTrackRequest
import com.melmenex.models.GetLikesTrackResponse
import com.melmenex.models.OkResponse
import com.melmenex.models.TrackResponse
import com.melmenex.models.TrackVideoAlreadyGeneratedResponse

import java.util.TimeZone

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

object Tracks {

    /**
     * Holder for the TracksApi service that every request in Tracks reaches through getApi.
     */
    object TracksClient {

        // Singleton
        private var initialized = false
        private lateinit var tracksApi: TracksApi
        /**
         * Builds the service with createService(TracksApi::class.java) on MelmeNexClient's default
         * client for this context, then returns the stored tracksApi field.
         */
        fun getApi(context: Context): TracksApi {
            if (!initialized) {
                // Initialize Api
                tracksApi = MelmeNexClient
                    .getDefaultClient(context)
                    .createService(TracksApi::class.java)
            }

            return tracksApi
        }
    }

    /**
     * Fetches one track. The request carries the user's unit system, device time zone, language
     * and locale, so the server can format the TrackResponse for this device.
     */
    @JvmStatic
    fun getTrack(context: Context, trackUuId: String, listener: GetTrackListener){

        // Each call runs on its own new Thread, so the caller returns at once and the result
        // arrives only through the listener.
        Thread {
            try{
                // The token comes in as the lambda argument, so the request is built and enqueued
                // only after CorePreferences hands over a token.
                CorePreferences.getUserTokenForApiRefreshing {
                    // Get Parameters
                    val user_token = it
                    val api_key = Globalvariables.getApi_key(context)
                    val unitsSystem = CorePreferences.getUnitSystem(context)
                    // The device's default time zone id, for example Europe/Paris, is sent as
                    // given, with no offset conversion.
                    val timeZone = TimeZone.getDefault().id
                    val lang = Utils.getLang(context)
                    val langCountry = Utils.getLangLocale(context)

                    //connect
                    TracksClient.getApi(context).tracksV3TrackUuidGet(user_token, api_key, trackUuId, unitsSystem, timeZone, lang, langCountry).enqueue(
                        CustomCallback(context, object : Callback<TrackResponse> {
                            override fun onResponse(call: Call<TrackResponse>, response: Response<TrackResponse>?) {
                                // Success needs status exactly 200 and a non-null body. A 204
                                // gives the string "204", and a null response gives "null", so
                                // both go to onError("").
                                if(response?.code().toString()=="200" && (response?.body() != null)){
                                    listener.onComplete(response.body()!!)
                                } else {
                                    // An empty string means the server answered but gave no usable
                                    // result; listeners cannot tell status codes apart.
                                    listener.onError("")
                                }
                            }

                            override fun onFailure(call: Call<TrackResponse>, t: Throwable?) {
                                // Transport failures such as timeouts or no network pass their
                                // message on, or "" when the Throwable or its message is null.
                                listener.onError(t?.message ?: "")
                            }
                        })
                    )
                }

            } catch (e: Exception){
                // Catches only exceptions thrown synchronously in this thread's block, for example
                // while reading preferences or building the call. Errors inside the Retrofit
                // callbacks never reach here.
                listener.onError(e.message ?: "")
                e.printStackTrace()
            }
        }.start()

    }

    /**
     * Marks the track as liked by the current user. Only the status code is checked, and the
     * OkResponse body is ignored.
     */
    @JvmStatic
    fun like(context: Context, trackUuId: String, listener: LikeTrackListener){

        Thread {
            try{
                CorePreferences.getUserTokenForApiRefreshing {
                    // Get Parameters
                    val user_token = it
                    val api_key = Globalvariables.getApi_key(context)

                    // Call
                    TracksClient.getApi(context).tracksV3TrackUuidLikePost(api_key, user_token, trackUuId).enqueue(
                        CustomCallback(context, object : Callback<OkResponse> {
                        override fun onResponse(call: Call<OkResponse>, response: Response<OkResponse>?) {
                            // Any status other than 200 counts as failure, including other 2xx
                            // codes.
                            if(response?.code().toString()=="200"){
                                listener.onComplete()
                            } else {
                                listener.onError("")
                            }
                        }

                        override fun onFailure(call: Call<OkResponse>, t: Throwable?) {
                            listener.onError(t?.message ?: "")
                        }

                    })
                    )
                }

            } catch (e: Exception){
                listener.onError(e.message ?: "")
                e.printStackTrace()
            }
        }.start()

    }

    /**
     * Fetches one page of users who liked the track. The caller gives the page as a string, passed
     * unchanged.
     */
    @JvmStatic
    fun getLikes(context: Context, trackUuId: String, page: String, listener: GetLikesListener){

        Thread {
            try{
                CorePreferences.getUserTokenForApiRefreshing {
                    // Get Parameters
                    val user_token = it
                    val api_key = Globalvariables.getApi_key(context)
                    // The page size is fixed at 30 items per request; callers cannot change it.
                    val freePaginationByDefault = "30"

                    // Call
                    TracksClient.getApi(context).tracksV3TrackUuidLikesGet(user_token, api_key, trackUuId, freePaginationByDefault, page).enqueue(
                        CustomCallback(context, object : Callback<GetLikesTrackResponse> {

                        override fun onResponse(call: Call<GetLikesTrackResponse>, response: Response<GetLikesTrackResponse>?) {
                            if(response?.code().toString()=="200"){
                                // The response is non-null here because a null response would have
                                // given the code string "null". The body can still be null and is
                                // passed on as is, which is why GetLikesListener.onComplete
                                // accepts null.
                                listener.onComplete(response!!.body())
                            } else {
                                listener.onError("")
                            }
                        }

                        override fun onFailure(call: Call<GetLikesTrackResponse>, t: Throwable?) {
                            listener.onError(t?.message ?: "")
                        }

                    })
                    )
                }

            } catch (e: Exception){
                listener.onError(e.message ?: "")
                e.printStackTrace()
            }
        }.start()

    }

    /**
     * Asks the server to generate the track's video. A 200 with a body yields a
     * TrackVideoAlreadyGeneratedResponse.
     */
    @JvmStatic
    fun generateVideo(context: Context, trackUuId: String, listener: GenerateVideoTrackListener){

        Thread {
            try{
                CorePreferences.getUserTokenForApiRefreshing {
                    // Get Parameters
                    val user_token = it
                    val api_key = Globalvariables.getApi_key(context)

                    // Call
                    TracksClient.getApi(context).tracksV3TrackUuidVideoPost(api_key, user_token, trackUuId).enqueue(
                        CustomCallback(context, object : Callback<TrackVideoAlreadyGeneratedResponse> {
                        override fun onResponse(call: Call<TrackVideoAlreadyGeneratedResponse>, response: Response<TrackVideoAlreadyGeneratedResponse>?) {
                            // As in getTrack, a 200 with an empty body is reported as onError("").
                            if(response?.code().toString()=="200" && response?.body() != null){
                                listener.onComplete(response.body()!!)
                            } else {
                                listener.onError("")
                            }
                        }

                        override fun onFailure(call: Call<TrackVideoAlreadyGeneratedResponse>, t: Throwable?) {
                            listener.onError(t?.message ?: "")
                        }

                    })
                    )
                }

            } catch (e: Exception){
                listener.onError(e.message ?: "")
                e.printStackTrace()
            }
        }.start()

    }

    /**
     * Deletes the track's generated video. Success is judged only by status 200.
     */
    @JvmStatic
    fun delete3DtrackVideo(context: Context, trackUuId: String, listener: DeleteVideoTrackListener){

        Thread {
            try{
                CorePreferences.getUserTokenForApiRefreshing {
                    // Get Parameters
                    val user_token = it
                    val api_key = Globalvariables.getApi_key(context)

                    // Call
                    TracksClient.getApi(context).tracksV3TrackUuidVideoDelete(api_key, user_token, trackUuId).enqueue(
                        CustomCallback(context, object : Callback<OkResponse> {
                        override fun onResponse(call: Call<OkResponse>, response: Response<OkResponse>?) {
                            if(response?.code().toString()=="200"){
                                listener.onComplete()
                            } else {
                                listener.onError("")
                            }
                        }

                        override fun onFailure(call: Call<OkResponse>, t: Throwable?) {
                            listener.onError(t?.message ?: "")
                        }

                    })
                    )
                }

            } catch (e: Exception){
                listener.onError(e.message ?: "")
                e.printStackTrace()
            }
        }.start()

    }

    /**
     * Removes the current user's like. It reports through a plain lambda: false means the server
     * answered 200, and true means any other status, a transport failure, or an exception.
     */
    @JvmStatic
    fun deleteLikeFromTrack(context: Context, trackUuId: String, onResponse: (exception: Boolean) -> Unit) {
        Thread {
            try {
                // Get Parameters
                CorePreferences.getUserTokenForApiRefreshing {
                    val user_token = it
                    val api_key = Globalvariables.getApi_key(context)

                    // Call
                    TracksClient.getApi(context).tracksV3TrackUuidLikeDelete(api_key, user_token, trackUuId).enqueue(
                        CustomCallback(context, object : Callback<OkResponse> {
                            override fun onResponse(call: Call<OkResponse>, response: Response<OkResponse>?) {
                                // No error text reaches the caller; a non-200 status and a network
                                // failure look the same.
                                if (response?.code().toString() == "200") {
                                    onResponse(false)
                                } else {
                                    onResponse(true)
                                }
                            }

                            override fun onFailure(call: Call<OkResponse>, t: Throwable?) {
                                onResponse(true)
                            }

                        })
                    )
                }
            } catch (e: Exception) {
                // Exceptions thrown synchronously also map to true, so callers must treat true as
                // any kind of failure.
                onResponse(true)
                e.printStackTrace()
            }
        }.start()
    }

    /**
     * Updates a track's annotation, type and privacy setting through a PATCH. Unlike the other
     * calls, it sends no api_key.
     */
    @JvmStatic
    fun editTrack(context: Context, trackUuId: String, annotation: String, typeTrack: String, privacity: String, listener: EditTrackListener){

        Thread {
            // privacity must parse as an Int. For example, "1" becomes 1, while "public" throws
            // NumberFormatException, which this catch reports as onError with that exception's
            // message.
            try{
                CorePreferences.getUserTokenForApiRefreshing {
                    // Get Parameters
                    val user_token = it

                    // Call
                    TracksClient.getApi(context).tracksV3TrackUuidPatch(user_token, trackUuId,
                        EditTrackRequest(typeTrack, annotation, privacity.toInt())
                    ).enqueue(
                        CustomCallback(context, object : Callback<OkResponse> {
                        override fun onResponse(call: Call<OkResponse>, response: Response<OkResponse>?) {
                            // The outcome here is chosen by errorBody and body, not by the status
                            // code. Any response with a body, of whatever status, goes to
                            // onComplete.
                            try {
                                val message: String

                                // For an error response, the body is read as JSON, and its
                                // "description" field becomes the message shown to the listener.
                                if (response?.errorBody() != null) {
                                    // string() consumes the error body, so it can be read only
                                    // once.
                                    val error = response.errorBody()!!.string()
                                    val jsonObjError = JSONObject(error)
                                    // If the error body is not JSON or lacks "description", a
                                    // JSONException is thrown and caught below, so the listener
                                    // gets that exception's message instead.
                                    message = jsonObjError.getString("description")
                                    listener.onError(message)
                                } else if ((response?.body() != null)) {
                                    listener.onComplete(response.body()!!)
                                } else {
                                    listener.onError("")
                                }
                            } catch (e: Exception){
                                // This inner catch keeps parsing failures inside the callback from
                                // escaping, because the outer catch on the worker thread does not
                                // cover callback code.
                                e.printStackTrace()
                                listener.onError(e.message ?: "")
                            }

                        }

                        override fun onFailure(call: Call<OkResponse>, t: Throwable?) {
                            // Unlike the other calls, transport failures here are reported with an
                            // empty message and the Throwable's text is dropped.
                            listener.onError("")
                        }

                    })
                    )
                }

            } catch (e: Exception){
                listener.onError(e.message ?: "")
                e.printStackTrace()
            }
        }.start()

    }

    /**
     * Deletes the whole track. DeleteTrackListener.onError takes no argument, so every failure
     * path gives the same signal.
     */
    @JvmStatic
    fun delete(context: Context, trackUuId: String, listener: DeleteTrackListener){

        Thread {
            try{
                CorePreferences.getUserTokenForApiRefreshing {
                    // Get Parameters
                    val user_token = it

                    //connect
                    TracksClient.getApi(context).tracksV3TrackUuidDelete(user_token, trackUuId).enqueue(CustomCallback(context,
                        object : Callback<OkResponse> {
                            override fun onResponse(call: Call<OkResponse>, response: Response<OkResponse>?) {
                                if(response?.code().toString()=="200"){
                                    listener.onComplete()
                                } else {
                                    // A non-200 status, a transport failure and a synchronous
                                    // exception all end up in this same argument-less call.
                                    listener.onError()
                                }
                            }

                            override fun onFailure(call: Call<OkResponse>, t: Throwable?) {
                                listener.onError()
                            }
                        }))
                }

            } catch (e: Exception){
                listener.onError()
                e.printStackTrace()
            }
        }.start()

    }

    /**
     * Callbacks for getTrack. onComplete always receives a non-null body, and onError gets "" when
     * no message is available.
     */
    interface GetTrackListener{
        fun onComplete(response: TrackResponse)
        fun onError(error: String?)
    }

    interface LikeTrackListener{
        fun onComplete()
        fun onError(error: String?)
    }

    /**
     * Callbacks for getLikes. onComplete may receive null when a 200 response has no body.
     */
    interface GetLikesListener{
        fun onComplete(response: GetLikesTrackResponse?)
        fun onError(message: String)
    }

    /**
     * Callbacks for generateVideo. onError gets a Throwable message or "".
     */
    interface GenerateVideoTrackListener{
        fun onComplete(items: TrackVideoAlreadyGeneratedResponse)
        fun onError(error: String)
    }

    interface DeleteVideoTrackListener{
        fun onComplete()
        fun onError(error: String)
    }

    interface ChangePrivacyTrackListener{
        fun onComplete()
        fun onError(error: String)
    }

    /**
     * Callbacks for editTrack. onError may carry the server's "description" text, an exception
     * message, or "".
     */
    interface EditTrackListener{
        fun onComplete(items: OkResponse)
        fun onError(error: String)
    }

    /**
     * Callbacks for delete. They carry no result and no error detail.
     */
    interface DeleteTrackListener{
        fun onComplete()
        fun onError()
    }

    interface DeleteLikeTrackEndpoint{
        @POST("/tracks/v3/{trackUuid}/like")
        fun deleteLikeTrack(@Header("user-token") user_token: String, @Path("user_uuid") user_uuid: String,
                            @Path("track_uuid") track_uuid: String): Call<OkResponse>
    }
}
