/*
 * Maps a user's experiment assignments to a price freeze awareness Variant by matching the
 * awareness definition's name against the user's feature flags, then matching that flag's variant
 * string against Variant.variantName. Instances keep no state between calls.
 */
package com.eldevan.mountainview.experiments

import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.UserExperiments
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager.LodgingPriceFreezeAwareness
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager.LodgingPriceFreezeAwareness.Variant
import com.eldevan.mountainview.utils.Option

/** Resolves the user's price freeze awareness variant from their feature flags. */
class ActiveAwarenessVariantLookup(
    awareness: LodgingPriceFreezeAwareness
) : (Option<UserExperiments>) -> com.eldevan.utils.Option<Variant> {

    private val definition: FeatureFlagDefinition<*> = awareness
    override fun invoke(option: Option<UserExperiments>): com.eldevan.utils.Option<Variant> {

        // If several flags share the definition's name, only the first one counts; a null user or
        // no matching flag leaves variantName null.
        val variantName = option.orNull?.featureFlags
            ?.firstOrNull { it.name == definition.name }
            ?.variant

        val variantOrNull = variantName
            ?.let { name -> Variant.values().find { it.variantName == name } }

        return if (variantOrNull != null) com.eldevan.utils.Option(variantOrNull) else com.eldevan.utils.Option.none
    }
}
