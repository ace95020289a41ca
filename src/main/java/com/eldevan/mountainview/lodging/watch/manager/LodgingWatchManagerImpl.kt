/*
 * Maintains a single stream of the user's lodging watches that merges server fetches, the store's
 * stream and the results of add/delete calls, and exposes it deduplicated plus a variant with past
 * watches removed. A refresh triggers a server fetch whose result also goes to the store. Add and
 * delete call the API, update the favorites cache, push the returned list into the local subject
 * and then write it to the store. Watched-lodging lookups combine the merged stream with a
 * caller's list of lodging IDs.
 */
package com.eldevan.mountainview.lodging.watch.manager

import com.eldevan.logger.Logger
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.watch.api.GuestsSelection
import com.eldevan.mountainview.lodging.watch.api.LodgingWatchApi
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.mountainview.lodging.watch.model.Pricing
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

class LodgingWatchManagerImpl(
        private val logger: Logger,
        private val watchesApi: LodgingWatchApi,
        private val store: LodgingWatchesStore,
        internal val favoritesCacheManager: FavoritesCacheManager
) : LodgingWatchManager {

    /**
     * Accumulator for the scan below, holding the latest locally produced list and the latest
     * server or store list.
     */
    data class WatchCombined(
            val local: LodgingWatches? = null,
            val server: LodgingWatches? = null
    )

    /**
     * Tags each emission with its source so the scan knows which slot to replace; store emissions
     * are tagged as Server too.
     */
    sealed class Watches {
        data class Local(val watchList: LodgingWatches? = null): Watches()
        data class Server(val watchList: LodgingWatches? = null): Watches()
    }

    interface LodgingWatchesStore {
        val watches: BehaviorSubject<LodgingWatches>
        fun updateLodgingWatches(lodgingWatches: LodgingWatches) :Completable
        fun clear()
    }


    /**
     * A BehaviorSubject replays its last value to new subscribers, so a refresh requested before
     * the server stream is first subscribed still triggers one fetch.
     */
    private val refreshSubjectNow = BehaviorSubject.create<Unit>()

    // Watches that are managed locally
    private val addDeleteWatchSideEffectObservable = PublishSubject.create<LodgingWatches>()

    private val watchesObservable: Observable<LodgingWatches>
    private val activeWatchesObservable: Observable<LodgingWatches>

    override fun getWatchesObservable() = watchesObservable

    override fun getActiveWatchesObservable() = activeWatchesObservable

    init {

        val refreshSubject = PublishSubject.create<Unit>()
        val refreshObservable = Observable.merge(
                refreshSubject.throttleFirst(30, TimeUnit.MINUTES),
                refreshSubjectNow
        )

        val serverWatchesObservable =
                refreshObservable
                        .switchMap { watchesApi.getUserWatches().toObservable().doAfterNext { store.updateLodgingWatches(it).subscribe() }.onErrorResumeNext { throwable: Throwable ->
                            logger.e("Failed to load Lodging Watches", throwable)
                            Observable.empty<LodgingWatches>()
                        } }
                        .publish()
                        .autoConnect()
                        .map { Watches.Server(watchList = it) as Watches }

        val mergedWatchesObservable = Observable.merge(
                serverWatchesObservable,
                addDeleteWatchSideEffectObservable.map { Watches.Local(watchList = it) },
                store.watches.map { Watches.Server(watchList = it) })
                .scan(
                        WatchCombined()
                ) { combined, watches ->
                    when (watches) {
                        is Watches.Local -> combined.copy(local = watches.watchList)
                        is Watches.Server -> {

                            // Drop local watches that the server already has
                            val serverWatches = watches.watchList?.watches.orEmpty()

                            // Example: local holds A and B, and a server list with B and C
                            // arrives; local becomes A, and the combined output is A, B, C.
                            combined.copy(
                                    server = watches.watchList,
                                    local = combined.local?.let { local ->
                                        local.copy(watches = local.watches.filterNot { it in serverWatches })
                                    }
                            )
                        }
                    }
                }.map {
                    // Local entries come first, and distinct() removes ones that are in both
                    // lists.
                    Pair(
                            it.server,
                            ((it.local?.watches ?: emptyList()) + (it.server?.watches ?: emptyList())).distinct()
                    )

                }.filter { (server, watches) -> server != null || watches.isNotEmpty() }
                .map { (_, watches) -> LodgingWatches(watches = watches, trackable = null, remoteUiLink = null) }

        this.watchesObservable =
                mergedWatchesObservable
                    .distinctUntilChanged()

        // Derived from the deduplicated stream, so past watches are removed from every emission.
        activeWatchesObservable = this.watchesObservable.map { it.removePastWatches() }
    }


    override fun addWatch(stayDates: TravelDates, guestsSelection: GuestsSelection, pricing: Pricing?, lodgingId: String): Maybe<LodgingWatches> {
        // If the API Maybe completes empty, no cache, subject or store update happens and the
        // result is empty.
        return watchesApi.addWatch(lodgingId, stayDates, guestsSelection).flatMap { watches ->
            val watchedLodgings = watches.watches.flatMap { group ->
                group.lodgingIds.map { id -> Pair(id, group.dateRange) }
            }
            // Only cache the favorite once the server confirms the watch for these dates
            if (watchedLodgings.any { (id, dates) -> id == lodgingId && dates == stayDates }) {
                // Example: adding lodging X for June 1–5 caches X only if a returned group lists X
                // with exactly that date range.
                favoritesCacheManager.addOrUpdateEntry(FavoritesItem(lodgingId, stayDates.startDay, stayDates.endDay, pricing))
            }
            addDeleteWatchSideEffectObservable.onNext(watches)
            // Subscribers receive the list only after the store write completes; a store error
            // fails the returned Maybe.
            store.updateLodgingWatches(watches).andThen(Maybe.just(watches))
        }
    }

    override fun deleteWatch(lodgingId: String, stayDates: TravelDates): Maybe<LodgingWatches> {
        return watchesApi.deleteWatch(lodgingId, stayDates).flatMap { watches ->
            favoritesCacheManager.delete(FavoritesItem(lodgingId, stayDates.startDay, stayDates.endDay, null))
            addDeleteWatchSideEffectObservable.onNext(watches)
            store.updateLodgingWatches(watches).andThen(Maybe.just(watches))
        }
    }

    /**
     * combineLatest emits nothing until both the watches stream and the ID list have emitted; a
     * null ID list counts as empty.
     */
    override fun getWatchedLodgingsIdsObservable(lodgingListIDsObservable: Observable<List<String>?>, stayDates: TravelDates?): Observable<Set<String?>?> {
        return Observables.combineLatest(watchesObservable, lodgingListIDsObservable.map { ids -> ids.orEmpty() })
                .map<Set<String?>?> { (watches, lodgingIds) ->
                    lodgingIds.filter { lodgingId ->
                        watches.watches.any { group ->
                            group.lodgingIds.contains(lodgingId) &&
                                    (group.ignoreDateRangeForFavorites || group.dateRange == stayDates)
                        }
                    }.toSet()
                }
    }

    /**
     * Bypasses the 30-minute throttle, so every call starts a new fetch.
     */
    override fun refreshWatches() {
        refreshSubjectNow.onNext(Unit)
    }
}
