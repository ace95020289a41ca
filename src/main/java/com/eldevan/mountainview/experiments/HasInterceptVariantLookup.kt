/*
 * Resolves the cart-abandon intercept Variant a user is assigned: the user's feature flags are
 * searched for the intercept definition's name, and that flag's variant string is mapped to the
 * Variant with the same variantName.
 */
package com.eldevan.mountainview.experiments

import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.UserExperiments
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager.LodgingPriceFreezeCartAbandonIntercept
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager.LodgingPriceFreezeCartAbandonIntercept.Variant
import com.eldevan.mountainview.utils.Option

/** Resolves the user's cart-abandon intercept variant from their feature flags. */
class HasInterceptVariantLookup(intercept: LodgingPriceFreezeCartAbandonIntercept) :
    (Option<UserExperiments>) -> com.eldevan.utils.Option<Variant> {

    private val definition: FeatureFlagDefinition<*> = intercept
    override fun invoke(option: Option<UserExperiments>): com.eldevan.utils.Option<Variant> {

        val variantName = option.orNull?.featureFlags
            ?.firstOrNull { it.name == definition.name }
            ?.variant

        val variantOrNull = variantName
            ?.let { name -> Variant.values().find { it.variantName == name } }

        // Only a non-null result is wrapped, so callers get an empty Option for every failure and
        // cannot tell a missing user, a missing flag and an unknown variant name apart.
        return if (variantOrNull != null) com.eldevan.utils.Option(variantOrNull) else com.eldevan.utils.Option.none
    }
}
