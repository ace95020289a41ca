package com.eldevan.mountainview.cache.api

/**
 * Cache key of the url and the request body
 */
data class ApiCacheKey(val requestUrl: String, val requestBody: String)
