/*
 * Loads the provider setup from the bundled asset auth_providers.json when the object is
 * constructed. Gson parses the text into a second instance, and its three fields are then copied
 * into this one. A caller can therefore read mainProvider, thirdProviders and isMailRequired as
 * soon as construction returns. If the asset can't be read or parsed to an object, nothing is
 * copied and the lateinit fields stay uninitialized.
 */
package com.syrivan.skitudelibrary.auth

import android.content.Context
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.util.ArrayList

class ProvidersStaticList (context: Context) {
    @SerializedName("MainProvider")
    lateinit var mainProvider:Provider
    @SerializedName("ThirdProviders")
    lateinit var thirdProviders:ArrayList<Provider>
    @SerializedName("isMailRequired")
    var isMailRequired:Boolean = false

    init {
        var json:String = ""
        try {
            val `is` = context.assets.open("auth_providers.json")

            // The whole asset is read in one call into a buffer sized by available().
            val size = `is`.available()

            val buffer = ByteArray(size)
            `is`.read(buffer)
            `is`.close()
            json = String(buffer, StandardCharsets.UTF_8)

        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        // The ?.let skips the copy when parsing yields null.
        Gson().fromJson(json, ProvidersStaticList::class.java)?.let {
            mainProvider = it.mainProvider
            thirdProviders = it.thirdProviders
            isMailRequired = it.isMailRequired
        }
    }
}
