/*
 * Turns batches of stale favorites queries into one stream of priced items. Each
 * triggerNetworkFetch call pushes a batch into a PublishSubject. Each query in that batch gets its
 * own PageByPageConsumerImpl with a pagination manager from the factory, and their outputs are
 * merged. A PublishSubject does not replay, so batches pushed while nothing subscribes to
 * pricedItems are lost. Each subscriber builds its own consumers for each batch.
 */
package com.eldevan.mountainview.lodging.favorites

import com.google.gson.Gson
import com.eldevan.mountainview.lodging.impossiblyfast.FavoritesPriceFetcher
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingListPaginationManagerFactory
import com.eldevan.mountainview.lodging.impossiblyfast.model.StaleLodgingsQueryItem
import com.eldevan.mountainview.lodging.watch.manager.FavoritesItem
import com.eldevan.user.UserManager
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class FavoritesPriceFetcherImpl(
    private val factory: LodgingListPaginationManagerFactory,
    private val gson: Gson,
    userManager: UserManager,
) :
    FavoritesPriceFetcher {

    override val pricedItems: Observable<List<FavoritesItem>>

    private val staleItems = PublishSubject.create<List<StaleLodgingsQueryItem>>()

    init {
        pricedItems = staleItems
            .flatMap { staleLodgingsQueryItems ->
                val threads = staleLodgingsQueryItems.map { staleLodgingsQueryItem ->
                    val contentRealTimeFetcher = PageByPageConsumerImpl(
                        gson,
                        staleLodgingsQueryItem,
                        factory.createPaginationManager(),
                        userManager,
                    )

                    contentRealTimeFetcher.observe()
                }

                val listOfList = Observable.fromIterable(threads)

                // Merge the per-query streams into a single stream
                listOfList.flatMap({ thread -> thread }, Int.MAX_VALUE)
            }
    }

    override fun triggerNetworkFetch(content: ArrayList<StaleLodgingsQueryItem>) {
        staleItems.onNext(content)
    }
}
