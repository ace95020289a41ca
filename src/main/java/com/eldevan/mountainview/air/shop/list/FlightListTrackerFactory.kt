/*
 * Builds a FlightListTracker for the flight list activity from three sources: the activity in the
 * definition parameters, the current flight search's route, dates, trip filter and passengers, and
 * the screen params' outbound fare id.
 */
package com.eldevan.mountainview.air.shop.list

import com.eldevan.air.search.FlightSearchParamsProvider
import com.eldevan.air.search.flights.list.NGSFlightListActivity
import com.eldevan.air.search.models.toSlicePart
import com.eldevan.logger.Logger
import com.eldevan.mountainview.air.search.FlightListTracker

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

object FlightListTrackerFactory: Function2<Scope, DefinitionParameters, Any> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FlightListTracker {
        // The first definition parameter must be the activity.
        val activity = parameters.get<NGSFlightListActivity>(0)
        val flightSearchParams = scope.get<FlightSearchParamsProvider>().flightSearchParams
        // Both lookups take the activity as their definition parameter.
        val params = scope.get<NGSFlightListActivityParams> { parametersOf(activity) }
        val analyticsTracker = scope.get<Logger> { parametersOf(activity) }
        // The slice part is derived from the travel dates and the outbound fare id.
        return FlightListTracker(
            scope.get(),
            activity,
            FlightListTracker.RouteTrackable.OWRTRoute(flightSearchParams.route),
            flightSearchParams.travelDates,
            flightSearchParams.tripFilter,
            flightSearchParams.travelDates.toSlicePart(params.outboundFareId),
            flightSearchParams.passengers,
            analyticsTracker
        )
    }

}
