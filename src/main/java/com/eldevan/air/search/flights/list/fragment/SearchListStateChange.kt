/*
 * Folds a flight-search result into the list state. It first works out the date shown for the
 * current direction. When nearby dates are shown, it drops loading and success results for any
 * other date. Accepted successes become slices, each with an empty drawer entry, and pass through
 * changeTransform; failures are logged and also transformed.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.TravelDates
import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.filters.Filters
import com.eldevan.air.search.flights.list.fragment.NGSFlightListFragmentViewModelDelegate.InnerState
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success

internal class SearchListStateChange(
    private val delegate: NGSFlightListFragmentViewModelDelegate,
    private val data: LoadableData<*,*,*>,
    private val filters: Filters,
    private val changeTransform: (Any) -> Any
) : (InnerState) -> Change<InnerState, Effect> {

    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        val flightSearchParams = delegate.searchParamsProvider?.flightSearchParams
        // ss is the departure date for outbound, the return date for a round-trip inbound, and
        // null for one-way trips or missing search params; with no searchParamsProvider, ss is
        // null.
        val ss = when (delegate.sliceDirection) {
            SliceDirection.Outbound -> flightSearchParams?.travelDates?.departure
            else -> when (val td = flightSearchParams?.travelDates) {
                null -> null
                is TravelDates.OneWay -> null
                is TravelDates.RoundTrip -> td.`return`
            }
        }

        // Results for another date are ignored while nearby dates are shown
        return when (data) {
            is Loading -> (data.params as SearchFlightsManager.FlightProvider.FlightSearchRunnerParams).let { params ->
                if (params.travelDate == ss || !delegate.showNearbyDates()) {
                    // The loading state is stored together with the filters; unlike success and
                    // failure, loading skips changeTransform.
                    delegate.asChange(state.copy(searchListState = data, filters = filters))
                } else {
                    delegate.asChange(state)
                }
            }
            is Success -> (data.params as SearchFlightsManager.FlightProvider.FlightSearchRunnerParams).let { params ->
                if (params.travelDate != ss && delegate.showNearbyDates()) {
                    delegate.asChange(state)
                } else {
                    val flightListResponse = data.data as SortedFlightsManager.FlightListResponse
                    with(delegate) {
                        val slices = flightListResponse.toSlices(state, params)
                        // Every slice maps to a null drawer, which SliceTappedChange reads as a
                        // drawer still to be loaded; duplicate keys collapse into one entry.
                        val drawerMap = slices.map { slice ->
                            slice.ratedSlice.toDrawerMapKey(slice.promotionDetail) to null
                        }.toMap()

                        // upgradeDisplayCount comes from the first slice and defaults to 2 when
                        // there are no slices or its count is null.
                        changeTransform(
                            asChange(
                                state.copy(
                                    searchListState = data,
                                    drawerMap = drawerMap,
                                    upgradeDisplayCount = slices.getOrNull(0)?.upgradeDisplayCount
                                        ?: 2,
                                    shopId = flightListResponse.shopId
                                )
                            )
                        ) as Change<InnerState, Effect>
                    }
                }
            }
            is Failure -> {
                // The cause is cast to a nullable Throwable, so a failure without a cause still
                // logs an exception that carries only the message.
                val exception = Exception("Failed to load the flight list", data.cause as Throwable?)
                delegate.logger.e(exception)
                @Suppress("UNCHECKED_CAST")
                changeTransform(delegate.asChange(state.copy(searchListState = data))) as Change<InnerState, Effect>
            }
        }
    }

}
