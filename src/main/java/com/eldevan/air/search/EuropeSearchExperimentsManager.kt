/*
 * Declares the EuropeAndroidSearchFilters feature flag, which has only a name and uses
 * DefaultVariant.
 */
package com.eldevan.air.search

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition

interface EuropeSearchExperimentsManager {
    object EuropeAndroidSearchFilters : FeatureFlagDefinition<DefaultVariant> {
        override val name: String = "EuropeAndroidSearchFilters"
    }
}
