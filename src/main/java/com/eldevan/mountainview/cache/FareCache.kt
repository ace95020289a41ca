/*
 * Keeps fare lists in memory keyed by UUID as one process-wide singleton; entries expire
 * LoadableCache.DEFAULT_DURATION minutes after they are written.
 */
package com.eldevan.mountainview.cache

import com.google.common.cache.Cache
import com.google.common.cache.CacheBuilder
import com.eldevan.mountainview.fragments.loader.cache.LoadableCache
import com.eldevan.mountainview.models.v2.prediction.Solutions
import com.eldevan.mountainview.utils.Option
import java.util.UUID
import java.util.concurrent.TimeUnit

object FareCache {

    /**
     * Holds at most one entry, so putting a second key evicts the first.
     */
    private var cache: Cache<UUID, List<Solutions.Fare>> = CacheBuilder.newBuilder()
            .expireAfterWrite(LoadableCache.DEFAULT_DURATION, TimeUnit.MINUTES)
            .maximumSize(1L)
            .build()

    fun get(key: UUID): List<Solutions.Fare>? {
        // Returns null when the key is absent, expired or evicted.
        return cache.getIfPresent(key)
    }

    fun getOptional(key: UUID): Option<List<Solutions.Fare>> {
        val fares = cache.getIfPresent(key)
        return if (fares == null) Option.none() else Option.of(fares)
    }

    fun put(key: UUID, value: List<Solutions.Fare>) {
        cache.put(key, value)
    }

}
