/*
 * Turns shared experiments into Boolean answers from the provider's current experiments, read
 * again on each property access. Every property finds a feature flag by its definition name
 * through getVariantForExperiment and then tests the matched variant. shouldResetAfterInactive is
 * true when any DefaultVariant matches. paymentsCarrotCashOnUPCHotels accepts either CarrotCash
 * variant, and shouldSkipORCScreen accepts only CarrotCashScreenSkipped.
 */
package com.eldevan.mountainview.experiments

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.SharedExperiments
import com.eldevan.experiments.UserExperiments
import com.eldevan.experiments.userExperimentProvider
import com.eldevan.mountainview.utils.Option

class SharedExperimentsImpl : SharedExperiments {

    override val shouldResetAfterInactive: Boolean
        get() = userExperimentProvider.currentValue
            .getVariantForExperiment(SharedExperiments.ResetAfterInactive, DefaultVariant.values()) {
                it.variantName
            } != null

    override val paymentsCarrotCashOnUPCHotels: Boolean
        get() = userExperimentProvider.currentValue
            .getVariantForExperiment(
                SharedExperiments.PaymentsCarrotCashOnUPCHotels,
                SharedExperiments.PaymentsCarrotCashOnUPCHotels.Variant.values()
            ) { it.variantName }
            .let {
                // A null lookup result, or any other variant of this experiment, gives false. For
                // example, a flag whose variant name matches CarrotCashScreenIncluded gives true.
                listOf(
                    SharedExperiments.PaymentsCarrotCashOnUPCHotels.Variant.CarrotCashScreenSkipped,
                    SharedExperiments.PaymentsCarrotCashOnUPCHotels.Variant.CarrotCashScreenIncluded
                ).contains(it)
            }

    /**
     * This reads the same experiment as paymentsCarrotCashOnUPCHotels, so true here always implies
     * true there.
     */
    override val shouldSkipORCScreen: Boolean
        get() = userExperimentProvider.currentValue
            .getVariantForExperiment(
                SharedExperiments.PaymentsCarrotCashOnUPCHotels,
                SharedExperiments.PaymentsCarrotCashOnUPCHotels.Variant.values()
            ) { it.variantName } ==
                SharedExperiments.PaymentsCarrotCashOnUPCHotels.Variant.CarrotCashScreenSkipped

    // Looks up the flag with the definition's name and matches its variant name against the given values.
    private fun <T> Option<UserExperiments>.getVariantForExperiment(
        definition: FeatureFlagDefinition<*>,
        values: Array<T>,
        variantName: (T) -> String?,
    ): T? {
        // Missing experiments, no flag with that name, or a null variant returns null before the
        // values are searched.
        val variant = orNull?.featureFlags
            ?.firstOrNull { it.name == definition.name }
            ?.variant
            ?: return null
        // The first value whose name equals the flag's variant wins; if none matches, the result
        // is null.
        return values.firstOrNull { variantName(it) == variant }
    }
}
