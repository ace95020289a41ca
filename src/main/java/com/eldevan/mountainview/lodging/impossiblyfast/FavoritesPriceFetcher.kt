package com.eldevan.mountainview.lodging.impossiblyfast

import com.eldevan.mountainview.lodging.impossiblyfast.model.StaleLodgingsQueryItem
import com.eldevan.mountainview.lodging.watch.manager.FavoritesItem
import io.reactivex.Observable

interface FavoritesPriceFetcher {
    /**
     * Results arrive through pricedItems, not as a return value.
     */
    fun triggerNetworkFetch(content: ArrayList<StaleLodgingsQueryItem>)

    val pricedItems: Observable<List<FavoritesItem>>
}
