/*
 * Adds identifying headers to each request on the client it is installed on: user id, a fixed
 * build number, the device's first locale, the chosen currency code, the default Joda time zone
 * and the metadata header from NewarkV2RetrofitProvider.serializeHeader. It is registered as an
 * application interceptor, so it runs once per call and not again for retries issued by the
 * authenticator.
 */
package com.eldevan.mountainview.api

import android.content.Context
import com.google.gson.Gson
import com.eldevan.mountainview.apis.NewarkV2Service
import com.eldevan.mountainview.auth.store.CredentialStoreV2
import com.eldevan.mountainview.utils.TaggedSavedItems
import com.eldevan.mountainview.utils.settings.HopperSettings
import okhttp3.Interceptor
import okhttp3.Response
import org.joda.time.DateTimeZone

/**
 * Adds the user, build, locale, currency, time zone and metadata headers to every request.
 */
internal class BaseClientInterceptor(private val settings: HopperSettings, private val context: Context,
                                    private val taggedSavedItems: TaggedSavedItems,
                                    private val credsStore: CredentialStoreV2, private val gson: Gson): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val currentRequest = chain.request()

        // addHeader appends instead of replacing, so a request that already carries one of these
        // names is sent with two values.
        val newRequest = currentRequest.newBuilder()
            .addHeader("X-User-Id", settings.userId)
            .addHeader("X-Build-Number", 113562.toString())
            .addHeader("X-Locale", NewarkV2RetrofitProvider.systemLocale(context))
            .addHeader("X-Currency", settings.getCurrency().currencyCode)
            .addHeader("X-TimeZone", DateTimeZone.getDefault().id)
            .addHeader(NewarkV2Service.HEADER, NewarkV2RetrofitProvider.serializeHeader(taggedSavedItems, credsStore, gson))
            .build()

        // The response comes back from the rest of the chain untouched.
        return chain.proceed(newRequest)
    }
}
