/*
 * Adds fixed identifying headers, the request language and a User-Agent to each outgoing request,
 * then passes any chat polling interval found in the response headers to the poller config
 * provider. When the chain throws an IllegalArgumentException whose message mentions a URL, the
 * cached entry for the request URL is logged and evicted, or the whole cache is cleared if none
 * matches, and the request is sent again. setCache must be called before that recovery path runs.
 */
package com.dranebex.core.network.interceptors

import android.os.Build
import com.dranebex.core.listeners.PollerConfigProvider
import com.dranebex.core.utils.extensions.formattedLanguage
import com.dranebex.core.utils.log.KusLog
import okhttp3.Cache
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.ByteString.Companion.encodeUtf8
import okio.buffer
import okio.source
import java.io.File
import java.io.IOException
import java.util.Locale

class KusHeadersInterceptor(
    val locale: Locale?,
    private val pollerConfigProvider: PollerConfigProvider
) : Interceptor {

    /**
     * Only the recovery path reads this, and reading it before setCache throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cache: Cache

    val userAgentHeaderValue: String
        get() = "com.dranebex.core/4.2.0 (${Build.MODEL}; android ${Build.VERSION.RELEASE};)"

    override fun intercept(chain: Interceptor.Chain): Response =
        try {
            val request = chain.request()
            val builder = request.newBuilder()
                .header(K_DRANEBEX_X_DRANEBEX_KEY, DRANEBEX)
                .header(K_DRANEBEX_ACCEPT_LANGUAGE_KEY, locale?.formattedLanguage() ?: Locale.getDefault().language)
                .header(K_DRANEBEX_X_CLIENT_KEY, CUSTOMER_ANDROID)
                .header(K_DRANEBEX_X_VERSION_KEY, "release-v4.2.0")
                .header(CONTENT_TYPE, APPLICATION_JSON)
                .addUserAgentHeader()
            // An IllegalArgumentException thrown here, including one from further down the chain,
            // lands in the catch below.
            val response = chain.proceed(builder.build())

            updateChatPollingInterval(response)

            response
        } catch (exception: IllegalArgumentException) {
            KusLog.kusLogError("Exception thrown while intercepting the headers 4.2.0")
            // Only URL-related argument errors are treated as a corrupted cache entry; any other
            // is rethrown unchanged.
            if (exception.message?.contains("url", ignoreCase = true) == true) {
                val request = chain.request()
                val result = deleteCacheEntry(request.url, exception)
                KusLog.kusLogInfo(message = "Cache deleted = $result")
                // The retry sends the request as it came in, without the headers added above, and
                // a second failure propagates to the caller.
                chain.proceed(request)
            } else {
                throw exception
            }
        }

    fun setCache(cache: Cache) {
        this.cache = cache
    }

    /**
     * OkHttp rejects header values with characters it doesn't allow; catching here means such a
     * device model drops only the User-Agent instead of failing the request.
     */
    private fun Request.Builder.addUserAgentHeader(): Request.Builder =
        try {
            header(K_DRANEBEX_USER_AGENT_KEY, userAgentHeaderValue)
            this
        } catch (e: Exception) {
            KusLog.kusLogInfo("Error while adding UserAgentHeader", e)
            this
        }

    private fun deleteCacheEntry(
        url: HttpUrl,
        exception: Throwable
    ): Boolean {
        // The entry is read before eviction, because its file is gone afterwards; a missing file
        // is logged as a placeholder text.
        val cacheEntry = readCacheEntry(url) ?: "Empty cache entry."
        val removedCacheEntry = evictCorruptedCacheEntry(url)
        reportUrlCacheException(cacheEntry, exception)
        return removedCacheEntry
    }

    private fun evictCorruptedCacheEntry(url: HttpUrl): Boolean {
        val urlString = url.toString()
        KusLog.kusLogInfo("Searching for matching url: $urlString")

        var removedCacheEntry = false
        // Walking the cache's URL iterator lets iterator.remove() evict entries; every exact match
        // is removed, not just the first.
        val iterator: MutableIterator<String> = cache.urls()
        while (iterator.hasNext()) {
            val urls = iterator.next()
            if (urls.equals(other = urlString)) {
                KusLog.kusLogInfo("Found matching URL and Evicting cache entry.")
                iterator.remove()
                removedCacheEntry = true
            }
        }

        if (!removedCacheEntry) {
            KusLog.kusLogInfo("No matching URL found.")
            // The corrupted entry couldn't be matched by url, so the whole cache is cleared
            cache.evictAll()
        }

        // True only when at least one entry matched; false means the full cache was cleared
        // instead.
        return removedCacheEntry
    }

    @Throws(IOException::class)
    private fun readCacheEntry(url: HttpUrl): String? =
        File(
            cache.directory,
            "${url.toString().encodeUtf8().md5().hex()}.0"
        ).takeIf { it.exists() }?.source()?.buffer()?.use { it.readUtf8() }

    private fun reportUrlCacheException(cacheEntry: String, e: Throwable) {
        KusLog.kusLogError("*** CACHE ENTRY START ***")
        KusLog.kusLogInfo(cacheEntry)
        KusLog.kusLogInfo("Reported exception on our end was : ${e.message} ")
        KusLog.kusLogError("*** CACHE ENTRY END ***")
    }

    private fun updateChatPollingInterval(response: Response) {
        // A missing header or a value that isn't a whole number, such as "30s", leaves the
        // interval unchanged, while "30" passes 30 to the provider.
        val chatPollerHeader = try {
            response.headers[CHAT_POLLER_HEADER_KEY]?.toLong()
        } catch (e: NumberFormatException) {
            null
        }

        if (chatPollerHeader != null) {
            pollerConfigProvider.updateRefreshInterval(chatPollerHeader)
        }
    }
}

private const val K_DRANEBEX_USER_AGENT_KEY = "User-Agent"

private const val K_DRANEBEX_ACCEPT_LANGUAGE_KEY = "Accept-Language"
private const val K_DRANEBEX_X_CLIENT_KEY = "x-dranebex-client"
private const val K_DRANEBEX_X_DRANEBEX_KEY = "X-Dranebex"
private const val K_DRANEBEX_X_VERSION_KEY = "x-dranebex-version"
private const val CHAT_POLLER_HEADER_KEY = "x-dranebex-chat-messages-global-poller"

private const val CONTENT_TYPE = "Content-Type"
private const val APPLICATION_JSON = "application/json"
private const val CUSTOMER_ANDROID = "customer-android"
private const val DRANEBEX = "dranebex"
