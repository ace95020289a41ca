/*
 * Builds authenticated REST services: an OkHttp client carrying the tracking-token interceptor
 * backs one Retrofit instance, and each API interface is created from that instance when it is
 * first read.
 */
package com.dranebex.core.network.services

import com.dranebex.core.network.api.KusClientChatApi
import com.dranebex.core.network.api.KusPubnubDranebexApi
import com.dranebex.core.network.interceptors.KusTrackingTokenInterceptor
import com.dranebex.core.repository.KusTrackingTokenRepository
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

internal class KusClientNetworkManager(
    httpClientBuilder: OkHttpClient.Builder,
    moshi: Moshi,
    baseUrl: String,
    trackingTokenRepository: KusTrackingTokenRepository
) {

    /**
     * This is lazy, so authHttpClient, which is declared below, is already assigned when this
     * block first runs.
     */
    private val clientRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(authHttpClient)
            .baseUrl(baseUrl)
            .build()
    }

    /**
     * Both services share clientRetrofit, and so the same intercepted client.
     */
    val chatService: KusClientChatApi by lazy {
        clientRetrofit.create(KusClientChatApi::class.java)
    }

    val pubnubService: KusPubnubDranebexApi by lazy {
        clientRetrofit.create(KusPubnubDranebexApi::class.java)
    }

    /**
     * addInterceptor changes the passed builder as well, so later builds from that builder also
     * carry this interceptor.
     */
    private val authHttpClient: OkHttpClient = httpClientBuilder
        .addInterceptor(
            KusTrackingTokenInterceptor(
                moshi,
                baseUrl,
                trackingTokenRepository
            )
        )
        .build()
}
