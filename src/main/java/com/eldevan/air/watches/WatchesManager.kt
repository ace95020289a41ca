/*
 * Watches contract that emits a WatchList instead of a raw list, and whose createWatch returns a
 * Maybe that can carry the created Watch, unlike WatchesClient's Completable.
 */
package com.eldevan.air.watches

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.watches.Watch
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable

interface WatchesManager {
    fun getWatches(): Observable<WatchList>
    fun createWatch(flightSearchParams: FlightSearchParams, watchType: WatchType): Maybe<Watch>
    fun updateWatch(flightSearchParams: FlightSearchParams, updatedTrip: TripFilter): Completable
    fun deleteWatch(flightSearchParams: FlightSearchParams): Completable
    fun isFirstWatchCompleted(): Boolean
}
