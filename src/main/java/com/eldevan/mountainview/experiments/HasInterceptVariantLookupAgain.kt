/*
 * Resolves the cart-abandon intercept Variant with the same steps as HasInterceptVariantLookup:
 * the flag is found by the definition's name, then the Variant by variantName, and an empty Option
 * results when either step finds nothing.
 */
package com.eldevan.mountainview.experiments

import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.UserExperiments
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager.LodgingPriceFreezeCartAbandonIntercept
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager.LodgingPriceFreezeCartAbandonIntercept.Variant
import com.eldevan.mountainview.utils.Option

/** Resolves the user's cart-abandon intercept variant from their feature flags. */
class HasInterceptVariantLookupAgain(
    intercept: LodgingPriceFreezeCartAbandonIntercept
) :
    (Option<UserExperiments>) -> com.eldevan.utils.Option<Variant> {

    private val definition: FeatureFlagDefinition<*> = intercept
    override fun invoke(option: Option<UserExperiments>): com.eldevan.utils.Option<Variant> {

        // For a user whose flags include the intercept name with a variant string that no Variant
        // uses, this chain yields a string, but the next step yields null.
        val variantName = option.orNull?.featureFlags
            ?.firstOrNull { it.name == definition.name }
            ?.variant

        val variantOrNull = variantName
            ?.let { name -> Variant.values().find { it.variantName == name } }

        // The result is a com.eldevan.utils.Option, not the input's Option type.
        return if (variantOrNull != null) com.eldevan.utils.Option(variantOrNull) else com.eldevan.utils.Option.none
    }
}
