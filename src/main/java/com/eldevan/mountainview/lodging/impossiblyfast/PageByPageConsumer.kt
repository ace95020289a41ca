/*
 * Declares a consumer that takes LodgingPagedData through updateData and exposes lists of
 * FavoritesItem as an Observable from observe.
 */
package com.eldevan.mountainview.lodging.impossiblyfast

import com.eldevan.mountainview.lodging.watch.manager.FavoritesItem

import io.reactivex.Observable

interface PageByPageConsumer {

    fun updateData(data: LodgingPagedData)
    fun observe(): Observable<List<FavoritesItem>>
}
