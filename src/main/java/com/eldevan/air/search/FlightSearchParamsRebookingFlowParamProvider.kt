/*
 * Turns the flight search params stream into a rebooking-flow stream. Each emitted params object
 * becomes its rebooking flow wrapped in Option, or Option.none when that flow is null.
 */
package com.eldevan.air.search

import com.eldevan.air.models.RebookingFlow
import com.eldevan.utils.Option

import io.reactivex.Observable

internal class FlightSearchParamsRebookingFlowParamProvider(
    private val flightSearchParamsProvider: FlightSearchParamsProvider
) : RebookingFlowParamProvider {
    override fun getRebookingFlow(): Observable<Option<RebookingFlow>> =
        flightSearchParamsProvider.getFlightSearchParams().map {
            it.rebookingFlow?.let { flow -> Option(flow) } ?: Option.none
        }
}
