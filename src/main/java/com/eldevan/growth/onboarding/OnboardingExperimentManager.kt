/*
 * Declares two onboarding checks that an implementation must answer, together with two feature
 * flag definitions, each identified by its name string.
 */
package com.eldevan.growth.onboarding

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.NamedVariant

/**
 * Exposes the onboarding experiment checks and their feature flag definitions.
 */
interface OnboardingExperimentManager {

    fun isUserActivatedForSocialOnboarding(): Boolean
    fun isSubscriptionRemoteUIAvailable(): Boolean

    //region FeatureFlag Definitions

    object GrowthSocialOnboarding : FeatureFlagDefinition<DefaultVariant> {
        override val name: String = "GrowthSocialOnboarding"
    }

    /**
     * Unlike GrowthSocialOnboarding, this flag uses its own Variant enum rather than
     * DefaultVariant.
     */
    object ConsumerTravelOnboarding : FeatureFlagDefinition<ConsumerTravelOnboarding.Variant> {
        override val name: String = "ConsumerTravelOnboarding"

        /**
         * Each variantName is passed in explicitly; the single constant's name string matches the
         * constant name.
         */
        enum class Variant(override val variantName: String) : NamedVariant {
            SubscriptionFocus("SubscriptionFocus")
        }
    }

    //endregion
}
