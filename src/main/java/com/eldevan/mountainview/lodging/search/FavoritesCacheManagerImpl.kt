/*
 * Keeps the user's favorite lodgings in one in-memory list that mirrors a database table, and
 * expresses every change as a FavoritesDelta pushed onto a single subject. The favorites stream
 * folds those deltas in order with scan, and writes each change through the DAO as it applies it.
 * The first delta it folds is a database load. Public methods only push deltas, so callers never
 * touch the list directly. Price results come from the fetcher and reach the list only while
 * networkRefresh is subscribed. Items are matched everywhere by lodging id plus start and end
 * dates.
 */
package com.eldevan.mountainview.lodging.search

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.db.favorites.FavoritesDao
import com.eldevan.mountainview.lodging.db.favorites.FavoritesEntity
import com.eldevan.mountainview.lodging.impossiblyfast.FavoritesPriceFetcher
import com.eldevan.mountainview.lodging.impossiblyfast.model.StaleLodgingsQueryItem
import com.eldevan.mountainview.lodging.watch.manager.FavoritesCacheManager
import com.eldevan.mountainview.lodging.watch.manager.FavoritesItem
import com.eldevan.mountainview.lodging.watch.manager.NightlyPrice
import com.eldevan.mountainview.lodging.watch.model.Pricing
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/**
 * Flattens one FavoritesItem into a FavoritesEntity row, writing its nightly pricing to the price
 * columns.
 */
val FavoritesItem.favoritesEntity: FavoritesEntity get() {
    // A null pricing or nightly price leaves all four price columns null and sets both flags to
    // false.
    return FavoritesEntity(
        lodgingId = lodgingId,
        startDate = startDate,
        endDate = endDate,
        updateDate = updateDate,
        strikeThroughPrice = pricing?.nightlyPrice?.strikeoutPrice,
        strikeThroughTotalPrice = pricing?.nightlyPrice?.strikeoutTotalPrice,
        hopperPrice = pricing?.nightlyPrice?.hopperPrice,
        totalPrice = pricing?.nightlyPrice?.totalPrice,
        isCarrotCash = pricing?.nightlyPrice?.carrotCash ?: false,
        taxesNotIncluded = pricing?.nightlyPrice?.taxesNotIncluded ?: false
    )
}

class FavoritesCacheManagerImpl(private val favoritesDao: FavoritesDao, private val fetcher: FavoritesPriceFetcher) : FavoritesCacheManager {

    /**
     * A PublishSubject does not replay, so deltas pushed before favorites is subscribed are never
     * folded into the list.
     */
    val deltas = PublishSubject.create<FavoritesDelta>()

    /**
     * Each batch of priced items is split into one AddOrUpdateItem delta per item, and each delta
     * is pushed onto deltas. The Unit values only signal that a batch went through, and nothing is
     * pushed until something subscribes.
     */
    override val networkRefresh: Observable<Unit> =
            fetcher.pricedItems
                    .flatMap { pricedItems -> Observable.fromIterable(pricedItems.map { FavoritesDelta.AddOrUpdateItem(it) as FavoritesDelta }) }
                    .map { deltas.onNext(it); Unit }

