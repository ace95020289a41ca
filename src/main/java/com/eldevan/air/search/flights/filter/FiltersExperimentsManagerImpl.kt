/*
 * Decides whether the airports filter is offered by finding the EuropeAirportsFilter flag in the
 * user's current experiments and checking that its variant name matches one of the DefaultVariant
 * values.
 */
package com.eldevan.air.search.flights.filter

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlag
import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.UserExperiments
import com.eldevan.experiments.userExperimentProvider

class FiltersExperimentsManagerImpl: FiltersExperimentsManager {
    override val isAirportsFilterAvailable: Boolean get() {
        val definition: FeatureFlagDefinition<DefaultVariant> = FiltersExperimentsManager.EuropeAirportsFilter
        // Read again on each access of the getter, so the answer follows the provider's latest
        // value; a missing value leaves experiments null and the filter unavailable.
        val experiments: UserExperiments? = userExperimentProvider.currentValue.orNull
        // The filter is available when the user has a known variant for the flag
        val variantName = experiments
            ?.featureFlags
            ?.firstOrNull { flag: FeatureFlag -> flag.name == definition.name }
            ?.variant
        val variant = variantName?.let { name ->
            DefaultVariant.values().firstOrNull { it.variantName == name }
        }
        return variant != null
    }
}
