/*
 * Turns each (sort, filters, search state) triple into two changes: the one from
 * FlightUpdatesStateMapper, then UpdateFlightsChange. UpdateFlightsChange stores the search result
 * in the state unless it is for a date other than the displayed nearby date. It also works out the
 * lowest price and emits NearbyDateLoadComplete once nearby dates finish loading. It shows each
 * onboarding tooltip at most once, tracked through ngsSettingsProvider.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.air.models.shopping.ShopId
import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.filters.Filters
import com.eldevan.air.search.flights.list.NGSFlightListViewModelDelegate.InnerState
import com.eldevan.air.search.nearbydates.NearbyDate
import com.eldevan.loadable.Failure
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Loading
import com.eldevan.loadable.Success
import io.reactivex.Observable

class ObserverFlightUpdatesChange(private val owner: NGSFlightListViewModelDelegate) :
    (Triple<SortedFlightsManager.Sort, Filters, LoadableData<SearchFlightsManager.FlightProvider.FlightSearchRunnerParams, SortedFlightsManager.FlightListResponse, Throwable>>) -> Observable<InnerChange>
{
    override fun invoke(dataState: Triple<SortedFlightsManager.Sort, Filters, LoadableData<SearchFlightsManager.FlightProvider.FlightSearchRunnerParams, SortedFlightsManager.FlightListResponse, Throwable>>): Observable<InnerChange> {
        val (sort, filters, loadable) = dataState

        // startWith makes the FlightUpdatesStateMapper change apply before the flights themselves
        // are updated.
        return Observable.just<InnerChange>(UpdateFlightsChange(owner, loadable))
                .startWith(FlightUpdatesStateMapper(owner, sort, filters))
    }
}

class UpdateFlightsChange(private val owner: NGSFlightListViewModelDelegate,
                          private val searchListState: LoadableData<SearchFlightsManager.FlightProvider.FlightSearchRunnerParams, SortedFlightsManager.FlightListResponse, Throwable>
) : InnerChange
{
    override fun invoke(currentState: InnerState) = when (searchListState) {
        is Loading -> {
            // A loading search for a different date than the displayed nearby date leaves the
            // state as is, so the shown list is not replaced by that loading state.
            if (currentState.currentDisplayedNearbyDate != null
                    && searchListState.params.travelDate != currentState.currentDisplayedNearbyDate
                    && owner.showNearbyDates()) {
                owner.asChange(currentState)
            } else {
                owner.asChange(currentState.copy(flights = searchListState))
            }
        }
        is Success -> {
            val startingDate = currentState.startingDate
            // The result is taken when no nearby date is displayed, when it is for the displayed
            // date, or when nearby dates are turned off.
            if (currentState.currentDisplayedNearbyDate == null
                    || searchListState.params.travelDate == currentState.currentDisplayedNearbyDate
                    || !owner.showNearbyDates()) {
                // The shop id is recorded only when the response carries one.
                searchListState.data.shopId?.let { owner.shopIdManager.setShopId(ShopId(it)) }

                // With nearby dates on, a result for a date other than the starting date keeps a
                // stored lowest price if there is one; e.g. a starting date of the 10th with its
                // price stored shows that price while viewing the 11th. Otherwise the price comes
                // from this response's slices, and with nearby dates off both values are null.
                val price = if (owner.showNearbyDates()) {
                    if (startingDate != null && searchListState.params.travelDate != startingDate) {
                        val lowestPriceString = currentState.lowestPriceString
                        if (lowestPriceString != null) {
                            NGSFlightListViewModelDelegate.NearbyDatesLowestPrice(lowestPriceString, currentState.lowestPriceValue)
                        } else {
                            owner.getShopLowestPrice(searchListState.data.slicesData)
                        }
                    } else {
                        owner.getShopLowestPrice(searchListState.data.slicesData)
                    }
                } else {
                    NGSFlightListViewModelDelegate.NearbyDatesLowestPrice(null, null)
                }

                // With no nearby dates at all nothing is Loading, so hasLoadedNearbyDates becomes
                // true.
                val isStillLoading = currentState.nearbyDates
                        .values
                        .find { it is NearbyDate.Loading } != null

                val flightsState = currentState.copy(
                        flights = searchListState,
                        lowestPriceString = price.totalString,
                        lowestPriceValue = price.totalValue,
                        hasLoadedNearbyDates = !isStillLoading
                )

                // The completion effect fires only on the switch from not loaded to loaded, and
                // the same args are stored on the manager for later tracking.
                val effects = if (!isStillLoading && !currentState.hasLoadedNearbyDates) {
                    val commonArgs = owner.getNearbyDatesCommonArgs(flightsState)
                    owner.nearbyDatesManager?.nearbyDatesTrackingArgs = commonArgs
                    listOf(Effect.NearbyDateLoadComplete(commonArgs))
                } else {
                    emptyList()
                }

                // show each onboarding tooltip only once
                val ngsSettingsProvider = owner.ngsSettingsProvider
                // Each flag is set before the state is returned, so the first success shows the
                // Filters tooltip, the next shows NgsTabs, and later ones show none.
                if (!ngsSettingsProvider.isNgsFiltersOnboardingShown) {
                    ngsSettingsProvider.setNgsFiltersOnboardingAsShown()
                    owner.withEffects(flightsState.copy(tooltipCategory = NGSFlightListViewModelDelegate.TooltipCategory.Filters), effects)
                } else if (!ngsSettingsProvider.isNgsFlightsListOnboardingShown) {
                    ngsSettingsProvider.setNgsFlightsListOnboardingAsShown()
                    owner.withEffects(flightsState.copy(tooltipCategory = NGSFlightListViewModelDelegate.TooltipCategory.NgsTabs), effects)
                } else {
                    owner.withEffects(flightsState, effects)
                }
            } else if (searchListState.params.travelDate == startingDate) {
                val price = if (owner.showNearbyDates()) {
                    owner.getShopLowestPrice(searchListState.data.slicesData)
                } else {
                    NGSFlightListViewModelDelegate.NearbyDatesLowestPrice(null, null)
                }
                owner.asChange(currentState.copy(
                        lowestPriceString = price.totalString,
                        lowestPriceValue = price.totalValue
                ))
            } else {
                // Results for any other date are ignored.
                owner.asChange(currentState)
            }
        }
        is Failure -> {
            // The failure is logged and stored, replacing whatever flights were shown.
            owner.logger.e(Exception(searchListState.cause))
            owner.asChange(currentState.copy(flights = searchListState))
        }
    }
}
