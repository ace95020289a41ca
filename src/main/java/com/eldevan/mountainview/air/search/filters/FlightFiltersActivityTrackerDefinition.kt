/*
 * Koin definition that creates a FlightFiltersActivityTrackerImpl around a ForwardTrackingTracker
 * resolved from the same scope.
 */
package com.eldevan.mountainview.air.search.filters

import com.eldevan.mountainview.flight.search.FlightFiltersActivityTrackerImpl
import com.eldevan.tracking.forward.ForwardTrackingTracker

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

// FlightFiltersActivityTrackerDefinition
object FlightFiltersActivityTrackerDefinition :
   Function2<Scope, DefinitionParameters, FlightFiltersActivityTrackerImpl>
{
   override operator fun invoke(scope: Scope,
                                parameters: DefinitionParameters): FlightFiltersActivityTrackerImpl
   {
      // The caller's definition parameters are passed on unchanged to the tracker's own
      // definition.
      val tracker: ForwardTrackingTracker = scope.get(parameters = { parameters })
      // The second constructor argument is always false here.
      return FlightFiltersActivityTrackerImpl(tracker, false)
   }
}
