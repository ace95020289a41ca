/*
 * Declares a contract for reading and changing flight search filters for each slice direction,
 * both as a direct snapshot and as an observable stream of loading states.
 */
package com.eldevan.air.search.filters

import com.eldevan.air.models.SliceDirection
import com.eldevan.loadable.LoadableData
import io.reactivex.Completable
import io.reactivex.Observable

interface FlightFiltersManager {
    fun getCurrentFilters(sliceDirection: SliceDirection): Filters
    /**
     * Each emission pairs the slice direction with Filters on success or a Throwable on failure.
     */
    fun getFilters(sliceDirection: SliceDirection):
            Observable<LoadableData<SliceDirection, Filters, Throwable>>

    fun clearFilters(sliceDirection: SliceDirection)
    fun setFiltersInstant(sliceDirection: SliceDirection, filters: Filters)
    /**
     * Unlike setFiltersInstant, returns a Completable, so callers can react when the update
     * finishes or fails.
     */
    fun setFilters(sliceDirection: SliceDirection, filters: Filters): Completable
    fun prepareReturnFilters()
}
