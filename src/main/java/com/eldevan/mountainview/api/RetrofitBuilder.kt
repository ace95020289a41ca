/*
 * Builds a Retrofit instance on a fresh OkHttp client that stamps each request with user, build,
 * locale, currency, time-zone and language headers. It targets the environment's API URL, converts
 * bodies with EnvelopeGsonConverterFactory and adapts calls with
 * EnhancedRxJava2CallAdapterFactory.
 */
package com.eldevan.mountainview.api

import com.google.gson.Gson
import com.eldevan.mountainview.cryptoutils.CanaryInterceptor
import com.eldevan.mountainview.environment.TargetEnvironmentSettings
import com.eldevan.mountainview.locale.HopperLocaleReader
import com.eldevan.mountainview.utils.CurrencySettingsProvider
import com.eldevan.mountainview.utils.LocaleUtils
import com.eldevan.mountainview.utils.TaggedSavedItems
import com.eldevan.user.UserManager
import com.eldevan.user.UserSettingsProvider

import java.util.concurrent.TimeUnit

import okhttp3.EventListener
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import org.joda.time.DateTimeZone

import retrofit2.Retrofit

class RetrofitBuilder(
    private val userSettingsProvider: UserSettingsProvider,
    private val currencySettingsProvider: CurrencySettingsProvider,
    interceptors: Collection<Interceptor>,
    networkInterceptors: Collection<Interceptor>,
    private val eventListenerFactory: EventListener.Factory,
    private val targetEnvironmentSettings: TargetEnvironmentSettings,
    private val taggedSavedItems: TaggedSavedItems,
    private val gson: Gson,
    private val userManager: UserManager,
    private val hopperLocaleReader: HopperLocaleReader,
    private val buildNumberProvider: BuildNumberProvider
) {

    private val interceptors = interceptors
    private val networkInterceptors = networkInterceptors

    /**
     * The build lambda runs after the header interceptor is added but before the injected
     * interceptors, the event listener factory and CanaryInterceptor, so a listener factory it
     * sets is replaced.
     */
    fun buildRetrofit(build: OkHttpClient.Builder.() -> Unit = {}): Retrofit {
        // Read once per buildRetrofit call, so Accept-Language keeps this value for the client's
        // lifetime, while X-Locale, X-Currency and X-TimeZone are read on each request.
        val acceptLanguage = hopperLocaleReader.makeAcceptLanguageFieldForAPI()
        val client = OkHttpClient.Builder().apply {
            connectTimeout(15000L, TimeUnit.MILLISECONDS)
            readTimeout(50000L, TimeUnit.MILLISECONDS)
            // Adds the user, build, locale, currency and time zone headers to every request
            addInterceptor(interceptor = object : Interceptor {
                // addHeader appends rather than replaces, so a request already carrying one of
                // these headers ends up with both values.
                override fun intercept(chain: Interceptor.Chain) = chain.proceed(
                    request = chain.request().newBuilder()
                        .addHeader("X-User-Id", userSettingsProvider.userId)
                        .addHeader("X-Build-Number", buildNumberProvider.buildNumber)
                        .addHeader(
                            "X-Locale",
                            LocaleUtils.normalizeLocaleString(hopperLocaleReader.appLocale)
                        )
                        .addHeader("X-Currency", currencySettingsProvider.getCurrency().code)
                        .addHeader("X-TimeZone", DateTimeZone.getDefault().id)
                        .addHeader("Accept-Language", acceptLanguage.value)
                        .build()
                )
            })
            build()
            // Qualified because inside apply the receiver is the OkHttpClient.Builder, whose
            // interceptors() list is the target.
            interceptors().addAll(this@RetrofitBuilder.interceptors)
            networkInterceptors().addAll(this@RetrofitBuilder.networkInterceptors)
            eventListenerFactory(this@RetrofitBuilder.eventListenerFactory)
            // Added last, so CanaryInterceptor sees the request after every other application
            // interceptor.
            interceptors().add(CanaryInterceptor(userManager))
        }.build()
        return Retrofit.Builder()
            .callFactory(client)
            .baseUrl(targetEnvironmentSettings.apiUrl)
            .addConverterFactory(EnvelopeGsonConverterFactory.create(gson, taggedSavedItems))
            .addCallAdapterFactory(EnhancedRxJava2CallAdapterFactory())
            .build()
    }
}
