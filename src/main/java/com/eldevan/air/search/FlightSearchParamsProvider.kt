/*
 * Exposes flight search parameters both as a settable property and as an RxJava Observable, with
 * refresh() as a separate call.
 */
package com.eldevan.air.search

import com.eldevan.air.models.FlightSearchParams
import io.reactivex.Observable

interface FlightSearchParamsProvider {

    var flightSearchParams: FlightSearchParams

    fun getFlightSearchParams(): Observable<FlightSearchParams>

    fun refresh()
}
