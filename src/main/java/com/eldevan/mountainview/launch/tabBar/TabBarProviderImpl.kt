/*
 * Turns refresh calls into a shared stream of tab bars from the home page API. Refreshes under 500
 * ms apart collapse into one request that carries the current usage counters, and a newer request
 * discards the result of an older one. Responses other than Version1 emit nothing, equal
 * consecutive tab bars are dropped, and the last one is replayed to late subscribers.
 */
package com.eldevan.mountainview.launch.tabBar

import com.eldevan.mountainview.launch.api.TabBar
import com.eldevan.mountainview.home.HomePageApiClient
import com.eldevan.mountainview.launch.api.HomeScreenTabBarModel
import com.eldevan.mountainview.launch.api.UsageCounter
import com.eldevan.remote_ui.core.flow.UsageTrackingProvider
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

class TabBarProviderImpl(private val apiClient: HomePageApiClient, private val usageTrackingProvider: UsageTrackingProvider) : TabBarProvider {

    private val lastRefresh: BehaviorSubject<Unit> = BehaviorSubject.create()

    override val latest: Observable<TabBar> = lastRefresh
            .debounce(500, TimeUnit.MILLISECONDS)
            .switchMap {
                val trackedCounters = usageTrackingProvider.allTrackedCounters.mapValues { (_, v) ->
                    UsageCounter(v.total, v.last)
                }
                apiClient.getHomeTabBar(LinkedHashMap(trackedCounters))
                        .flatMap { v ->
                            when (v) {
                                is HomeScreenTabBarModel.Version1 -> Maybe.just(v.tabBar)
                                else -> Maybe.empty()
                            }
                        }
                        .toObservable()
            }
            .distinctUntilChanged()
            .replay(1)
            .autoConnect(1)

    /**
     * The subject keeps the latest refresh, so a call made before anyone subscribes to latest
     * still triggers a fetch once the first subscriber connects.
     */
    override fun refresh() {
        lastRefresh.onNext(Unit)
    }
}