    /**
     * The lazy block builds the chain, with its leading LoadDB, once on first access. scan first
     * emits the empty seed list, then one list per delta.
     */
    override val favorites : Observable<List<FavoritesItem>> by lazy {
        deltas
                .startWith(FavoritesDelta.LoadDB)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .scan(emptyList<FavoritesItem>(), { list : List<FavoritesItem>, change : FavoritesDelta ->

                    var list = list

                    when(change) {
                        is FavoritesDelta.LoadDB -> {
                            // Replaces whatever the list held with the table contents. A row keeps
                            // a NightlyPrice only when both hopperPrice and totalPrice are
                            // present; otherwise its Pricing wraps null.
                            list = favoritesDao.getAll()
                                    .map { entity ->
                                        val price = entity.hopperPrice?.let { hopperPrice ->
                                            entity.totalPrice?.let { totalPrice ->
                                                NightlyPrice(
                                                        hopperPrice,
                                                        entity.strikeThroughPrice,
                                                        entity.strikeThroughTotalPrice,
                                                        totalPrice,
                                                        entity.isCarrotCash ?: false,
                                                        entity.taxesNotIncluded ?: false
                                                )
                                            }
                                        }
                                        FavoritesItem(
                                                entity.lodgingId,
                                                entity.startDate,
                                                entity.endDate,
                                                entity.updateDate,
                                                Pricing(price)
                                        )
                                    }
                            // Loading also asks the fetcher to reprice stale rows. Those prices
                            // return later as AddOrUpdateItem deltas through networkRefresh.
                            refetchStalePrices(list)
                        }
                        is FavoritesDelta.DeleteItem -> {
                            // Removes every cached entry with the same id and dates, whatever its
                            // update date or pricing.
                            favoritesDao.delete(change.item.favoritesEntity)
                            list = list.filter { !(it.lodgingId == change.item.lodgingId && it.startDate == change.item.startDate && it.endDate == change.item.endDate) }
                        }
                        is FavoritesDelta.AddOrUpdateItem -> {
                            val oldItem = list.find { it.lodgingId == change.item.lodgingId && it.startDate == change.item.startDate && it.endDate == change.item.endDate }
                            // A favorite not yet cached is inserted into the table and placed at
                            // the head of the list.
                            if (oldItem == null) {
                                favoritesDao.insert(change.item.favoritesEntity)
                                list = listOf(change.item) + list
                            }
                            else {
                                // A cached favorite keeps its id and dates but takes the new
                                // update date and pricing, and its row is updated.
                                list = list.map { if (oldItem == it) {
                                    val newItem = FavoritesItem(
                                            oldItem.lodgingId,
                                            oldItem.startDate,
                                            oldItem.endDate,
                                            change.item.updateDate,
                                            change.item.pricing
                                    )
                                    favoritesDao.update(newItem.favoritesEntity)
                                    newItem
                                }
                                else {
                                    it
                                } }
                            }
                        }
                        is FavoritesDelta.UpdatePrices -> {
                            // Maps each cached item to its freshly priced counterpart
                            val updates = change.list.map { new ->
                                list.find { old -> old.lodgingId == new.lodgingId && old.startDate == new.startDate && old.endDate == new.endDate }
                                        ?.let { old -> Pair(old, new) }
                            }.filterNotNull().toMap()
                            // Only priced items that match a cached entry are written; unmatched
                            // ones are dropped. The map is keyed by the old item, so the next line
                            // swaps each old entry for its repriced one by equality.
                            updates.values.forEach { favoritesDao.update(it.favoritesEntity) }
                            list = list.map { old -> updates[old] ?: old }
                        }
                        is FavoritesDelta.AddNew -> {
                            // Keeps only incoming items whose id and dates are not cached yet,
                            // inserts them, and prepends them. For example, a cache of A with
                            // incoming A and B becomes B, A.
                            val listExcludingDuplicates = change.list.filter {
                                val new = it
                                list.none { new.lodgingId == it.lodgingId && new.startDate == it.startDate && new.endDate == it.endDate }
                            }
                            listExcludingDuplicates.forEach { favoritesDao.insert(it.favoritesEntity) }
                            list = listExcludingDuplicates + list
                        }
                        is FavoritesDelta.Trim -> {
                            // Every cached item that is absent from validList is deleted from both
                            // the table and the list.
                            val listToDelete = list.filter {
                                val old = it
                                change.validList.none { old.lodgingId == it.lodgingId && old.startDate == it.startDate && old.endDate == it.endDate }
                            }
                            listToDelete.forEach { favoritesDao.delete(it.favoritesEntity) }
                            list = list.filter { !listToDelete.contains(it) }
                        }
                        is FavoritesDelta.RefreshPrices -> {
                            // This only triggers a fetch; the list stays unchanged until the
                            // prices come back.
                            refetchStalePrices(list)
                        }
                    }

                    // Favorites whose stay has already started are dropped from the database and the cache
                    list.filter { it.startDate < LocalDate() }
                            .forEach { favoritesDao.delete(it.favoritesEntity) }

                    // Today is LocalDate() in the default time zone, so an item starting today
                    // stays in the list.
                    list.filter { it.startDate >= LocalDate() }
                })
    }

    /**
     * This only enqueues the change; it is applied when scan reaches the delta.
     */
    override fun addOrUpdateEntry(entry : FavoritesItem) {
        deltas.onNext(FavoritesDelta.AddOrUpdateItem(entry))
    }

    override fun delete(entry : FavoritesItem) {
        deltas.onNext(FavoritesDelta.DeleteItem(entry))
    }

    /**
     * An item is stale when its updateDate is earlier than now minus TIMEOUT, or earlier than now
     * when TIMEOUT is null. Stale items are grouped by date pair, giving one query per pair that
     * lists its lodging ids. For example, two stale items on the same dates and one on other dates
     * yield two query items. No fetch is triggered when nothing is stale.
     */
    private fun refetchStalePrices(list : List<FavoritesItem>) {
        val now = LocalDateTime()
        list
                .filter { it.updateDate.isBefore(FavoritesCacheManager.TIMEOUT?.let { timeout -> now - timeout } ?: now) }
                .groupBy { TravelDates(it.startDate, it.endDate) }
                .map { StaleLodgingsQueryItem(it.key, it.value.map { it.lodgingId }) }
                .takeIf { it.isNotEmpty() }
                ?.let { fetcher.triggerNetworkFetch(ArrayList(it)) }
    }

    /**
     * scan handles the three deltas in order. Trim drops cached items missing from list, then
     * AddNew inserts the ones not yet cached. RefreshPrices then refetches stale prices over the
     * reconciled list, including new entries.
     */
    override fun refresh(list : ArrayList<FavoritesItem>) {
        deltas.onNext(FavoritesDelta.Trim(list))
        deltas.onNext(FavoritesDelta.AddNew(list))
        deltas.onNext(FavoritesDelta.RefreshPrices)
    }

    /**
     * Unlike addOrUpdateEntry, this ignores items that are not already cached.
     */
    override fun updatePrices(list: List<FavoritesItem>) = deltas.onNext(FavoritesDelta.UpdatePrices(list))
}
