/*
 * Contract for a cache of favorite lodging items, published as an RxJava stream beside a
 * network-refresh signal, with whole-list refresh, upsert, price update and delete operations.
 */
package com.eldevan.mountainview.lodging.watch.manager

import io.reactivex.Observable

import java.util.ArrayList

import kotlin.Unit

import org.joda.time.Duration

interface FavoritesCacheManager {
    fun refresh(itemList: ArrayList<FavoritesItem>)
    val favorites: Observable<List<FavoritesItem>>
    val networkRefresh: Observable<Unit>
    fun addOrUpdateEntry(hotelId: FavoritesItem)
    fun updatePrices(newPrices: List<FavoritesItem>)
    fun delete(favItem: FavoritesItem)

    companion object {
        // Thirty minutes, as a Joda Duration.
        val TIMEOUT = Duration.standardMinutes(30)
    }
}
