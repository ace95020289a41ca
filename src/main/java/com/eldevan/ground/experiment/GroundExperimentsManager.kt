/*
 * Declares a yes/no check for recent-search consolidation and the DefaultVariant feature-flag
 * definition that supplies that flag's name.
 */
package com.eldevan.ground.experiment

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition

interface GroundExperimentsManager {

    fun isRecentSearchConsolidationEnabled(): Boolean

    object RecentSearchConsolidation : FeatureFlagDefinition<DefaultVariant> {

        override val name: String = "RecentSearchConsolidation"
    }
}
