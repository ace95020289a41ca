/*
 * Applies one flight-list load result to the delegate's InnerState and produces a Change. It first
 * works out the date that the current slice expects, then branches on Loading, Success or Failure.
 * Results for another date are dropped while nearby dates are shown. Only the Success and Failure
 * paths pass through onComplete.
 */
package com.eldevan.air.search.flights.list.fragment

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.TravelDates
import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.filters.Filters
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import com.eldevan.mountainview.mvi.base.Change

public class UpdateFlightsStateLambda(
    public val owner: NGSFlightListFragmentViewModelDelegate,
    public val searchListState: LoadableData<SearchFlightsManager.FlightProvider.FlightSearchRunnerParams,
      SortedFlightsManager.FlightListResponse, Throwable>,
    public val filters: Filters,
    public val onComplete: (Change<NGSFlightListFragmentViewModelDelegate.InnerState, Effect>) -> Change<NGSFlightListFragmentViewModelDelegate.InnerState, Effect>,
) : Function1<NGSFlightListFragmentViewModelDelegate.InnerState,
    Change<NGSFlightListFragmentViewModelDelegate.InnerState, Effect>> {
  override fun invoke(state: NGSFlightListFragmentViewModelDelegate.InnerState):
      Change<NGSFlightListFragmentViewModelDelegate.InnerState, Effect> = owner.run {
    // If searchParamsProvider or its params are null, currentDepartureDate ends up null in both
    // branches below.
    val flightSearchParams = searchParamsProvider?.flightSearchParams
    // Outbound uses the departure date; any other direction uses the return date of a round trip
    val currentDepartureDate = if (sliceDirection == SliceDirection.Outbound) {
      flightSearchParams?.travelDates?.departure
    } else {
      when (flightSearchParams?.travelDates) {
        is TravelDates.RoundTrip -> (flightSearchParams?.travelDates as? TravelDates.RoundTrip)?.`return`
        is TravelDates.OneWay, null -> null
      }
    }
    return@run when (searchListState) {
      is Success -> {
        // While showNearbyDates() holds, a result for a travel date other than the slice's
        // expected date is ignored and the state stays unchanged. Otherwise the result is applied.
        if (searchListState.params.travelDate != currentDepartureDate && showNearbyDates()) {
          this.asChange(state)
        } else {
          val params = searchListState.params
          val data = searchListState.data
          val slices = toSlices(data, state, params)
          // Every slice gets a drawer key mapped to null, so all drawers are reset. Duplicate keys
          // collapse to a single entry.
          val drawerMapping = slices.associate {
            toDrawerMapKey(it.ratedSlice, it.promotionDetail) to null
          }
          // upgradeDisplayCount takes the first slice's value, or 2 when there are no slices.
          onComplete(
              this.asChange(
                  state.copy(
                      searchListState = searchListState,
                      drawerMap = drawerMapping,
                      upgradeDisplayCount = slices.getOrNull(0)?.upgradeDisplayCount ?: 2,
                      shopId = data.shopId,
                  )
              )
          )
        }
      }
      is Failure -> {
        // The cause is wrapped with a message and logged before the failed load state is stored.
        Exception("Failed to load the flight list", searchListState.cause)
            .apply { logger.e(this) }
        onComplete(this.asChange(state.copy(searchListState = searchListState)))
      }
      is Loading -> {
        // This uses the same date check as Success. A matching load in progress stores the loading
        // state and the new filters without calling onComplete.
        if (searchListState.params.travelDate != currentDepartureDate && showNearbyDates()) {
          this.asChange(state)
        } else {
          this.asChange(
              state.copy(
                  searchListState = searchListState,
                  filters = filters,
              )
          )
        }
      }
    }
  }
  }
