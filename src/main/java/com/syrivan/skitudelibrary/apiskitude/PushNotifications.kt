/*
 * Registers the device's push token with the backend from a background thread. setDeviceToken
 * collects the app version, the last known location, the stored installation id, device and locale
 * details and the resort id into a SetDeviceTokenRequest. It then waits for CorePreferences to
 * hand over a user token before PushClient's PushApi posts the request asynchronously. Any
 * exception thrown while collecting data or starting the call is printed and swallowed, so the
 * caller gets neither a result nor an error.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apiskitude.customcallback.CustomCallback
import com.syrivan.skitudelibrary.apputils.CorePreferences
import com.syrivan.skitudelibrary.apputils.Utils
import com.syrivan.skitudelibrary.helper.SharedPreferencesHelper
import com.melmenex.apis.PushApi
import com.melmenex.models.SetDeviceTokenRequest
import com.melmenex.models.SetDeviceTokenResponse
import java.math.BigDecimal
import java.util.Locale
import java.util.TimeZone
import kotlin.concurrent.thread
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object PushNotifications {
    @JvmStatic
    fun setDeviceToken(context: Context, device_token: String) {
        // Work runs on a new thread, so package lookups and preference reads stay off the caller's
        // thread and the function returns at once.
        thread(start = true) {
            try {
                //get app versionName
                var versionName: String?
                val packageName = context.packageName
                // Falls back to "-" when the package cannot be found, so the request still carries
                // a version.
                versionName = try {
                    val pInfo = context.packageManager.getPackageInfo(packageName, 0)
                    pInfo.versionName
                } catch (nnfe: PackageManager.NameNotFoundException) {
                    "-"
                }

                // Both coordinates stay 0 when no last location is known.
                var lat = BigDecimal(0)
                var lon = BigDecimal(0)

                val location = Globalvariables.getmLastLocation()
                if (location != null) {
                    // Going through toString keeps the decimal as printed, e.g. 41.5 becomes
                    // BigDecimal("41.5") rather than the double's binary expansion.
                    lat = BigDecimal(location.latitude.toString())
                    lon = BigDecimal(location.longitude.toString())
                }

                val id = BigDecimal(0)

                val installationUuid = SharedPreferencesHelper.getInstance(context).getString("installation_uuid","")
                // The installation id must parse as a number. A value such as "abc" makes
                // BigDecimal throw, the outer catch prints it and no token is sent. An empty or
                // missing id sends 0.
                val user_uuid = if(!TextUtils.isEmpty(installationUuid)) BigDecimal(installationUuid) else id

                val manufacturer = Build.MANUFACTURER
                val model = Build.MODEL
                val product = Build.PRODUCT
                val phone = "$manufacturer, $model, $product"

                val lang = Utils.getLang(context)
                val country = Locale.getDefault().language
                val os = "Android ${Build.VERSION.RELEASE}"
                val resort = Globalvariables.getUuidResort(context)
                val timezone = TimeZone.getDefault().id
                val device_platform = "fcm"

                // Arguments are positional, so their order has to match the SetDeviceTokenRequest
                // constructor exactly.
                val request = SetDeviceTokenRequest(versionName,lon,timezone,lang,"Android",resort,device_token,country,os,phone,user_uuid,device_platform,lat)

                // The request is sent only once this lambda receives a token, which is passed on
                // as it.
                CorePreferences.getUserTokenForApi {

                    PushClient.getApi(context).pushV3DeviceTokenPost(Globalvariables.getApi_key(context),it,request).enqueue(
                        CustomCallback(context,object: Callback<SetDeviceTokenResponse> {
                        override fun onResponse(call: Call<SetDeviceTokenResponse>, response: Response<SetDeviceTokenResponse>) {
                        }
                        override fun onFailure(call: Call<SetDeviceTokenResponse>, t: Throwable) {
                        }
                        }))
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    object PushClient {

        private var initialized: Boolean = false

        private lateinit var pushApi: PushApi

        fun getApi(context: Context):PushApi{
            if (!initialized) {
                // Builds the PushApi service from the default MelmeNexClient.
                pushApi = MelmeNexClient.getDefaultClient(context).
                    createService(PushApi::class.java)
            }
            return pushApi
        }
    }
}
