/*
 * Adds common headers to each request that passes through this OkHttp interceptor, and declines to
 * answer authentication challenges. intercept reads the app version, shortens the package name,
 * and sets the API key and a User-Agent. It also attaches a pending refresh user token from
 * Globalvariables to a single request and then clears it.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import com.syrivan.skitudelibrary.Globalvariables
import com.syrivan.skitudelibrary.apputils.Utils
import java.io.IOException
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class SupportInterceptor(private val context: Context): Interceptor, Authenticator {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        //get app versionName
        var versionName: String?
        var packageName = context.packageName
        versionName = try {
            val pInfo = context.packageManager.getPackageInfo(packageName, 0)
            pInfo.versionName
        } catch (nnfe: PackageManager.NameNotFoundException) {
            "-"
        }

        // Only the last package segment is kept, e.g. "com.example.skiapp" becomes "skiapp"; a
        // name without dots is used whole.
        if(packageName.contains("."))
            packageName = packageName.substring(packageName.lastIndexOf(".") + 1)

        // header() replaces any header of the same name already on the request. The User-Agent
        // comes out like "skiapp/2.1 (Maker;Model;Product ,Android 13)".
        val builder = original.newBuilder()
                .header("x-api-key", if (Utils.isRunningTest())"YOUR_TEST_API_KEY" else Globalvariables.getApi_key(context))
                .header("User-Agent", packageName +"/"+ versionName + " (" +
                        Build.MANUFACTURER + ";" +
                        Build.MODEL + ";" +
                        Build.PRODUCT + " " +
                        ",Android "+ Build.VERSION.RELEASE +")")

        //if there is a refresh user token, we should include it in requests(once)
        if(!TextUtils.isEmpty(Globalvariables.getRefreshUserToken())){
            builder.header("user-token", Globalvariables.getRefreshUserToken())
            // Clearing the token right after copying it means the next request goes out without
            // user-token unless a new one has been set.
            Globalvariables.setRefreshUserToken("")
        }

        val request = builder.build()
        return chain.proceed(request)
    }

    /**
     * Returning null tells OkHttp to stop and hand the 401 response back to the caller.
     */
    override fun authenticate(route: Route?, response: Response?): Request? {
        // no re-authentication is attempted
        return null
    }
}
