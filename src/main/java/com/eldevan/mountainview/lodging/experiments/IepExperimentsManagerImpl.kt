/*
 * Reads the traveler-name-validation flag from the current user's experiment state. The flag
 * counts as on only when it is present and its variant name matches a DefaultVariant value.
 */
package com.eldevan.mountainview.lodging.experiments

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.userExperimentProvider

class IepExperimentsManagerImpl : IepExperimentsManager{

    /**
     * The getter computes the value again on every read from the provider's current value, so
     * nothing is cached.
     */
    override val iepEnableTravelerNameValidation: Boolean
        get() = with(IepExperimentsManager.IepEnableTravelerNameValidation) {
            // Look up the flag's variant name, then resolve it to a known DefaultVariant
            val variantName = userExperimentProvider.currentValue.orNull
                ?.featureFlags
                ?.firstOrNull { it.name == name }
                ?.variant
            val variant = variantName?.let { flagVariant ->
                DefaultVariant.values().firstOrNull { it.variantName == flagVariant }
            }
            // A missing experiment state, a missing flag or an unknown variant name all give
            // false. Which DefaultVariant matched does not matter.
            variant != null
        }
}
