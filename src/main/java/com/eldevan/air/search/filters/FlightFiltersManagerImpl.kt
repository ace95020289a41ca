/*
 * Exposes per-slice flight filters with the trip filter merged in, both as a snapshot and as a
 * live stream. Reads combine FlightFiltersProvider and TripFilterProvider, while every write,
 * clear and copy goes to FlightFiltersProvider alone, so the trip filter is never changed here.
 */
package com.eldevan.air.search.filters

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.search.TripFilterProvider
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import io.reactivex.Completable
import io.reactivex.Observable

class FlightFiltersManagerImpl(private val flightFiltersProvider: FlightFiltersProvider, private val tripFilterProvider: TripFilterProvider) : FlightFiltersManager {

    /**
     * Resets a slice by storing a default Filters() through the instant path, so no Completable is
     * returned.
     */
    override fun clearFilters(sliceDirection: SliceDirection) = flightFiltersProvider.setFiltersInstant(sliceDirection, Filters())

    /**
     * The merge is recomputed on every call from both providers' current values, and nothing
     * merged is stored back.
     */
    override fun getCurrentFilters(sliceDirection: SliceDirection): Filters {
        val flightFilter = flightFiltersProvider.getCurrentFilters(sliceDirection)
        val tripFilter = tripFilterProvider.currentTripFilter

        // merge the flight filters with the trip filter
        return flightFilter.mergeWith(tripFilter)
    }

    /**
     * switchMap drops the previous trip-filter subscription whenever the provider emits again, and
     * a Success is then re-emitted once per trip-filter emission.
     */
    override fun getFilters(sliceDirection: SliceDirection): Observable<LoadableData<SliceDirection, Filters, Throwable>> {
        return flightFiltersProvider.getFilters(sliceDirection)
                .switchMap<LoadableData<SliceDirection, Filters, Throwable>> { filtersLoadable ->

                    when (filtersLoadable) {
                        // no-op
                        is Loading -> Observable.just(filtersLoadable)
                        is Failure -> Observable.just(filtersLoadable)
                        // combine a FlightFiltersProvider and a TripFilterProvider to present a single Filters object
                        is Success -> tripFilterProvider.tripFilter.map { tripFilter ->
                            filtersLoadable.copy(data = filtersLoadable.data.mergeWith(tripFilter))
                        }
                    }
                }
    }

    override fun setFilters(sliceDirection: SliceDirection, filters: Filters): Completable =
            flightFiltersProvider.setFilters(sliceDirection, filters)

    override fun setFiltersInstant(sliceDirection: SliceDirection, filters: Filters) =
            flightFiltersProvider.setFiltersInstant(sliceDirection, filters)

    /**
     * Seeds the Return slice from the Outbound slice's filters.
     */
    override fun prepareReturnFilters() = flightFiltersProvider.copyFilter(SliceDirection.Outbound, SliceDirection.Return)
}
