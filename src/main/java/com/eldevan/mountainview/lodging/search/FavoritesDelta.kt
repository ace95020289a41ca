/*
 * Lists every change the favorites cache can apply. Each case is a message that the cache's scan
 * folds into its current list, in the order the messages were pushed.
 */
package com.eldevan.mountainview.lodging.search

import com.eldevan.mountainview.lodging.watch.manager.FavoritesItem

sealed class FavoritesDelta {
    object LoadDB : FavoritesDelta()
    data class Trim(val validList: List<FavoritesItem>) : FavoritesDelta()
    object RefreshPrices : FavoritesDelta()
    data class UpdatePrices(val list: List<FavoritesItem>) : FavoritesDelta()
    data class AddNew(val list: List<FavoritesItem>) : FavoritesDelta()
    data class DeleteItem(val item: FavoritesItem) : FavoritesDelta()
    data class AddOrUpdateItem(val item: FavoritesItem) : FavoritesDelta()
}
