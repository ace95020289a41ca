/*
 * Per-slice filter store that offers an observable loading stream and a Completable setter, with
 * synchronous read and write counterparts and a copy from one slice to another.
 */
package com.eldevan.air.search.filters

import com.eldevan.air.models.SliceDirection
import com.eldevan.loadable.LoadableData
import io.reactivex.Completable
import io.reactivex.Observable

interface FlightFiltersProvider {

    fun getFilters(sliceDirection: SliceDirection): Observable<LoadableData<SliceDirection, Filters, Throwable>>

    fun setFilters(sliceDirection: SliceDirection, filters: Filters): Completable

    // synchronous access to the currently active filters for a slice
    fun getCurrentFilters(sliceDirection: SliceDirection): Filters

    fun setFiltersInstant(sliceDirection: SliceDirection, filters: Filters)

    /**
     * The first argument is the source slice and the second is the target.
     */
    fun copyFilter(fromSliceDirection: SliceDirection, toSliceDirection: SliceDirection)
}
