/*
 * Builds REST services on an OkHttp client with a private on-disk response cache; one lazily built
 * Retrofit instance creates the chat and kb interfaces when each is first read.
 */
package com.dranebex.core.network.services

import android.content.Context
import com.dranebex.core.network.api.KusPublicChatApi
import com.dranebex.core.network.api.KusPublicKbApi
import com.squareup.moshi.Moshi
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.io.File

internal class KusPublicNetworkManager(
    httpClientBuilder: OkHttpClient.Builder,
    moshi: Moshi,
    baseUrl: String,
    context: Context
) {
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the upper bound of the cache.
     */
    private val cacheSize: Long = 10 * 1024 * 1024
    /**
     * getDir creates this private directory if it does not exist yet.
     */
    private val cacheDir: File = context.getDir(NETWORK_CACHE_DIR_PATH, Context.MODE_PRIVATE)
    private val cache: Cache = Cache(cacheDir, cacheSize)

    private val cacheRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(cacheHttpClient)
            .baseUrl(baseUrl)
            .build()
    }

    internal val chatService: KusPublicChatApi by lazy {
        cacheRetrofit.create(KusPublicChatApi::class.java)
    }

    internal val kbService: KusPublicKbApi by lazy {
        cacheRetrofit.create(KusPublicKbApi::class.java)
    }

    /**
     * This is assigned in the constructor, before the lazy cacheRetrofit can read it.
     */
    private val cacheHttpClient: OkHttpClient = httpClientBuilder
        .cache(cache)
        .build()
}

const val NETWORK_CACHE_DIR_PATH = "kus_network_cache"
