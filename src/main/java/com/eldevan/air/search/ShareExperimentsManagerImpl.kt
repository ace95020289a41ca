/*
 * Reads the gifting entry flag from the current user experiments each time the property is
 * accessed.
 */
package com.eldevan.air.search

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.UserExperiments
import com.eldevan.experiments.userExperimentProvider

class ShareExperimentsManagerImpl : ShareExperimentsManager {

    override val showGrowthGiftingAirTripSummaryEntry: Boolean
        get() {
            val definition: FeatureFlagDefinition<DefaultVariant> =
                ShareExperimentsManager.GrowthGiftingAirTripSummaryEntry
            // When no experiments value exists or the flag is absent, the chain short-circuits to
            // null and the entry stays hidden.
            val userExperiments = userExperimentProvider.currentValue.orNull as UserExperiments?
            // The flag is on when its variant name matches a known variant
            val variantName = userExperiments?.featureFlags?.firstOrNull { it.name == definition.name }?.variant
            // Any known variant counts as on, whichever one it is.
            val variant = variantName?.let { name -> DefaultVariant.values().firstOrNull { it.variantName == name } }
            return variant != null
        }
}
