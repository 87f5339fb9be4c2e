/*
 * Wraps the account endpoints of the AccountApi client in helpers that each start a background
 * thread, fetch the user token through CorePreferences.getUserTokenForApi, and enqueue a Retrofit
 * call wrapped in CustomCallback. Request bodies are built from values kept in CorePreferences and
 * Globalvariables. Results come back through small listener interfaces, toasts, dialogs or an
 * EventBus event. Every helper shares one AccountApi instance held by AccountClient, which is
 * created on first use. Success is judged in two ways: some helpers check the HTTP status, others
 * the code field inside the response body.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import com.syrivan.skitudelibrary.EventBusEvents
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.R
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.hypertrack.hyperlog.HyperLog
import com.melmenex.apis.AccountApi
import com.melmenex.models.AccountEditRequest
import com.melmenex.models.CreatePremiumSubscriptionRequest
import com.melmenex.models.CreatePremiumSubscriptionResponse
import com.melmenex.models.InstallationUuidResponse
import com.melmenex.models.OkResponse
import com.melmenex.models.UsageConditionsRequest
import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.concurrent.thread
import kotlin.jvm.JvmStatic
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object ApiAccount {

    /**
     * Callbacks for premiumSubscriptionPost. onError receives an empty string for an HTTP error or
     * a non-200 body code, and the throwable's localized message on a network failure.
     */
    interface PremiumSubscriptionListener {
        fun onSuccess()
        fun onError(message: String?)
    }

    /**
     * Used by unpublish. onSuccessful fires only after the user taps OK in the confirmation
     * dialog. onError gets an empty string for a non-200 body code, or the failure message.
     */
    interface UnpublishListener {
        fun onSuccessful()
        fun onError(err: String?)
    }

    /**
     * Used by publish, with the same meaning as UnpublishListener: success is reported only after
     * the dialog is confirmed.
     */
    interface PublishListener {
        fun onSuccessful()
        fun onError(err: String?)
    }

    /**
     * Used by exportData. onComplete follows an HTTP 200, and onError gets an empty string or the
     * network failure message.
     */
    interface ExportDataListener {
        fun onComplete()
        fun onError(error: String?)
    }

    /**
     * Holds the single AccountApi service. getApi builds it from MelmeNexClient's default client
     * on the first call and returns the cached instance afterwards, so the context passed on later
     * calls is not used.
     */
    object AccountClient {
        private var accountClient: AccountApi? = null

        fun getApi(context: Context): AccountApi {
            if (accountClient == null) {
                accountClient = MelmeNexClient.getDefaultClient(context).createService(AccountApi::class.java)
            }
            return accountClient!!
        }
    }

    interface ForgetPasswordListener {
        fun onComplete()
        fun onError(error: String?)
    }

    @JvmStatic
    fun setUsageConditions(context: Context) {
        thread {
            try {
                // The id is converted from a string. A non-numeric value throws
                // NumberFormatException, which the surrounding catch prints, so no request is
                // sent.
                val conditions = Globalvariables.getSkitudeUsageConditionsId().toInt()

                val body = UsageConditionsRequest(conditions)

                // The request is built and enqueued inside the token callback, so it is sent only
                // once a token is supplied.
                CorePreferences.getUserTokenForApi { token: String ->
                    val call: Call<OkResponse> =
                        AccountClient.getApi(context).accountV3UsageConditionsPost(token, body)

                    // Both callback methods are empty, so the outcome of this request, success or
                    // failure, is not reported anywhere.
                    val callback: CustomCallback<OkResponse> =
                        CustomCallback<OkResponse>(context, object : Callback<OkResponse> {
                            override fun onResponse(
                                call: Call<OkResponse>,
                                response: Response<OkResponse>
                            ) {
                            }

                            override fun onFailure(call: Call<OkResponse>, t: Throwable) {
                            }
                        })

                    call.enqueue(callback)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun updateExtraInfo(context: Context) {
        thread {
            // With the empty default, parsing the birthday below throws ParseException and the
            // birthday field is sent as null.
            val birthday = CorePreferences.getUserBirthdayPref(context, "")
            val sdf = SimpleDateFormat("dd/MM/yyyy hh:mm", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("Europe/London")
            val dateObject: Date?
            val dateInMillis: Int?

            dateInMillis = try {
                // A fixed 05:00 time is appended because the pattern needs a time part. For
                // example, "01/01/2000" becomes "01/01/2000 05:00" in London time (GMT in
                // January), which is 946702800000 ms, divided by 1000 to 946702800 seconds.
                dateObject = sdf.parse("$birthday 05:00")
                if (dateObject != null) {
                    (dateObject.time / 1000).toInt()
                } else {
                    null
                }
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }

            val country = CorePreferences.getCountryPref(context, "")
            // Newsletter, public profile and public activities are sent as 1 when the stored
            // preference is false and 0 when it is true. Each preference defaults to true, so a
            // missing value sends 0.
            val newsletter = if (!CorePreferences.getProfileSettingsNewsletter(context, true)) 1 else 0
            val gender = CorePreferences.getGenderPref(context, "")
            val publicprofile = if (!CorePreferences.getPrivateProfile(context, true)) 1 else 0
            val surname = CorePreferences.getSurname(context)
            val displayname = CorePreferences.getProfileSettingsName(context)
            // This is the device's default zone id, separate from the fixed London zone used only
            // to parse the birthday.
            val timezone = TimeZone.getDefault().id
            val locale = Utils.getLang(context)
            val publicactivities = if (!CorePreferences.getPrivacyActivityPref(context, true)) 1 else 0
            var activityprefer = CorePreferences.getActivityPreferPref(context, "")

            // The arguments are positional, so their order must match the AccountEditRequest
            // constructor.
            val body =
                AccountEditRequest(
                    dateInMillis,
                    country,
                    newsletter,
                    gender,
                    publicprofile,
                    surname,
                    timezone,
                    publicactivities,
                    displayname,
                    locale,
                    activityprefer
                )

            try {
                // The PATCH is enqueued only inside the token callback; any exception thrown while
                // setting it up is caught and printed below.
                CorePreferences.getUserTokenForApi { token: String ->
                    val call = AccountClient.getApi(context).accountV3Patch(token, body)

                    call.enqueue(CustomCallback(context, object : Callback<OkResponse> {
                        override fun onResponse(
                            call: Call<OkResponse>,
                            response: Response<OkResponse>
                        ) {
                            try {
                                // Success is read from the code inside the body, not the HTTP
                                // status. A null body or code compares as null and falls to the
                                // else branch.
                                if (response.body()?.code?.toString() == "200") {
                                    // ok
                                    CorePreferences.setSentPref(context, true)
                                } else {
                                    // Any non-200 body code shows the no-internet message. A
                                    // network failure reaches onFailure instead and shows nothing.
                                    Toast.makeText(
                                        context,
                                        context.getString(R.string.GUA_INTERNET_NOT_AVAILABLE),
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        override fun onFailure(call: Call<OkResponse>, t: Throwable) {
                        }
                    }))
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    interface UserUuidListener {
        fun onComplete(uuid: String)
        fun onError(error: String?)
    }

    @JvmStatic
    fun getUuidInstall(context: Context, listener: UserUuidListener?) {
        thread {
            try {
                CorePreferences.getUserTokenForApi { token: String ->
                    val call = AccountClient.getApi(context).accountV3InstallationUuidGet(token)

                    call.enqueue(CustomCallback(context, object : Callback<InstallationUuidResponse> {
                        override fun onResponse(
                            call: Call<InstallationUuidResponse>,
                            response: Response<InstallationUuidResponse>
                        ) {
                            // Only HTTP 200 counts. A missing object or uuid still calls
                            // onComplete, with an empty string, so callers can receive "" on
                            // success.
                            if (response.code() == 200) {
                                listener?.onComplete(response.body()?.`object`?.uuid?.toString() ?: "")
                            } else listener?.onError("")
                        }

                        override fun onFailure(call: Call<InstallationUuidResponse>, t: Throwable) {
                            // The throwable's message may itself be null, which the listener
                            // accepts.
                            listener?.onError(t.message)
                        }
                    }))
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    @JvmStatic
    fun publish(activity: Activity, listener: PublishListener?) {
        thread {
            try {
                CorePreferences.getUserTokenForApi { token ->
                    val call =
                        AccountClient.getApi(activity).accountV3ActivityPublishPost(
                            token
                        )

                    call.enqueue(CustomCallback(activity, object : Callback<OkResponse> {
                        override fun onResponse(
                            call: Call<OkResponse>,
                            response: Response<OkResponse>
                        ) {
                            // The dialog has to be built on the UI thread, but the callback is not
                            // guaranteed to run there. If the body code is not 200, the
                            // listener's onError is called.
                            activity.runOnUiThread {
                                if (response.body()?.code?.toString() == "200") {
                                    // Both privacy flags are cleared and onSuccessful is called
                                    // only inside the dialog's button handler, so nothing changes
                                    // until the user taps OK.
                                    Utils.showAlertDialogNoTitle(
                                        activity,
                                        R.string.ALERT_CONFIRM_SETTINGS_CHANGED,
                                        R.string.LAB_OK,
                                        false
                                    ) { dialog: DialogInterface, which: Int ->
                                        CorePreferences.setPrivateProfile(activity, false)
                                        CorePreferences.setPrivacyActivityPref(activity, false)
                                        listener?.onSuccessful()
                                    }
                                } else {
                                    // The empty string carries no detail; callers cannot tell a
                                    // bad body code from an empty body.
                                    listener?.onError("")
                                }
                            }

                        }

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


    @JvmStatic
    fun unpublish(activity: Activity, listener: UnpublishListener?) {
        thread {
            try {
                CorePreferences.getUserTokenForApi { token: String ->
                    val call =
                        AccountClient.getApi(activity).accountV3ActivityUnpublishPost(token)

                    call.enqueue(CustomCallback(activity, object : Callback<OkResponse> {
                        override fun onResponse(
                            call: Call<OkResponse>,
                            response: Response<OkResponse>
                        ) {
                            // As in publish, the confirmation dialog and the preference change
                            // happen only when the body code is 200.
                            activity.runOnUiThread {
                                if (response.body()?.code?.toString() == "200") {
                                    // Only the activity privacy flag is set back to true here. The
                                    // private-profile flag that publish clears is left as it is.
                                    Utils.showAlertDialogNoTitle(
                                        activity,
                                        R.string.ALERT_CONFIRM_SETTINGS_CHANGED,
                                        R.string.LAB_OK,
                                        false
                                    ) { dialog: DialogInterface, which: Int ->
                                        CorePreferences.setPrivacyActivityPref(activity, true)
                                        listener?.onSuccessful()
                                    }
                                } else {
                                    listener?.onError("")
                                }
                            }
                        }

                        override fun onFailure(call: Call<OkResponse>, t: Throwable) {
                            // A network failure is reported through the listener's onError.
                            listener?.onError(t.message)
                        }
                    }))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    @JvmStatic
    fun changeAvatar(activity: Activity, filePath: String) {
        thread {
            try {
                val file = File(filePath)
                // The part is named "avatar" and carries the full filePath as its file name, with
                // a fixed image/jpg media type whatever the file holds.
                val requestFile = RequestBody.create(MediaType.parse("image/jpg"), file)
                val body: MultipartBody.Part =
                    MultipartBody.Part.createFormData("avatar", filePath, requestFile)

                CorePreferences.getUserTokenForApi { token: String ->
                    val call =
                        AccountClient.getApi(activity).accountV3AvatarPost(
                            token,
                            body,
                            "Android"
                        )

                    call.enqueue(CustomCallback(activity, object : Callback<OkResponse> {
                        override fun onResponse(
                            call: Call<OkResponse>,
                            response: Response<OkResponse>
                        ) {
                            // Either 200 or 201 counts as success, and the event is posted from
                            // the UI thread. Other statuses and network failures post nothing and
                            // report nothing.
                            if (response.code() == 200 || response.code() == 201)
                                activity.runOnUiThread {
                                    EventBus.getDefault().post(EventBusEvents.publicTracksAndProfile(true))
                                }
                        }

                        override fun onFailure(call: Call<OkResponse>, t: Throwable) {
                        }
                    }))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun exportData(context: Context, listener: ExportDataListener) {
        thread {
            try {
                CorePreferences.getUserTokenForApi { token: String ->
                    val call = AccountClient.getApi(context).accountV3ExportPost(token)
                    call.enqueue(CustomCallback(context, object : Callback<OkResponse> {
                        override fun onResponse(
                            call: Call<OkResponse>,
                            response: Response<OkResponse>
                        ) {
                            // Unlike publish, success here is the HTTP status alone, without
                            // reading the body. The listener is non-null, so every outcome is
                            // reported.
                            if (response.code() == 200) {
                                listener.onComplete()
                            } else listener.onError("")
                        }

                        override fun onFailure(call: Call<OkResponse>, t: Throwable) {
                            listener.onError(t.message)
                        }
                    }))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @JvmStatic
    fun premiumSubscriptionPost(
        context: Context,
        subscription: String?,
        token: String?,
        listener: PremiumSubscriptionListener?
    ) {
        thread {
            CorePreferences.getUserTokenForApi { userToken: String ->
                val body =
                    CreatePremiumSubscriptionRequest(subscription, "android", token)

                // The API key from Globalvariables and userToken authenticate the call. The token
                // parameter travels only inside the request body, next to the subscription and the
                // fixed "android" platform string.
                val call = AccountClient.getApi(context).accountV3PremiumSubscriptionPost(
                    Globalvariables.getApi_key(context),
                    userToken,
                    body
                )

                call.enqueue(CustomCallback(context, object : Callback<CreatePremiumSubscriptionResponse> {
                    override fun onResponse(
                        call: Call<CreatePremiumSubscriptionResponse>,
                        result: Response<CreatePremiumSubscriptionResponse>
                    ) {
                        // Any 4xx or 5xx status is matched by its first digit; for example, 404
                        // becomes "404", which starts with "4".
                        if (result.code().toString().startsWith("5") || result.code()
                                .toString().startsWith("4")
                        ) {
                            // Keep the purchase so the registration can be retried later
                            CorePreferences.repeatPremium(context, subscription, token)
                            // errorBody is logged as an object, falling back to an empty string
                            // when it is null.
                            HyperLog.e("BillingManager", "error:${result.errorBody() ?: ""}")
                            if (listener != null) {
                                listener.onError("")
                            }
                        } else {
                            // For any other status, including 2xx and 3xx, success still needs a
                            // body whose code is 200. Anything else is logged and reported as an
                            // empty error, without storing the purchase for a retry.
                            if (result.body() != null && result.body()?.code != null && result.body()?.code!!.toString() == "200") {
                                HyperLog.i("BillingManager", "premium ok!")
                                // Each premium feature flag is stored as true only when the server
                                // sends exactly 1. A missing object leaves the stored flags
                                // unchanged but still counts as success.
                                result.body()?.`object`?.let {
                                    CorePreferences.setPremium3dTracks(context, it.premium3dtracks == 1)
                                    CorePreferences.setPremiumTrackSegmentation(context, it.premiumTrackSegmentation == 1)
                                    CorePreferences.setPremiumUserProfile(context, it.premiumUserProfile == 1)
                                }

                                // The pending retry is cleared only after a confirmed success, so
                                // values saved by repeatPremium after an earlier 4xx or 5xx stay
                                // stored through later failures.
                                CorePreferences.clearRepeatPremium(context)

                                if (listener != null) {
                                    listener.onSuccess()
                                }
                            } else {
                                HyperLog.e("BillingManager", "error:${result.errorBody() ?: ""}")
                                if (listener != null) {
                                    listener.onError("")
                                }
                            }
                        }
                    }

                    // A network failure is logged and reports the localized message but, unlike a
                    // 4xx or 5xx, does not store the purchase for a retry.
                    override fun onFailure(call: Call<CreatePremiumSubscriptionResponse>, t: Throwable) {
                        HyperLog.e("BillingManager", "error: ${t.message}")
                        if (listener != null) {
                            listener.onError(t.localizedMessage)
                        }
                    }
                }))
            }
        }
    }

}
