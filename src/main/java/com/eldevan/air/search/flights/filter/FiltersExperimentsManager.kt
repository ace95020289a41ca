/*
 * Reports whether the airports filter is available and defines the EuropeAirportsFilter feature
 * flag with default variants.
 */
package com.eldevan.air.search.flights.filter

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition

interface FiltersExperimentsManager {
    val isAirportsFilterAvailable: Boolean

    object EuropeAirportsFilter : FeatureFlagDefinition<DefaultVariant> {
        override val name: String = "EuropeAirportsFilter"
    }
}
