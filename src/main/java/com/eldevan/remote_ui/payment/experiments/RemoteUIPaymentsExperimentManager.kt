/*
 * Decides whether the RBI info banner should be shown by checking the current user's experiment
 * assignments. It finds the flag entry whose name matches RBIInfoBanner and then maps that entry's
 * variant name onto DefaultVariant.
 */
package com.eldevan.remote_ui.payment.experiments

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlag
import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.UserExperiments
import com.eldevan.experiments.userExperimentProvider

class RemoteUIPaymentsExperimentManager {

    // True when the user is assigned any known variant of the RBI info banner flag.
    fun getShouldShowRBIInfo(): Boolean {
        val definition: FeatureFlagDefinition<DefaultVariant> = RBIInfoBanner
        // With no current experiments value, the check returns false.
        val experiments = userExperimentProvider.currentValue.orNull as UserExperiments?
        var variant: DefaultVariant? = null
        if (experiments != null) {
            val variantName = experiments.featureFlags
                ?.firstOrNull { flag: FeatureFlag -> flag.name == definition.name }
                ?.variant
            if (variantName != null) {
                // A variant name that matches no DefaultVariant value also yields false.
                variant = DefaultVariant.values().firstOrNull { it.variantName == variantName }
            }
        }
        return variant != null
    }

    /**
     * Its name must match the flag name exactly, or no flag entry is found.
     */
    object RBIInfoBanner : FeatureFlagDefinition<DefaultVariant> {
        override val name: String
            get() = "RBIInfoBanner"
    }
}
