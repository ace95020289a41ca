/*
 * Decides whether to show the exclusive-fares takeover for a slice direction. It waits briefly,
 * reads the outbound filters, then fetches the recommended-sorted outbound flight list. The banner
 * is shown only when that response carries virtual interline data. Every call is first gated by an
 * experiment flag and by a counter capped at limitShowings. The counter is bumped inside the
 * stream, so it changes only when a subscriber receives a positive result.
 */
package com.eldevan.air.vi.exclusivefares

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.search.SortedFlightsManager
import com.eldevan.air.search.ViExperimentsManager
import com.eldevan.air.search.filters.Filters
import com.eldevan.air.search.filters.FlightFiltersManager
import com.eldevan.loadable.Success
import com.eldevan.logger.Logger
import com.eldevan.logger.getLogger

import io.reactivex.Maybe
import io.reactivex.rxkotlin.ofType
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class ExclusiveFaresTakeOverManagerImpl(
    private val sortedFlightsManager: SortedFlightsManager,
    private val flightFiltersManager: FlightFiltersManager,
    private val viExperimentsManager: ViExperimentsManager,
    private val limitShowings : Int
) : ExclusiveFaresTakeOverManager {

    private val logger: Logger by lazy { getLogger(ExclusiveFaresTakeOverManagerImpl::class.java.simpleName) }

    /**
     * Counts positive results delivered to subscribers, and is compared against limitShowings
     * before any work starts.
     */
    private var timesShown = 0;

    /**
     * The shared "do not show" answer, with no data, returned for the Return slice and whenever
     * the gate is closed.
     */
    val emptyResult = Maybe.just(ExclusiveFaresTakeOverManager.ExclusiveFaresTakeOver(false, null))

    override fun shouldShowBanner(sliceDirection: SliceDirection): Maybe<ExclusiveFaresTakeOverManager.ExclusiveFaresTakeOver> {
        logger.d("Checking if should show exclusive fares takeover. Times shown: $timesShown")
        // Example: with limitShowings = 2, after two positive results every later call returns
        // emptyResult without touching filters or flights.
        if (!viExperimentsManager.isExclusiveFaresTakeoverAvailable() || timesShown >= limitShowings) {
            return emptyResult
        }
        return when (sliceDirection) {
            SliceDirection.Outbound -> {
                // Nothing runs until the returned Maybe is subscribed, and the 200 ms delay comes
                // before the filter lookup.
                val result = Maybe.just(true)
                    .delay(200, TimeUnit.MILLISECONDS)
                    .flatMapObservable {
                        flightFiltersManager.getFilters(sliceDirection)
                            .ofType<Success<*, Filters>>()
                    }
                    .filter {
                        // Only Success filter emissions with the exclusive-fares filter cleared
                        // pass on, so the check runs against the unrestricted outbound list.
                        it.data.onlyExclusiveFares == null
                    }.flatMapMaybe {
                        sortedFlightsManager.getSortedOutboundFlightsList(
                            SortedFlightsManager.Sort.Recommended,
                            it.data,
                            false
                        ).ofType<Success<*, SortedFlightsManager.FlightListResponse>>()
                            .firstElement()
                    }.firstElement()
                    .map {
                        // Only the first qualifying flight list is used, and shouldShow is true
                        // exactly when it has virtual interline data, which travels with the
                        // result.
                        val virtualInterlineData = it.data.virtualInterlineData
                        (virtualInterlineData != null).apply {
                            if (this) {
                                // Counted only on a positive result, so responses without the data
                                // do not use up the limit.
                                timesShown += 1
                            }
                        }.let { shouldShow ->
                            ExclusiveFaresTakeOverManager.ExclusiveFaresTakeOver(shouldShow, virtualInterlineData)
                        }
                    }
                    .subscribeOn(Schedulers.computation())
                    .observeOn(Schedulers.computation())
                result
            }
            // The return slice never shows the takeover.
            SliceDirection.Return -> emptyResult
        }
    }
}
