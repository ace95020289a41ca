/*
 * Answers two ad experiment questions by reading the current user experiments value from
 * userExperimentProvider and finding a feature flag by name. Each getter reads the provider again
 * on every access, so the result follows the latest value. A missing experiments value, flag or
 * variant gives false. Otherwise the flag's variant name is matched against a known set of variant
 * names.
 */
package com.eldevan.growth.ads.ui.experiments

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlag
import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.UserExperiments
import com.eldevan.experiments.userExperimentProvider
import com.eldevan.growth.ads.core.experiments.AdsExperimentManager

class AdsExperimentManagerImpl : AdsExperimentManager {

    // True when the rollout flag carries any known default variant.
    override val shouldShowAdsRunningBunny: Boolean
        get() {
            val definition: FeatureFlagDefinition<*> = AdsExperimentManager.GrowthAdsFullscreenApiRollout
            // If the provider has no current value, the getter returns false rather than throwing.
            val userExperiments: UserExperiments = userExperimentProvider.currentValue.orNull ?: return false
            val variantName = userExperiments.featureFlags
                ?.firstOrNull { flag: FeatureFlag -> flag.name == definition.name }
                ?.variant
                ?: return false
            // Matches by variant name string, so a variant name that no DefaultVariant carries
            // gives false.
            return DefaultVariant.values().any { it.variantName == variantName }
        }

    // True when the media flag carries one of its own variants.
    override val isNewMediaApiEnabled: Boolean
        get() {
            // firstOrNull means only the first flag with this name counts if names repeat.
            val variantName = userExperimentProvider.currentValue.orNull?.featureFlags
                ?.firstOrNull { it.name == AdsExperimentManager.NewMediaApi.name }
                ?.variant
                ?: return false
            return AdsExperimentManager.NewMediaApi.Variant.values().any { it.variantName == variantName }
        }
}
