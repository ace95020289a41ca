package com.eldevan.mountainview.lodging.favorites

import com.google.gson.Gson
import com.eldevan.mountainview.impossiblyfast.pagination.PagingManager
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingPagedData
import com.eldevan.mountainview.lodging.impossiblyfast.model.Conditions
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingSmall
import com.eldevan.mountainview.lodging.impossiblyfast.model.StaleLodgingsQueryItem
import com.eldevan.mountainview.lodging.watch.manager.FavoritesItem
import com.eldevan.user.UserManager
import com.eldevan.utils.Option
import io.reactivex.Observable
import java.util.concurrent.atomic.AtomicReference

/**
 * Drives page-by-page loading of the favorite lodgings named in query, storing the latest paged
 * result in lodgings.
 */
class PageByPageConsumerImpl(
    val gson: Gson,
    val query: StaleLodgingsQueryItem,
    val pagingManager: PagingManager<Conditions, LodgingPagedData, LodgingSmall>,
    val userManager: UserManager
) {
    /**
     * Starts empty; ObserveLodgings overwrites it on every emission, null included.
     */
    val lodgings: AtomicReference<Option<LodgingPagedData>> = AtomicReference(Option.none)

    /**
     * Each emission of the paged list pulls the next step of loading, then maps every loaded
     * lodging to a priced favorite for the query's dates.
     */
    fun observe(): Observable<List<FavoritesItem>> =
        pagingManager.combinedList
            .doOnNext(ObserveConsumer(ObserveLodgings(this)))
            .map(FavoritesMapper(this))
}
