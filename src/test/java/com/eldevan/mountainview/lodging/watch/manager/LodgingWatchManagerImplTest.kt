/*
 * Tests the hotel-watch manager with three fakes. The server answers every call with one fixed set
 * of watch groups. The store republishes each update on a BehaviorSubject, and the favourites
 * cache records each entry added. Each test subscribes to the watched ids of two hotels for a
 * stay, then adds a watch on hotel-1 for that stay. It checks what was cached and the last set of
 * watched ids. Caching depends on whether the server's groups hold hotel-1 for the chosen dates.
 * Watched ids match on dates unless a group ignores them.
 */
package com.eldevan.mountainview.lodging.watch.manager

import com.eldevan.logger.TaggedLogger
import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.watch.api.GuestsSelection
import com.eldevan.mountainview.lodging.watch.api.LodgingWatchApi
import com.eldevan.mountainview.lodging.watch.model.LodgingGroupedWatches
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The hotel-watch job: adding a watch asks the server, caches the hotel as a favourite only when the
 * server confirms it for the chosen dates, and the watched ids follow the server's groups.
 */
class LodgingWatchManagerImplTest {

    /**
     * Both stays count from today, days 10 to 12 and days 20 to 21, so they never overlap.
     */
    private val stay = TravelDates(LocalDate().plusDays(10), LocalDate().plusDays(12))
    private val otherStay = TravelDates(LocalDate().plusDays(20), LocalDate().plusDays(21))

    /**
     * Only the dates, the hotel ids and the anyDates flag vary between groups; every other field
     * is fixed.
     */
    private fun group(dates: TravelDates, vararg ids: String, anyDates: Boolean = false) =
        LodgingGroupedWatches("display", "key", dates, ids.toList(), emptyList(), emptyList(), anyDates)

    /**
     * Ignores its arguments, so adding or deleting a watch returns the same whole list as a fetch.
     */
    private class Server(private val answer: LodgingWatches) : LodgingWatchApi {
        override fun getUserWatches(): Maybe<LodgingWatches> = Maybe.just(answer)
        override fun addWatch(lodgingId: String, travelDates: TravelDates, guestsSelection: GuestsSelection) = Maybe.just(answer)
        override fun deleteWatch(lodgingId: String, travelDates: TravelDates) = Maybe.just(answer)
    }

    /**
     * The BehaviorSubject replays the latest watches to a subscriber that joins after an update.
     * fromRunnable pushes an update only when the Completable is subscribed.
     */
    private class Store : LodgingWatchManagerImpl.LodgingWatchesStore {
        override val watches: BehaviorSubject<LodgingWatches> = BehaviorSubject.create()
        override fun updateLodgingWatches(lodgingWatches: LodgingWatches): Completable = Completable.fromRunnable { watches.onNext(lodgingWatches) }
        override fun clear() = Unit
    }

    /**
     * Only addOrUpdateEntry keeps anything; the other members do nothing or expose empty streams.
     */
    private class Favorites : FavoritesCacheManager {
        val added = mutableListOf<FavoritesItem>()
        override fun refresh(itemList: ArrayList<FavoritesItem>) = Unit
        override val favorites: Observable<List<FavoritesItem>> = Observable.empty()
        override val networkRefresh: Observable<Unit> = Observable.empty()
        override fun addOrUpdateEntry(hotelId: FavoritesItem) { added += hotelId }
        override fun updatePrices(newPrices: List<FavoritesItem>) = Unit
        override fun delete(favItem: FavoritesItem) = Unit
    }

    private fun manager(server: LodgingWatches, favorites: Favorites) =
        LodgingWatchManagerImpl(TaggedLogger("test", emptyList()), Server(server), Store(), favorites)

    @Test
    fun `a watch the server confirms for the stay is cached and watched`() {
        val favorites = Favorites()
        val manager = manager(LodgingWatches(listOf(group(stay, "hotel-1")), null, null), favorites)
        // Subscribed before the watch is added, so the set emitted after the server's answer is
        // the last value seen.
        val watched = manager.getWatchedLodgingsIdsObservable(Observable.just(listOf("hotel-1", "hotel-2")), stay).test()

        manager.addWatch(stay, GuestsSelection(2, 0), null, "hotel-1").test().assertComplete()

        // hotel-1 is cached because the server's group lists it for exactly this stay.
        assertEquals(listOf("hotel-1"), favorites.added.map { it.lodgingId })
        assertEquals(setOf("hotel-1"), watched.values().last())
    }

    @Test
    fun `a watch the server holds for other dates is not cached, and matches only its own dates unless dates are ignored`() {
        val favorites = Favorites()
        // Both groups are for the other stay; only the hotel-2 group ignores dates.
        val server = LodgingWatches(listOf(group(otherStay, "hotel-1"), group(otherStay, "hotel-2", anyDates = true)), null, null)
        val manager = manager(server, favorites)
        val watched = manager.getWatchedLodgingsIdsObservable(Observable.just(listOf("hotel-1", "hotel-2")), stay).test()

        manager.addWatch(stay, GuestsSelection(2, 0), null, "hotel-1").test().assertComplete()

        // hotel-1 is not cached, since the server holds it only for the other dates.
        assertEquals(emptyList<FavoritesItem>(), favorites.added)
        // hotel-2 counts as watched for this stay only because its group ignores dates; hotel-1's
        // group does not match.
        assertEquals(setOf("hotel-2"), watched.values().last())
    }
}
