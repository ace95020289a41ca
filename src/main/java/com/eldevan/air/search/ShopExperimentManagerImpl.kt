/*
 * Answers the strikethrough check by reading the current user's feature flags.
 */
package com.eldevan.air.search

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.getUserExperimentProvider

class ShopExperimentManagerImpl : ShopExperimentManager {
    override fun isStrikeThroughDisabled(): Boolean {
        val definition = ShopExperimentManager.GrowthRemoveAirStrikethrough
        val maybeVariantName = getUserExperimentProvider().currentValue.orNull
                ?.featureFlags?.find { it.name == definition.name }?.variant

        // True only if the flag is found and its variant name matches some DefaultVariant; no
        // current value, no flag, or an unknown variant name all give false.
        return maybeVariantName?.let { variantName ->
            DefaultVariant.values().find { it.variantName == variantName }
        } != null
    }
}
