/*
 * Resolves the DefaultVariant assigned to the user for the team buy booking flag: the flag is
 * picked by name from the user's feature flags, and its variant string is matched to
 * DefaultVariant.variantName.
 */
package com.eldevan.mountainview.experiments

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.UserExperiments
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager.HMPTeamBuyBookingV3
import com.eldevan.mountainview.utils.Option

/** Resolves the user's team buy booking variant from their feature flags. */
class ActiveTeamBuyVariantLookup(
    v: HMPTeamBuyBookingV3
) : (Option<UserExperiments>) -> com.eldevan.utils.Option<DefaultVariant> {

    /**
     * Only the definition's name is read, to pick the flag; nothing else on the definition affects
     * the result.
     */
    private val definition: FeatureFlagDefinition<*> = v
    override fun invoke(option: Option<UserExperiments>): com.eldevan.utils.Option<DefaultVariant> {

        val variantName = option.orNull?.featureFlags
            ?.firstOrNull { it.name == definition.name }
            ?.variant

        val variantOrNull = variantName
            ?.let { name -> DefaultVariant.values().find { it.variantName == name } }

        return if (variantOrNull != null) com.eldevan.utils.Option(variantOrNull) else com.eldevan.utils.Option.none
    }
}
