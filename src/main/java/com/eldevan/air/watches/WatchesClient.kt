/*
 * Contract for a watches backend: a stream of watch lists, plus create, update and delete calls
 * keyed by flight search parameters, each reporting only completion or failure.
 */
package com.eldevan.air.watches

import com.eldevan.air.models.FlightSearchParams
import com.eldevan.air.models.TripFilter
import com.eldevan.air.models.watches.Watch
import io.reactivex.Completable
import io.reactivex.Observable

interface WatchesClient {
    val watches: Observable<List<Watch>>
    fun createWatch(flightSearchParams: FlightSearchParams, watchType: WatchType): Completable
    fun updateWatch(flightSearchParams: FlightSearchParams, tripFilter: TripFilter): Completable
    fun deleteWatch(flightSearchParams: FlightSearchParams): Completable
}
