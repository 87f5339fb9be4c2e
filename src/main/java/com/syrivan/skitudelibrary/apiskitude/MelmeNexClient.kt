/*
 * Builds and caches the Retrofit setup used to create MelmeNex API services. Each instance owns
 * one OkHttp client and one Retrofit, both built in init for a fixed base URL, and createService
 * hands out service proxies from them. getDefaultClient keeps a single instance per process and
 * rebuilds it when serverUrl, read from a system property, no longer matches the cached instance's
 * base URL.
 */
package com.syrivan.skitudelibrary.apiskitude

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit services of the MelmeNex API: Gson bodies, and an OkHttp client whose
 * SupportInterceptor adds the API key, the User-Agent and a pending user token to every request
 * (as Authenticator it never retries a 401).
 *
 * The server comes from the Java system property `renbevex.server` (for example
 * `http://127.0.0.1:8080/`) when it is set, otherwise from [DEFAULT_BASE_URL].
 */
class MelmeNexClient private constructor(context: Context, val baseUrl: String) {

    private val retrofit: Retrofit

    init {
        // Two separate SupportInterceptor instances serve, one as the request interceptor and one
        // as the authenticator.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(SupportInterceptor(context))
            .authenticator(SupportInterceptor(context))
            .build()

        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            // Callbacks on the main thread, as Retrofit does on a device.
            .callbackExecutor { command -> Handler(Looper.getMainLooper()).post(command) }
            .build()
    }

    /**
     * Each call returns a new proxy from the same Retrofit, so all services of one instance share
     * its OkHttp client and server.
     */
    fun <S> createService(serviceClass: Class<S>): S {
        return retrofit.create(serviceClass)
    }

    companion object {
        /** Placeholder host; the real one is supplied through the `renbevex.server` setting. */
        const val DEFAULT_BASE_URL = "https://api.example/"
        const val SERVER_PROPERTY = "renbevex.server"

        /**
         * Read and written only inside the synchronized getDefaultClient.
         */
        private var defaultClient: MelmeNexClient? = null

        fun serverUrl(): String {
            val server = System.getProperty(SERVER_PROPERTY)
            val url = if (server.isNullOrBlank()) DEFAULT_BASE_URL else server.trim()
            // Retrofit wants a base URL that ends with a slash.
            return if (url.endsWith("/")) url else "$url/"
        }

        /**
         * One client per process, built from the application context. It is built again only when
         * the server setting has changed since.
         */
        @JvmStatic
        @Synchronized
        fun getDefaultClient(context: Context): MelmeNexClient {
            val baseUrl = serverUrl()
            val client = defaultClient
            // A changed property builds a new client and replaces the cached one; services created
            // earlier keep the old server.
            if (client != null && client.baseUrl == baseUrl) return client
            // The application context is used when there is one, with the given context as the
            // fallback.
            val appContext = context.applicationContext ?: context
            return MelmeNexClient(appContext, baseUrl).also { defaultClient = it }
        }
    }
}
