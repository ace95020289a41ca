/*
 * Turns a user's experiment assignments into the DefaultVariant of the price freeze override flag,
 * found first by flag name and then by variant string; a missing user, a missing flag or an
 * unknown variant name each yield an empty Option.
 */
package com.eldevan.mountainview.experiments

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.UserExperiments
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager.LodgingPriceFreezeOverride
import com.eldevan.mountainview.utils.Option

/** Resolves the user's price freeze override variant from their feature flags. */
class ActiveOverrideVariantLookup(
    priceFreezeOverride: LodgingPriceFreezeOverride
) : (Option<UserExperiments>) -> com.eldevan.utils.Option<DefaultVariant> {

    private val definition: FeatureFlagDefinition<*> = priceFreezeOverride
    override fun invoke(option: Option<UserExperiments>): com.eldevan.utils.Option<DefaultVariant> {

        val variantName = option.orNull?.featureFlags
            ?.firstOrNull { it.name == definition.name }
            ?.variant

        // The comparison is an exact string match, so a flag variant that differs only in letter
        // case from every DefaultVariant.variantName gives none.
        val variantOrNull = variantName
            ?.let { name -> DefaultVariant.values().find { it.variantName == name } }

        return if (variantOrNull != null) com.eldevan.utils.Option(variantOrNull) else com.eldevan.utils.Option.none
    }
}
