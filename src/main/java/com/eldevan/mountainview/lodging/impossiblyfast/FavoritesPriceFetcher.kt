package com.eldevan.mountainview.lodging.impossiblyfast

import com.eldevan.mountainview.lodging.watch.manager.FavoritesItem
import io.reactivex.Observable

interface FavoritesPriceFetcher {
    /**
     * Results arrive through getPricedItems, not as a return value.
     */
    fun triggerNetworkFetch(favoriteItems: ArrayList<FavoritesItem>)

    fun getPricedItems(): Observable<List<FavoritesItem>>
}
