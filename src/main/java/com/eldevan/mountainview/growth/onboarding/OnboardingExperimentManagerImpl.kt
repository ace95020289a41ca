/*
 * Answers two onboarding checks from the current user experiment snapshot: whether the
 * subscription remote UI applies and whether social onboarding is active. Both methods take the
 * same path: find the feature flag whose name matches the experiment, read its variant string, and
 * map that string to an enum constant by variantName.
 */
package com.eldevan.mountainview.growth.onboarding

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.userExperimentProvider
import com.eldevan.growth.onboarding.OnboardingExperimentManager
import com.eldevan.growth.onboarding.OnboardingExperimentManager.ConsumerTravelOnboarding
import com.eldevan.growth.onboarding.OnboardingExperimentManager.GrowthSocialOnboarding

class OnboardingExperimentManagerImpl : OnboardingExperimentManager {

    override fun isSubscriptionRemoteUIAvailable(): Boolean {
        // Variant whose name matches the user's feature flag, if any
        val enabledVariant: ConsumerTravelOnboarding.Variant? = userExperimentProvider.currentValue.orNull?.let { experiments ->
            val variantName = experiments.featureFlags
                ?.firstOrNull { it.name == ConsumerTravelOnboarding.name }
                ?.variant
            // A variant string that matches no constant's variantName gives null here, just as a
            // missing snapshot or flag does.
            variantName?.let { name ->
                ConsumerTravelOnboarding.Variant.values().firstOrNull { it.variantName == name }
            }
        }

        // True only for the SubscriptionFocus variant; any other known variant or any null result
        // gives false.
        return enabledVariant != null && enabledVariant == ConsumerTravelOnboarding.Variant.SubscriptionFocus
    }

    /**
     * User is activated for social onboarding when any variant is assigned.
     */
    override fun isUserActivatedForSocialOnboarding(): Boolean {
        val socialVariant: DefaultVariant? = userExperimentProvider.currentValue.orNull?.let { experiments ->
            val variantName = experiments.featureFlags
                ?.firstOrNull { it.name == GrowthSocialOnboarding.name }
                ?.variant
            variantName?.let { name ->
                DefaultVariant.values().firstOrNull { it.variantName == name }
            }
        }
        // Any recognised DefaultVariant counts as activated, whichever one it is.
        return socialVariant != null
    }
}
