/*
 * Keeps a separate filter state for each multicity slice and serves it through both the
 * flight-filter and trip-filter interfaces. Every read and write goes to the BehaviorSubject at
 * the manager's current sliceIndex, so the slice direction arguments are ignored and changing
 * sliceIndex changes which state callers see.
 */
package com.eldevan.mountainview.air.shop.multicity.provider

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.TripFilter
import com.eldevan.air.search.TripFilterProvider
import com.eldevan.air.search.filters.Filters
import com.eldevan.air.search.filters.mergeWithReplacing
import com.eldevan.air.search.filters.toTripFilter
import com.eldevan.air.search.filters.FlightFiltersProvider
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Success
import com.eldevan.mountainview.air.shop.multicity.manager.MulticityShopManager

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class MulticityFilterProvider(
    private val multiCityShopManager: MulticityShopManager,
) : FlightFiltersProvider, TripFilterProvider {

    /**
     * One subject per index from 0 through oneWayShopIds.size, each seeded with an empty
     * Filters(), so value is never null; a sliceIndex outside that range throws on lookup.
     */
    private val filtersSubjects =
        (0..multiCityShopManager.oneWayShopIds.size).map { BehaviorSubject.createDefault(Filters()) }

    override fun getFilters(sliceDirection: SliceDirection): Observable<LoadableData<SliceDirection, Filters, Throwable>> {
        // The subject is picked when this is called, so the stream stays on that slice even if
        // sliceIndex later changes; every result is tagged Outbound.
        return getCurrentObservable().map { Success(SliceDirection.Outbound, it) }
    }

    override fun getCurrentFilters(sliceDirection: SliceDirection) = getCurrent()

    private fun getCurrent() =
        requireNotNull(getCurrentObservable().value) {
            "This should have never been null because subject already starts with a default value"
        }

    override fun setFiltersInstant(sliceDirection: SliceDirection, filters: Filters) {
        updateCurrent(filters)
    }

    override fun setFilters(sliceDirection: SliceDirection, filters: Filters): Completable =
        Completable.fromAction { updateCurrent(filters) }

    override val tripFilter: Observable<TripFilter>
        get() = getCurrentObservable().map {
            it.toTripFilter()
        }

    override val currentTripFilter: TripFilter
        get() = getCurrent().toTripFilter()

    override fun setTripFilter(tripFilter: TripFilter) {
        // Values from tripFilter replace those in the current slice's filters, and the merged
        // result is pushed to that slice's subscribers.
        updateCurrent(getCurrent().mergeWithReplacing(tripFilter))
    }

    private fun getCurrentObservable() : BehaviorSubject<Filters> {
      return  filtersSubjects[multiCityShopManager.sliceIndex]
    }

    private fun updateCurrent(filters: Filters) {
        filtersSubjects[multiCityShopManager.sliceIndex].onNext(filters)
    }

    override fun copyFilter(fromPart: SliceDirection, toPart: SliceDirection) {
        //No need to implement this for MultiCity
    }
}
