/*
 * Reports whether the recent search consolidation experiment applies to the current user by
 * looking up the assigned variant name and checking it against DefaultVariant, re-reading the
 * provider on each call.
 */
package com.eldevan.mountainview.experiments

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.getUserExperimentProvider
import com.eldevan.ground.experiment.GroundExperimentsManager

/** Name of the variant the current user is assigned for [definition], or null if none. */
private fun currentVariantName(definition: FeatureFlagDefinition<*>): String? =
    getUserExperimentProvider().currentValue.orNull
        ?.featureFlags
        ?.firstOrNull { it.name == definition.name }
        ?.variant

class GroundExperimentsManagerImpl : GroundExperimentsManager {
    /**
     * Any DefaultVariant match returns true; no experiment value, no flag of that name or an
     * unknown name returns false.
     */
    override fun isRecentSearchConsolidationEnabled(): Boolean =
        currentVariantName(GroundExperimentsManager.RecentSearchConsolidation)?.let { name ->
            DefaultVariant.values().firstOrNull { it.variantName == name }
        } != null
}
