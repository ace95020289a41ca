/*
 * Reacts to a flight search result. On Success it enqueues a stream that asks, in turn, whether
 * the frequent flyer popup or the exclusive fares banner should show and then maps the first
 * automatic takeover to a change. It returns the state with a LoadedFlightList tracking effect.
 * Any other search state returns the state unchanged with no effect.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.air.search.SearchFlightsManager
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.filters.Filters
import com.eldevan.air.search.filters.getActiveFiltersCount
import com.eldevan.air.search.flights.list.NGSFlightListViewModelDelegate.InnerState
import com.eldevan.instrumentation.instrumentationAddTiming
import com.eldevan.instrumentation.instrumentationApplyFrom
import com.eldevan.loadable.LoadableData
import com.eldevan.loadable.Success
import io.reactivex.schedulers.Schedulers

class ObserveFirstLoadedFlightListChange(
    private val searchState: LoadableData<SearchFlightsManager.FlightProvider.FlightSearchRunnerParams, SortedFlightsManager.FlightListResponse, Throwable>,
    private val owner: NGSFlightListViewModelDelegate,
    private val filters: Filters
) : InnerChange {
    override fun invoke(state: InnerState) = when (searchState) {
        is Success -> {

            // once the flight list is loaded, check which takeovers need to be shown:
            // frequent flyer popup, then exclusive fares banner, then the automatic takeover
            owner.frequentFlyerSettingsManager
                .shouldShowFrequentFlyerPopup
                .flatMap { frequentFlyerPopup ->
                    owner.exclusiveFaresTakeOverManager
                        .shouldShowBanner(owner.sliceDirection)
                        .flatMap { exclusiveFaresTakeover ->
                            val automaticTakeover = owner.automaticTakeoverManager
                                .getAutomaticTakeover()
                                .firstElement()
                            // UnseenTakeoverMapper receives both earlier answers and turns the
                            // takeover into a change; because of firstElement, at most one
                            // takeover change comes per pair of answers.
                            val takeoverChange = UnseenTakeoverMapper(
                                owner,
                                frequentFlyerPopup,
                                exclusiveFaresTakeover
                            )
                            automaticTakeover.map { takeoverChange(it) }
                        }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .also { owner.enqueue(it) }

            // The tracking effect is returned right away, while the takeover checks run separately
            // on the io scheduler.
            owner.withEffects(
                state,
                Effect.LoadedFlightList(
                    owner.shopFunnelContextTrackableProvider.contextTrackable,
                    searchState.data.resultsTrackingProperties,
                    getActiveFiltersCount(filters),
                    owner.showNearbyDates()
                )
                    .apply {
                        // Attaches instrumentation from the response data and a timing labelled
                        // NGSFlightListDelegate to the effect before it is returned.
                        instrumentationApplyFrom(searchState.data)
                        instrumentationAddTiming("NGSFlightListDelegate")
                    }
            )
        }
        else -> {
            // Loading or failed searches produce neither takeover checks nor a tracking effect.
            owner.asChange(state)
        }
    }
}
