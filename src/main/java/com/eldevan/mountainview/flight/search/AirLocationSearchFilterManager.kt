/*
 * Exposes the current trip filter as a stream, with setters that replace only its fare or layover
 * part and return the resulting filter.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.models.TripFilter
import com.eldevan.navigation.Coordinator
import io.reactivex.Observable

interface AirLocationSearchFilterManager : Coordinator {

    fun getTripFilterObservable(): Observable<TripFilter>

    fun setFareFilter(fareFilter: TripFilter.FareFilter?): TripFilter

    fun setLayoverFilter(layoverFilter: TripFilter.LayoverFilter?): TripFilter
}
