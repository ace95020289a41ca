/*
 * Keeps loaded flows in memory by id, for at most five minutes after each write and ten entries in
 * all. put stores a cached Maybe of the load before anything subscribes, then drops the entry if
 * that load fails. putIfAbsent loads nothing when an entry is already present.
 */
package com.eldevan.mountainview.remoteui

import com.dropbox.android.external.cache3.CacheBuilder
import com.google.gson.Gson
import com.eldevan.remote_ui.actions.InitialFlowDataLoader
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.models.RemoteUILink
import com.eldevan.remote_ui.loader.FlowCache
import com.eldevan.remote_ui.loader.FlowLoadingService
import com.eldevan.remote_ui.loader.loadFlow
import io.reactivex.Completable
import io.reactivex.Maybe
import java.util.concurrent.TimeUnit

class FlowCacheImpl(private val gson: Gson, private val service: FlowLoadingService) : FlowCache {

    private val cache =
        CacheBuilder.newBuilder()
            .expireAfterWrite(5, TimeUnit.MINUTES)
            .maximumSize(10)
            .build<String, Any>()

    override fun get(id: String): Maybe<Flow>? =
        cache.getIfPresent(id) as Maybe<Flow>?

    override fun put(id: String, link: RemoteUILink): Completable {
        val dataLoader = InitialFlowDataLoader(link.initialState, gson)
        // With cache(), every subscriber shares one load and its result, including later get
        // callers, instead of requesting the flow again.
        val maybe = dataLoader.loadFlow(link, service).cache()
        cache.put(id, maybe)
        return maybe
            .doOnError { cache.invalidate(id) }
            .ignoreElement()
    }

    override fun putIfAbsent(id: String, link: RemoteUILink): Completable =
        if (get(id) != null) Completable.complete() else put(id, link)

}
