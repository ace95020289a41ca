/*
 * Keeps trip filter state on a SelectFiltersActivityContext. Reads come from the context's route
 * report parameters stream. Each setter copies the context's current filter with one field
 * replaced, stores the copy back on the context and returns it.
 */
package com.eldevan.mountainview.flight.search

import com.eldevan.air.models.TripFilter
import io.reactivex.Observable

class AirLocationSearchFilterManagerImpl(val filtersContext: SelectFiltersActivityContext) : AirLocationSearchFilterManager {

    /**
     * Each emission is mapped to its tripFilter, so a setter's write appears here only if the
     * context feeds it into routeReportParameters.
     */
    override fun getTripFilterObservable(): Observable<TripFilter> =
        filtersContext.routeReportParameters
            .map { it.tripFilter }

    override fun setFareFilter(fareFilter: TripFilter.FareFilter?): TripFilter {
        // A null argument clears the fare filter in the copy, and the layover filter carries over
        // unchanged.
        val tripFilter = filtersContext.tripFilter.copy(fareFilter = fareFilter)

        filtersContext.tripFilter = tripFilter
        return tripFilter
    }

    override fun setLayoverFilter(layoverFilter: TripFilter.LayoverFilter?): TripFilter {
        val tripFilter = filtersContext.tripFilter.copy(layoverFilter = layoverFilter)

        filtersContext.tripFilter = tripFilter
        return tripFilter
    }

}
