/*
 * Holds the current lodging watches in one replayable stream that both the watch manager and the
 * home page data manager use as their store.
 */
package com.eldevan.mountainview.lodging.watches

import com.eldevan.launch.singlePageLaunch.manager.HomePageDataManagerImpl
import com.eldevan.mountainview.lodging.watch.manager.LodgingWatchManagerImpl
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches

import io.reactivex.Completable
import io.reactivex.subjects.BehaviorSubject

internal class WatchesStore :
    LodgingWatchManagerImpl.LodgingWatchesStore,
    HomePageDataManagerImpl.LodgingWatchesStore {

    /**
     * It starts with the empty list, so every subscriber gets a value at once, and each update
     * replaces the replayed one.
     */
    override val watches = BehaviorSubject.createDefault(EMPTY_WATCH_LIST)

    /**
     * The emission is deferred until the returned Completable is subscribed.
     */
    override fun updateLodgingWatches(watches: LodgingWatches) = Completable.fromRunnable { this.watches.onNext(watches) }

    override fun clear() = watches.onNext(EMPTY_WATCH_LIST)

    companion object {
        val EMPTY_WATCH_LIST = LodgingWatches(emptyList(), null, null)
    }
}
