/*
 * Tells whether each air-search feature flag applies to the current user, with every Boolean
 * property delegating to getVariant. A property is true when the user's experiments hold a flag
 * with the definition's name whose variant name matches any DefaultVariant entry, whichever entry
 * that is. Nothing is cached, so each read queries the user experiment provider again.
 */
package com.eldevan.air.search.search

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlag
import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.UserExperiments
import com.eldevan.experiments.getUserExperimentProvider
import com.eldevan.air.search.search.AirSearchExperimentsManager.*

class AirSearchExperimentsManagerImpl : AirSearchExperimentsManager {

    override val isSubscriptionForecastRedesignAvailable: Boolean
        get() {
            return getVariant(SubscriptionForecastRedesign) != null
        }

    override val isApacShelving: Boolean
        get() {
            return getVariant(NGSApacShelving) != null
        }

    override val isRecentSearchConsolidationAvailable: Boolean
        get() {
            return getVariant(RecentSearchConsolidation) != null
        }

    override val isSessionBasedFilterAvailable: Boolean
        get() {
            return getVariant(FlightSearchSessionBasedFilter) != null
        }

    override val isAirAirlinesFilterRequireAll: Boolean
        get() {
            return getVariant(AirAirlinesFilterRequireAll) != null
        }

    override val showIncrementalInboundPrice: Boolean
        get() {
            return getVariant(ShowIncrementalInboundPrice) != null
        }

    override val ignoreAirSearchToggleFiltersPersistence: Boolean
        get() {
            return getVariant(IgnoreAirSearchToggleFiltersPersistence) != null
        }

    override val showMoreFlights: Boolean
        get() {
            return getVariant(FlightsShowMoreFlight) != null
        }
    override val europeAirRemoveDuplicateFlight: Boolean
        get() {
            return getVariant(EuropeAirRemoveDuplicateFlight) != null
        }

    /** Looks up the current user's variant of [definition] and maps it to a known [DefaultVariant]. */
    private fun getVariant(definition: FeatureFlagDefinition<DefaultVariant>): DefaultVariant? {
        // Returns null, so the flag reads as off, when the provider has no current experiments.
        val userExperiments: UserExperiments = getUserExperimentProvider().currentValue.orNull ?: return null
        // A null flag list, no flag with this name, or a null variant also end in null; if names
        // repeat, the first match wins.
        val variantName = userExperiments.featureFlags
            ?.firstOrNull { flag: FeatureFlag -> flag.name == definition.name }
            ?.variant
            ?: return null
        // A variant name matching no DefaultVariant entry gives null, so unknown variants count as
        // off.
        return DefaultVariant.values().firstOrNull { it.variantName == variantName }
    }
}
