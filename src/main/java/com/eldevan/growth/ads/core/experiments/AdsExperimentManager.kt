/*
 * Declares the ads experiment flag definitions and the boolean settings that ads code reads.
 * NewMediaApi has a two-value variant enum, while GrowthAdsFullscreenApiRollout uses
 * DefaultVariant. Implementations supply the values of the two properties.
 */
package com.eldevan.growth.ads.core.experiments

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.NamedVariant

interface AdsExperimentManager {
    object NewMediaApi : FeatureFlagDefinition<NewMediaApi.Variant> {
        override val name = "NewMediaApi"

        enum class Variant: NamedVariant {
            Available, Debug;
            /**
             * Uses the enum constant's own name, so Debug reports "Debug".
             */
            override val variantName = name
        }
    }

    object GrowthAdsFullscreenApiRollout : FeatureFlagDefinition<DefaultVariant> {
        override val name = "GrowthAdsFullscreenApiRollout"
    }

    val shouldShowAdsRunningBunny: Boolean

    val isNewMediaApiEnabled: Boolean
}
