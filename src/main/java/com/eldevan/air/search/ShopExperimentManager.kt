/*
 * Declares a single experiment check and the feature flag definition that the check looks up by
 * its name string.
 */
package com.eldevan.air.search

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition

interface ShopExperimentManager {

    fun isStrikeThroughDisabled(): Boolean

    object GrowthRemoveAirStrikethrough : FeatureFlagDefinition<DefaultVariant> {
        override val name: String = "GrowthRemoveAirStrikethrough"
    }
}
