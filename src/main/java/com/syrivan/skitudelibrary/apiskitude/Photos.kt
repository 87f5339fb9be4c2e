/*
 * Wraps the photo endpoints of a Retrofit PhotosApi: deleting, liking, listing likes, fetching,
 * changing privacy and reporting a photo. Each public method starts a new thread, gets a user
 * token through a CorePreferences callback, then enqueues the request wrapped in CustomCallback.
 * The outcome goes back through one of the listener interfaces declared at the end. The only
 * shared state is the lazily built PhotosApi held by PhotosClient. Of these methods, only
 * updatePrivacity moves its work onto the UI thread itself.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.melmenex.apis.PhotosApi
import com.melmenex.models.EditPhotoRequest
import com.melmenex.models.GetLikesPhotoResponse
import com.melmenex.models.OkResponse
import com.melmenex.models.PhotoReportRequest
import com.melmenex.models.PhotoResponse
import java.math.BigDecimal
import java.util.TimeZone
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object Photos {

    object PhotosClient {
        /**
         * Built from the context of whichever call reaches getApi first; contexts passed on later
         * calls are not used to rebuild it.
         */
        private lateinit var photosApi: PhotosApi

        // Created on first use and reused afterwards
        fun getApi(context: Context): PhotosApi {
            // The isInitialized check is what makes the service get created once instead of on
            // every request.
            if (!::photosApi.isInitialized) {
                photosApi = MelmeNexClient.getDefaultClient(context).createService(PhotosApi::class.java)
            }
            return photosApi
        }
    }

    /**
     * Reports only a boolean. A body code of 200 gives true, and any other outcome, including a
     * transport failure, gives false. onError is never called here, and an exception thrown on the
     * worker thread is only printed.
     */
    @JvmStatic
    fun delete(context: Context, photoUuid: String, listener: OnDeleteListener?) {
        thread{
            try {
                CorePreferences.getUserTokenForApi { userToken ->
                    PhotosClient.getApi(context).photosV3PhotoUuidDelete(userToken, photoUuid).enqueue(CustomCallback(context, object : retrofit2.Callback<OkResponse> {
                        override fun onResponse(call: Call<OkResponse>, result: Response<OkResponse>) {
                            // Success is read from the code field in the response body, compared
                            // as text, not from the HTTP status. A missing body counts as failure.
                            if (result.body() != null && result.body()!!.getCode().toString() == "200"){
                                if (listener != null) listener.onComplete(true)
                                return
                            }
                            listener?.onComplete(false)
                        }

                        override fun onFailure(call: Call<OkResponse>, t: Throwable) {
                            listener?.onComplete(false)
                        }
                    }))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Uses the refreshing token variant and also sends the API key. An exception raised before the
     * request is enqueued is reported through onError with its message.
     */
    @JvmStatic
    fun like(context: Context, photoUuid: String, listener: LikePhotoListener) {
        thread{
            try {
                CorePreferences.getUserTokenForApiRefreshing { userToken ->
                    val apiKey: String = Globalvariables.getApi_key(context);
                    PhotosClient.getApi(context).photosV3PhotoUuidLikePost(apiKey, userToken, photoUuid).enqueue(CustomCallback(context, object : retrofit2.Callback<OkResponse> {
                        override fun onResponse(call: Call<OkResponse>?, response: Response<OkResponse>?) {
                            // Only HTTP 200 counts as success, so a 201 or 204 would reach
                            // onError. If the response is null, the safe-call chain yields null,
                            // equals returns false, and the error branch runs.
                            if (response?.code()?.toString().equals("200")){
                                listener.onComplete();
                            }else{
                                listener.onError("");
                            }
                        }

                        override fun onFailure(call: Call<OkResponse>?, t: Throwable?) {
                            listener.onError(t?.message ?: "");
                        }
                    }))
                }
            } catch (e: Exception) {
                listener.onError(e.message ?: "");
                e.printStackTrace()
            }
        }
    }


    /**
     * Asks for likes in pages of fixed size "30". The page number is passed through as a string,
     * so the caller chooses which page to request.
     */
    @JvmStatic
    fun getLikes(context: Context, photoUuid: String, page: String, listener: PhotosLikesListener) {
        thread{
            try {
                CorePreferences.getUserTokenForApiRefreshing { userToken ->
                    val apiKey: String = Globalvariables.getApi_key(context);
                    PhotosClient.getApi(context).photosV3PhotoUuidLikesGet(userToken, apiKey, photoUuid, "30", page).enqueue(CustomCallback(context, object : retrofit2.Callback<GetLikesPhotoResponse> {
                        override fun onResponse(call: retrofit2.Call<GetLikesPhotoResponse>?, response: Response<GetLikesPhotoResponse>?) {
                            if (response?.code()?.toString().equals("200")){
                                // The `!!` cannot fail here, because a status of 200 implies a
                                // non-null response. The body can still be null and is handed on
                                // as it is.
                                listener.onComplete(response!!.body());
                            }else{
                                listener.onError("");
                            }
                        }

                        override fun onFailure(call: retrofit2.Call<GetLikesPhotoResponse>?, t: Throwable?) {
                            listener.onError(t?.message ?: "");
                        }
                    }))
                }
            } catch (e: Exception) {
                listener.onError(e.message ?: "");
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun getPhotoFromUuid(context: Context, photoUuid: String, listener: GetPhotoListener?) {
        // The time zone id and language are read on the calling thread before the worker thread
        // starts, and the request captures them.
        val timeZone = TimeZone.getDefault()
        val zone = timeZone.id
        val acceptLanguage = Utils.getLang(context);
        thread{
            try {
                CorePreferences.getUserTokenForApi { userToken: String ->
                    PhotosClient.getApi(context).photosV3PhotoUuidGet(photoUuid, zone, acceptLanguage, userToken).enqueue(CustomCallback(context, object : retrofit2.Callback<PhotoResponse> {
                        override fun onResponse(call: retrofit2.Call<PhotoResponse>, result: Response<PhotoResponse>) {
                            // The body is passed on whatever the HTTP status is. Retrofit's body()
                            // is null for non-2xx responses, so an error status arrives as
                            // onComplete(null), not onError.
                            listener?.onComplete(result.body());
                        }

                        override fun onFailure(call: retrofit2.Call<PhotoResponse>, t: Throwable) {
                            listener?.onError(t.message);
                        }
                    }))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Takes an Activity, not a plain Context, because it shows Toasts and needs runOnUiThread.
     */
    @JvmStatic
    fun updatePrivacity(activity: Activity, photoUuid: String, privacity: Int, listener: UpdatePrivacityListener?) {
        thread{
            // The first field is sent empty and only the privacy value is set, converted to
            // BigDecimal; for example, privacity 1 becomes BigDecimal(1).
            val privacityRequest = EditPhotoRequest("", BigDecimal(privacity));
            try {
                CorePreferences.getUserTokenForApi { userToken: String ->
                    PhotosClient.getApi(activity).photosV3PhotoUuidPatch(userToken, photoUuid, privacityRequest).enqueue(CustomCallback(activity, object : retrofit2.Callback<OkResponse> {
                        override fun onResponse(call: Call<OkResponse>, result: Response<OkResponse>) {
                            // Both the Toast and the listener run on the UI thread, so callers of
                            // this method can touch views directly in onComplete.
                            activity.runOnUiThread{
                                if (result.body() != null && result.body()!!.getCode() != null && result.body()!!.getCode().toString() == "200") {
                                    // A value of 0 shows the "only me" label, and any other value,
                                    // such as 1 or 2, shows the "all" label.
                                    Toast.makeText(activity, activity.getString(R.string.LAB_PRIVACY_CHANGED) + " " + activity.getString(if (privacity == 0) R.string.LAB_PRIVACY_ONLY_ME else R.string.LAB_PRIVACY_ALL), Toast.LENGTH_SHORT).show()
                                    if (listener != null) listener.onComplete(privacity)
                                } else {
                                    Toast.makeText(activity, activity.getString(R.string.MSG_ALERT_UNEXPECTED), Toast.LENGTH_SHORT).show()
                                    listener?.onError("")
                                }
                            }

                        }

                        // The failure path shows no Toast and does not switch threads, unlike
                        // onResponse.
                        override fun onFailure(call: Call<OkResponse>, t: Throwable) {
                            listener?.onError(t.message)
                        }
                    }))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Unlike the other methods, the HTTP status is checked numerically, and both 200 and 201 count
     * as success.
     */
    @JvmStatic
    fun reportPhoto(context: Context, photoUuidReport: String, reason: String, listener: ReportPhotoListener?) {
        thread{
            try {
                CorePreferences.getUserTokenForApi { userToken: String ->
                    PhotosClient.getApi(context).photosV3PhotoUuidReportPost(userToken, photoUuidReport,
                        PhotoReportRequest(reason)
                    )
                        .enqueue(CustomCallback(context, object : retrofit2.Callback<OkResponse> {
                            override fun onResponse(call: Call<OkResponse>, response: Response<OkResponse>?) {
                                if (response?.code() == 200 || response?.code() == 201) {
                                    listener?.onComplete()
                                } else {
                                    listener?.onError("")
                                }
                            }

                            override fun onFailure(call: Call<OkResponse>, t: Throwable) {
                                listener?.onError(t.message ?: "")
                            }
                        }))
                }
            } catch (e: Exception) {
                // Exceptions thrown while starting the request are reported with an empty message,
                // not the exception's text.
                listener?.onError("")
                e.printStackTrace()
            }
        }
    }

    /**
     * delete reports every outcome through onComplete(Boolean), so onError is part of the contract
     * but is never called by this object.
     */
    interface OnDeleteListener {
        fun onComplete(deleteOK: Boolean)
        fun onError(error : String?)
    }


    interface LikePhotoListener {
        fun onComplete();
        fun onError(error : String);
    }

    interface PhotosLikesListener {
        /**
         * Nullable because the body of a 200 response is forwarded without a null check.
         */
        fun onComplete(response : GetLikesPhotoResponse?);
        fun onError(message : String);
    }


    interface GetPhotoListener {
        fun onComplete(response : PhotoResponse?);
        fun onError(error : String?);
    }

    interface UpdatePrivacityListener {
        /**
         * Receives the privacy value that was requested, echoed back and not read from the server
         * response.
         */
        fun onComplete(privacity: Int);
        fun onError(error : String?);
    }

    /**
     * onError may receive an empty string, either from a non-200/201 status or from an exception
     * before sending.
     */
    interface ReportPhotoListener {
        fun onComplete();
        fun onError(message: String)
    }

}
