/*
 * Declares the read-only switches that air search code reads as Booleans, along with one
 * FeatureFlagDefinition object per switch. Each object is typed with DefaultVariant and exposes
 * only the flag's name string. The interface holds nine properties and nine definitions, but it
 * does not itself link any property to a definition.
 */
package com.eldevan.air.search.search

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition

interface AirSearchExperimentsManager {
    val showMoreFlights: Boolean
    val isAirAirlinesFilterRequireAll: Boolean
    val isSessionBasedFilterAvailable: Boolean
    val ignoreAirSearchToggleFiltersPersistence: Boolean
    val isApacShelving: Boolean
    val europeAirRemoveDuplicateFlight: Boolean
    val isRecentSearchConsolidationAvailable: Boolean
    val showIncrementalInboundPrice: Boolean
    val isSubscriptionForecastRedesignAvailable: Boolean


    /**
     * The name string, not the object's identifier, is what the definition exposes; here the two
     * differ, as they also do for FlightSearchSessionBasedFilter.
     */
    object FlightsShowMoreFlight : FeatureFlagDefinition<DefaultVariant> {
        override val name: String
            get() = "show_me_more_flights"
    }
    object AirAirlinesFilterRequireAll : FeatureFlagDefinition<DefaultVariant> {
        override val name: String
            get() = "AirAirlinesFilterRequireAll"
    }

    object FlightSearchSessionBasedFilter : FeatureFlagDefinition<DefaultVariant> {
        override val name: String
            get() = "flightSearchSessionBasedFilters_android"
    }
    object IgnoreAirSearchToggleFiltersPersistence : FeatureFlagDefinition<DefaultVariant> {
        override val name: String get() = "IgnoreAirSearchToggleFiltersPersistence"
    }
    /**
     * A stored name like this one and the get() form used above both return a fixed string, so the
     * two styles behave the same.
     */
    object NGSApacShelving : FeatureFlagDefinition<DefaultVariant> {
        override val name = "NGSApacShelving"
    }
    object EuropeAirRemoveDuplicateFlight : FeatureFlagDefinition<DefaultVariant> {
        override val name = "EuropeAirRemoveDuplicateFlight"
    }
    object RecentSearchConsolidation : FeatureFlagDefinition<DefaultVariant> {
        override val name = "RecentSearchConsolidation"
    }
    object ShowIncrementalInboundPrice : FeatureFlagDefinition<DefaultVariant> {
        override val name = "ShowIncrementalInboundPrice"
    }


    object SubscriptionForecastRedesign : FeatureFlagDefinition<DefaultVariant> {
        override val name = "SubscriptionForecastRedesign"
    }
}
