/*
 * Exposes the search Flow as a Maybe read through a LoadableCache, and replaces that cache with a
 * new instance on both login and logout.
 */
package com.eldevan.air.search.flow

import com.eldevan.air.search.search.AirSearchFlowProvider
import com.eldevan.api.cache.LoadableCache
import com.eldevan.cache.UserManagedCache
import com.eldevan.remote_ui.core.flow.Flow

import io.reactivex.Maybe

class FlowManagerCachedImpl(private val provider: AirSearchFlowProvider) : FlowManager, UserManagedCache {
    private var cache = LoadableCache<String, Flow>()

    override fun refreshUserCacheOnLogin() {
        cache = LoadableCache()
    }

    override fun clearUserCacheOnLogout() {
        cache = LoadableCache()
    }

    /**
     * Every read passes the same fixed key, so all callers share one cache entry.
     */
    override val flow: Maybe<Flow> get() = cache.get(provider.flow, "cacheIdentifier")
}
