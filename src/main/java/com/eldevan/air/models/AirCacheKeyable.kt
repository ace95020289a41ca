/*
 * Contract for models that can produce a string cache key.
 */
package com.eldevan.air.models

interface AirCacheKeyable {
    fun cacheKey(): String
}
