/*
 * Meets the airport-search filter contract for exchanges without filtering. Every call returns a
 * TripFilter with both fields null, and setter arguments are ignored.
 */
package com.eldevan.mountainview.air.selfserve.exchange

import com.eldevan.air.models.TripFilter
import com.eldevan.mountainview.flight.search.AirLocationSearchFilterManager
import io.reactivex.Observable

class TripExchangeNoOpAirLocationSearchFilterManagerImpl : AirLocationSearchFilterManager {

    override fun getTripFilterObservable(): Observable<TripFilter> {
        // Observable.just emits this single empty filter once and then completes.
        return Observable.just(TripFilter(null, null))
    }

    override fun setFareFilter(fareFilter: TripFilter.FareFilter?): TripFilter {
        return TripFilter(null, null)
    }

    override fun setLayoverFilter(layovers: TripFilter.LayoverFilter?): TripFilter {
        return TripFilter(null, null)
    }
}
