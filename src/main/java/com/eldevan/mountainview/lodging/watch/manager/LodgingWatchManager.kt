/*
 * Declares the contract for lodging watches keyed by lodging id and travel dates: a refresh call,
 * add and delete operations returned as RxJava Maybe, and Observable streams of watches and
 * watched ids.
 */
package com.eldevan.mountainview.lodging.watch.manager

import com.eldevan.mountainview.lodging.calendar.model.TravelDates
import com.eldevan.mountainview.lodging.watch.api.GuestsSelection
import com.eldevan.mountainview.lodging.watch.model.LodgingWatches
import com.eldevan.mountainview.lodging.watch.model.Pricing
import io.reactivex.Maybe
import io.reactivex.Observable

interface LodgingWatchManager {
    fun refreshWatches()
    /**
     * Pricing may be null, and the star projection leaves the Maybe's element type open to
     * callers.
     */
    fun addWatch(travelDates: TravelDates, guests: GuestsSelection, pricing: Pricing?, lodgingId: String): Maybe<*>
    fun deleteWatch(lodgingId: String, travelDates: TravelDates): Maybe<LodgingWatches>
    /**
     * The id lists in the stream, the travel dates, the result set and its elements may all be
     * null.
     */
    fun getWatchedLodgingsIdsObservable(ids: Observable<List<String>?>, travelDates: TravelDates?): Observable<Set<String?>?>
    fun getWatchesObservable(): Observable<LodgingWatches>
    fun getActiveWatchesObservable(): Observable<LodgingWatches>
}
