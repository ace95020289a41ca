package com.eldevan.mountainview.cache.api

import java.util.concurrent.TimeUnit

/**
 * Header that allows apis to opt into caching
 */
const val API_CACHE_HEADER = "API-CACHE-TTL"

/**
 * Each header value is looked up verbatim as a key of apiCaheExpiryOptions; a value not among
 * these keys makes the interceptor pass the request through uncached.
 */
private const val API_CACHE_TTL_SHORT = "SHORT"
private const val API_CACHE_TTL_MEDIUM = "MEDIUM"
private const val API_CACHE_TTL_LONG = "LONG"
private const val API_CACHE_TTL_FOREVER = "FOREVER"

/**
 * Simple header that declares that the details of the request SHOULD be cached.
 * Once cached, stale details will be removed automatically after 5 minutes.
 */
const val API_CACHE_HEADER_SHORT = "$API_CACHE_HEADER: $API_CACHE_TTL_SHORT"

/**
 * Configuration of various expiry levels for the api cache interceptor
 */
val apiCaheExpiryOptions = mapOf(
    API_CACHE_TTL_SHORT to ExpiryConfiguration(duration = 5, timeUnit = TimeUnit.MINUTES),
    API_CACHE_TTL_MEDIUM to ExpiryConfiguration(duration = 2, timeUnit = TimeUnit.HOURS),
    API_CACHE_TTL_LONG to ExpiryConfiguration(duration = 2, timeUnit = TimeUnit.DAYS),
    API_CACHE_TTL_FOREVER to ExpiryConfiguration(
        duration = 0,
        timeUnit = TimeUnit.MILLISECONDS
    )
)
