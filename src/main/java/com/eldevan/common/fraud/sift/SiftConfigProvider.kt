/*
 * Chooses between the global and APAC Sift configurations from the current user's SiftApac feature
 * flag, recomputing the choice on every read of activeConfig.
 */
package com.eldevan.common.fraud.sift

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.UserExperiments
import com.eldevan.experiments.getUserExperimentProvider

class SiftConfigProvider(
    val globalConfig: SiftConfiguration,
    val apacConfig: SiftConfiguration,
    val fraudExperimentManager: FraudExperimentManager
) {
    val activeConfig: SiftConfiguration
        get() {
            val definition: FeatureFlagDefinition<DefaultVariant> = FraudExperimentManager.SiftApac
            // When this is null, the chain below yields null and globalConfig is returned.
            val userExperiments: UserExperiments? = getUserExperimentProvider().currentValue.orNull
            // any known variant of the flag selects the APAC configuration
            val variant = userExperiments?.featureFlags
                ?.firstOrNull { it.name == definition.name }
                ?.variant
                ?.let { variantName -> DefaultVariant.values().firstOrNull { it.variantName == variantName } }
            // For example, a flag whose variant name matches a DefaultVariant selects apacConfig,
            // while an unknown variant name or a missing flag selects globalConfig.
            return if (variant != null) apacConfig else globalConfig
        }

}
