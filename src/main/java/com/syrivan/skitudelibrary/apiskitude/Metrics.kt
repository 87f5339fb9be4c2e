/*
 * Reports a new app session to the metrics service and applies the premium state the server
 * returns. newAppSession runs on its own thread and gathers the app version, device, languages,
 * optional location and usage-condition ids into a CreateSessionRequest. It then fetches an API
 * token and enqueues the POST through MetricsClient. On a 200 response that carries premium data,
 * it stores the premium flags and subscription URL in CorePreferences and Globalvariables. For an
 * on-hold subscription it either saves flags for later or posts an EventBus event, depending on
 * afterLogin, and the optional NewAppSessionListener hears of completion or error.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import com.syrivan.skitudelibrary.EventBusEvents
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.melmenex.apis.MetricsApi
import com.melmenex.models.CreateSessionRequest
import com.melmenex.models.CreateSessionResponse
import java.util.Locale
import kotlin.concurrent.thread
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object Metrics {

    /**
     * onComplete follows any HTTP response, whether or not premium data was applied; onError
     * covers transport failures and exceptions while the request is built.
     */
    interface NewAppSessionListener {
        fun onError()
        fun onComplete()
    }

    /**
     * afterLogin only changes how an on-hold subscription is surfaced; listener may be null when
     * the caller needs no callback.
     */
    @JvmStatic
    fun newAppSession(context: Context, afterLogin: Boolean, listener: NewAppSessionListener?) {

        thread(start = true) {
            try {
                val appPackageName = context.packageName
                // Starts as "-" so the request still has a version when the package lookup fails;
                // versionName itself may be null, hence the String? type.
                var appVersion: String? = "-"
                try {
                    appVersion =
                        context.packageManager.getPackageInfo(appPackageName, 0).versionName
                } catch (e: PackageManager.NameNotFoundException) {
                    // The version stays "-"
                }

                val mLastLocation = Globalvariables.getmLastLocation()

                val managerCompat = NotificationManagerCompat.from(context)
                var latitude = ""
                var longitude = ""

                // Coordinates are sent only when a last location exists and notifications are
                // enabled; otherwise both stay empty, so a known location with notifications off
                // sends "" and "".
                if(mLastLocation != null && managerCompat.areNotificationsEnabled()) {
                    latitude = mLastLocation.latitude.toString()
                    longitude = mLastLocation.longitude.toString()
                }

                // A resort id of 0 means none and is sent as an empty string, while 42 becomes
                // "42".
                val idResort =
                    if (Globalvariables.getIdResort(context) != 0) Globalvariables.getIdResort(context).toString() else ""

                // An empty stored id gives 0; any other value is parsed with toInt, so a
                // non-numeric value throws NumberFormatException, which the outer catch turns into
                // onError.
                val idUsageConditionsV3 =
                    if (TextUtils.isEmpty(Globalvariables.getSkitudeUsageConditionsId()))
                        0
                    else
                        Globalvariables.getSkitudeUsageConditionsId().toInt()

                // The stored app usage-conditions id follows the same parsing rule, with "0" as
                // its default, and a non-numeric value also ends in onError.
                val idUsageConditionsV4 =
                    CorePreferences.getUsageConditionsAppId(context, "0").toInt()

                // Arguments are positional, so their order must follow the CreateSessionRequest
                // constructor: longitude is fifth and latitude eleventh. Two language values are
                // sent, the app's from Utils.getLang and the device locale's.
                val mAppStats = CreateSessionRequest(
                    idResort,
                    idUsageConditionsV3,
                    appVersion,
                    "Android " + Build.VERSION.RELEASE,
                    longitude,
                    Build.MANUFACTURER + ", " + Build.MODEL + ", " + Build.PRODUCT,
                    Utils.getLang(context),
                    Locale.getDefault().language,
                    idUsageConditionsV4,
                    "Android",
                    latitude,
                    CorePreferences.getRegistrationId(context)
                )

                // The POST is enqueued inside the token callback and carries the API key, that
                // token and the session data.
                CorePreferences.getUserTokenForApiRefreshing { apiToken ->


                    MetricsClient.getApi(context).metricsV3SessionPost(
                        Globalvariables.getApi_key(context),
                        apiToken,
                        mAppStats
                    )
                        .enqueue(
                            CustomCallback(
                                context,
                                object : Callback<CreateSessionResponse> {
                                    // Network or conversion failures only notify the listener, and
                                    // no stored premium values change.
                                    override fun onFailure(
                                        call: Call<CreateSessionResponse>?,
                                        t: Throwable?
                                    ) {
                                        listener?.onError()
                                    }

                                    override fun onResponse(
                                        call: Call<CreateSessionResponse>?,
                                        result: Response<CreateSessionResponse>?
                                    ) {
                                        // Premium handling needs both the response and its body
                                        // object; without them, control falls straight through to
                                        // onComplete.
                                        val premiumObj = result?.body()?.getObject()
                                        if (premiumObj != null && result != null) {


                                            // matches requires the whole string to match, so only
                                            // status 200 passes, and 201 or 204 skip all premium
                                            // updates.
                                            if (result.code().toString()
                                                    .matches(Regex("200"))
                                            ) {

                                                // The subscription URL is written before the premium
                                                // null check, so a 200 response without premium data
                                                // resets it to an empty string.
                                                Globalvariables.setPremiumSubscriptionURL(
                                                    result.body()?.getObject()?.getPremium()
                                                        ?.getSubscriptionManagmentUrl()
                                                        ?: ""
                                                )

                                                if (result.body()
                                                        ?.getObject()
                                                        ?.getPremium() != null
                                                ) {

                                                    val premium =
                                                        result.body()?.getObject()?.getPremium()

                                                    premium?.also {

                                                        // Each feature flag is stored as sent, with a
                                                        // missing value treated as false, so a null tracks3d
                                                        // field stores false.
                                                        CorePreferences.setPremium3dTracks(
                                                            context,
                                                            premium.getTracks3d() ?: false
                                                        )

                                                        CorePreferences.setPremiumTrackSegmentation(
                                                            context,
                                                            premium.getTrackSegmentation() ?: false
                                                        )

                                                        CorePreferences.setPremiumUserProfile(
                                                            context,
                                                            premium.getUserProfile() ?: false
                                                        )

                                                        // Only an "onhold" status has an effect; any other
                                                        // or missing status leaves the stored on-hold keys
                                                        // untouched.
                                                        if (premium.getSubscriptionStatus() != null) {

                                                            if (premium.getSubscriptionStatus() == "onhold") {
                                                                // This fallback is used when the server gives no
                                                                // management URL.
                                                                val subscriptionManagmentUrl =
                                                                    "https://play.google.com/store/account/subscriptions"

                                                                if (afterLogin) {

                                                                    // After login the notice is deferred: a flag and the
                                                                    // URL are persisted under generic keys instead of
                                                                    // being shown now.
                                                                    CorePreferences.setGenericKey(
                                                                        context,
                                                                        "showOnHoldSubscription",
                                                                        true
                                                                    )
                                                                    CorePreferences.setGenericKey(
                                                                        context,
                                                                        "subscriptionManagmentUrl",
                                                                        premium.getSubscriptionManagmentUrl()
                                                                            ?: subscriptionManagmentUrl
                                                                    )

                                                                } else {

                                                                    // Otherwise the on-hold notice is broadcast at once
                                                                    // to EventBus subscribers, together with the
                                                                    // management URL.
                                                                    EventBus.getDefault().post(
                                                                        EventBusEvents.SubscriptionOnHold(
                                                                            premium.getSubscriptionManagmentUrl()
                                                                                ?: subscriptionManagmentUrl
                                                                        )
                                                                    )
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Runs after every response that reaches this callback,
                                        // including non-200 codes and empty bodies.
                                        listener?.onComplete()
                                    }
                                }))
                }
            } catch (e: Exception) {
                // Only exceptions thrown synchronously on this thread arrive here; exceptions
                // inside the Retrofit callbacks, which run later, are not caught by this block.
                listener?.onError()
            }
        }
    }

    /**
     * Supplies the MetricsApi service, created from MelmeNexClient's default client with the given
     * context.
     */
    object MetricsClient {

        private lateinit var metricsClient: MetricsApi
        private var initialized: Boolean = false

        fun getApi(context: Context): MetricsApi {

            if (!initialized) {
                metricsClient =
                    MelmeNexClient.getDefaultClient(context)
                        .createService(MetricsApi::class.java)
            }

            return metricsClient
        }
    }
}
