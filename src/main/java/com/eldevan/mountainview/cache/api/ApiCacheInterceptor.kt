/*
 * Caches whole OkHttp responses in memory, with one expiring cache per tier name from
 * apiCaheExpiryOptions. intercept uses the first API_CACHE_HEADER value to pick the tier and keys
 * entries on the URL plus the UTF-8 request body. It then either returns a copy of a stored
 * response, or proceeds over the network and stores a copy with a buffered body. Requests without
 * the header, or with an unknown tier, pass straight through.
 */
package com.eldevan.mountainview.cache.api

import com.dropbox.android.external.cache3.Cache
import com.dropbox.android.external.cache3.CacheBuilder
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

/**
 * Interceptor that goes through the ApiCacheConstants, building a cache for each option,
 * and then putting the response into the cache named by the request's API_CACHE_HEADER
 */
class ApiCacheInterceptor : Interceptor {

    private val logger: Logger by lazy { getLogger("ApiCacheInterceptor") }

    /**
     * Built once per interceptor; entries in each tier expire the time set in its
     * ExpiryConfiguration after they are written.
     */
    private val responseCache: Map<String, Cache<ApiCacheKey, Response>> = apiCaheExpiryOptions.map { (key, value) ->
        key to CacheBuilder<ApiCacheKey, Response>()
            .expireAfterWrite(value.duration, value.timeUnit)
            .build<ApiCacheKey, Response>()
    }.toMap()

    private fun getBodyText(request: Request): String {
        return try {
            val buffer = Buffer()
            request.newBuilder().build()
                .body?.writeTo(buffer)
            // If reading fails, the body counts as empty, so such requests share a key with
            // empty-body requests to the same URL.
            buffer.readUtf8()
        } catch (e: IOException) {
            logger.e("Error reading body text", e)
            ""
        }
    }

    /**
     * We don't need the body for the network, cache and prior request fields, so we can strip them out
     */
    private fun Response?.stripBody(): Response? {
        return if (this?.body != null) {
            this.newBuilder()
                .body(null)
                .build()
        } else {
            this
        }
    }

    @SuppressWarnings("ReturnCount")
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val cacheType = request.headers.values(API_CACHE_HEADER).getOrNull(0)
            ?: return chain.proceed(chain.request())

        // Tier lookup is an exact map match, so a value such as lowercase medium skips caching.
        val cache = responseCache[cacheType] ?: return chain.proceed(chain.request())

        val cacheKey =
            ApiCacheKey(requestUrl = request.url.toString(), requestBody = getBodyText(request))

        val cachedResponse: Response? = cache.getIfPresent(cacheKey)

        if (cachedResponse != null) {
            // peekBody copies the stored body, so the cached entry stays readable for later hits.
            return cachedResponse.newBuilder()
                .body(cachedResponse.peekBody(Long.MAX_VALUE))
                .build()
        }

        val realResponse = chain.proceed(chain.request())

        // The stored copy buffers the body with peekBody, which leaves the body of realResponse
        // unread for the caller.
        cache.put(
            cacheKey,
            realResponse.newBuilder()
                .body(realResponse.peekBody(Long.MAX_VALUE))
                .networkResponse(realResponse.networkResponse.stripBody())
                .cacheResponse(realResponse.cacheResponse.stripBody())
                .priorResponse(realResponse.priorResponse.stripBody())
                .build()
        )

        return realResponse
    }
}
