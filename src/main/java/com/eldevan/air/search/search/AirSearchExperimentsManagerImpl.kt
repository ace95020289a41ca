package com.eldevan.air.search.search

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlag
import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.UserExperiments
import com.eldevan.experiments.getUserExperimentProvider

class AirSearchExperimentsManagerImpl : AirSearchExperimentsManager {

    override fun isSubscriptionForecastRedesignAvailable(): Boolean {
        // Every check here is true for any recognised variant, not for one particular variant.
        return getVariant(SubscriptionForecastRedesign) != null
    }

    override fun isApacShelving(): Boolean {
        return getVariant(NGSApacShelving) != null
    }

    override fun isRecentSearchConsolidationAvailable(): Boolean {
        return getVariant(RecentSearchConsolidation) != null
    }

    override fun isSessionBasedFilterAvailable(): Boolean {
        return getVariant(FlightSearchSessionBasedFilter) != null
    }

    override fun isAirAirlinesFilterRequireAll(): Boolean {
        return getVariant(AirAirlinesFilterRequireAll) != null
    }

    override fun getShowIncrementalInboundPrice(): Boolean {
        return getVariant(ShowIncrementalInboundPrice) != null
    }

    override fun getIgnoreAirSearchToggleFiltersPersistence(): Boolean {
        return getVariant(IgnoreAirSearchToggleFiltersPersistence) != null
    }

    override fun getShowMoreFlights(): Boolean {
        return getVariant(FlightsShowMoreFlight) != null
    }
    override fun getEuropeAirRemoveDuplicateFlight(): Boolean {
        return getVariant(EuropeAirRemoveDuplicateFlight) != null
    }

    /** Looks up the current user's variant of [definition] and maps it to a known [DefaultVariant]. */
    private fun getVariant(definition: FeatureFlagDefinition): DefaultVariant? {
        // If experiments have not loaded yet, this returns null, so every flag reads as off until
        // a value is available.
        val userExperiments: UserExperiments = getUserExperimentProvider().currentValue.orNull ?: return null
        val variantName = userExperiments.featureFlags
            ?.firstOrNull { flag: FeatureFlag -> flag.name == definition.name }
            ?.variant
            ?: return null
        // A variant name that matches no DefaultVariant yields null, so an unrecognised variant
        // counts as off.
        return DefaultVariant.values().firstOrNull { it.variantName == variantName }
    }
}
