/*
 * Builds the Retrofit service for the main API in two stages. First an authentication Retrofit is
 * made on a client with the shared header interceptor but no authenticator. Then the main client
 * gets the same setup plus a ClientAuthenticator that uses that authentication service to refresh
 * tokens on a 401. Both Retrofits use the same base URL and EnvelopeGsonConverterFactory; only the
 * main one has an RxJava2 call adapter.
 */
package com.eldevan.mountainview.api

import android.content.Context
import android.util.Log
import androidx.core.os.ConfigurationCompat
import com.crashlytics.android.Crashlytics
import com.google.gson.Gson
import com.eldevan.mountainview.apis.NewarkV2Service
import com.eldevan.mountainview.auth.store.CredentialStoreV2
import com.eldevan.mountainview.utils.LocaleUtils
import com.eldevan.mountainview.utils.TaggedSavedItems
import com.eldevan.mountainview.utils.settings.HopperSettings
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@Suppress("DEPRECATION")
object NewarkV2RetrofitProvider {

    private val TAG = this::class.java.simpleName

    internal fun systemLocale(context: Context): String {
        // Only index 0 of the configuration's locale list is used, the user's top preference, and
        // LocaleUtils normalizes it.
        return LocaleUtils.normalizeLocaleString(ConfigurationCompat.getLocales(context.resources.configuration)[0])
    }

    private fun baseClientBuilder(
        context: Context,
        settings: HopperSettings,
        credsStore: CredentialStoreV2,
        taggedSavedItems: TaggedSavedItems,
        gson: Gson,
        networkInterceptors: Collection<Interceptor>
    ): OkHttpClient.Builder {
        // Connect times out after 15 s and read after 50 s; BaseClientInterceptor goes in as an
        // application interceptor.
        val builder = OkHttpClient.Builder()
            .connectTimeout(15000, TimeUnit.MILLISECONDS)
            .readTimeout(50000, TimeUnit.MILLISECONDS)
            .addInterceptor(BaseClientInterceptor(settings, context, taggedSavedItems, credsStore, gson))
        // Network interceptors run after the application interceptor, so they see the added
        // headers, and they run again for each network attempt, authenticator retries included.
        builder.networkInterceptors().addAll(networkInterceptors)
        return builder
    }

    private fun createClient(
        context: Context,
        settings: HopperSettings,
        credsStore: CredentialStoreV2,
        taggedSavedItems: TaggedSavedItems,
        gson: Gson,
        networkInterceptors: Collection<Interceptor>,
        authenticationService: NewarkAuthenticationV2RetrofitService
    ): OkHttpClient {
        // The authenticator is added here and not in baseClientBuilder, which keeps the
        // authentication client without one.
        return baseClientBuilder(context, settings, credsStore, taggedSavedItems, gson, networkInterceptors)
            .authenticator(ClientAuthenticator(credsStore, authenticationService, taggedSavedItems, gson))
            .build()

    }

    /**
     * The [NewarkV2Service.HEADER] value that [HopperRequestHeaderFactory] builds from the saved items and the access token.
     *
     * @return The serialized metadata header.
     */
    internal fun serializeHeader(taggedSavedItems: TaggedSavedItems, credsStore: CredentialStoreV2, gson: Gson): String {
        try {
            // The factory is resolved from Koin on every call, so Koin must be started before the
            // first request, and each request gets a newly built header string.
            return KoinJavaComponent.get(HopperRequestHeaderFactory::class.java).getHRequestHeader()
        } catch (e: IOException) {
            Log.e(TAG, "Failed to serialize header", e)
            Crashlytics.logException(e)
            // The IOException is logged and sent to Crashlytics, then rethrown unchecked, so the
            // interceptor or authenticator that asked for the header fails with a
            // RuntimeException.
            throw RuntimeException(e)
        }

    }

    /**
     * Use this method to create a new instance of [NewarkApiV2RetrofitService].
     *
     * @return Implementation of the [NewarkApiV2RetrofitService].
     */
    @JvmStatic
    fun getService(context: Context,
                   hopperSettings: HopperSettings,
                   credsStore: CredentialStoreV2,
                   taggedSavedItems: TaggedSavedItems,
                   gson: Gson,
                   networkInterceptors: Collection<Interceptor>): NewarkApiV2RetrofitService {
        // Each call builds two new OkHttpClient instances, each with its own connection pool and
        // dispatcher.
        return getNewarkRetrofit(context, hopperSettings, credsStore, taggedSavedItems, gson, networkInterceptors).create(NewarkApiV2RetrofitService::class.java)
    }
    private fun getNewarkRetrofit(context: Context,
                                  settings: HopperSettings,
                                  credsStore: CredentialStoreV2, taggedSavedItems: TaggedSavedItems, gson: Gson,
                                  networkInterceptors: Collection<Interceptor>): Retrofit {

        // The authentication service is built first because the main client's authenticator needs
        // it.
        val client = createClient(
            context, settings, credsStore, taggedSavedItems, gson, networkInterceptors,
            getAuthenticationService(context, settings, credsStore, taggedSavedItems, gson, networkInterceptors))

        // createAsync makes each call enqueue on OkHttp's dispatcher instead of blocking the
        // subscribing thread.
        return Retrofit.Builder()
            .client(client)
            .baseUrl("https://mobile-api.app.example")
            .addConverterFactory(EnvelopeGsonConverterFactory.create(gson, taggedSavedItems))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
            .build()
    }

    private fun getAuthenticationService(context: Context,
                                         hopperSettings: HopperSettings,
                                         credsStore: CredentialStoreV2,
                                         taggedSavedItems: TaggedSavedItems,
                                         gson: Gson,
                                         networkInterceptors: Collection<Interceptor>): NewarkAuthenticationV2RetrofitService {
        return getNewarkAuthenticationRetrofit(context, hopperSettings, credsStore, taggedSavedItems, gson, networkInterceptors)
            .create(NewarkAuthenticationV2RetrofitService::class.java)
    }

    private fun getNewarkAuthenticationRetrofit(context: Context, settings: HopperSettings,
                                                credsStore: CredentialStoreV2, taggedSavedItems: TaggedSavedItems, gson: Gson,
                                                networkInterceptors: Collection<Interceptor>): Retrofit {
        // Same timeouts and interceptors as the main client but no authenticator, so a 401 from
        // the refresh endpoint arrives as an unsuccessful response whose null body makes
        // ClientAuthenticator give up.
        val client = baseClientBuilder(context, settings, credsStore, taggedSavedItems, gson, networkInterceptors).build()

        // No call adapter is added, so this service's methods return Call, which the authenticator
        // runs with execute().
        return Retrofit.Builder()
            .client(client)
            .baseUrl("https://mobile-api.app.example")
            .addConverterFactory(EnvelopeGsonConverterFactory.create(gson, taggedSavedItems))
            .build()
    }
}
