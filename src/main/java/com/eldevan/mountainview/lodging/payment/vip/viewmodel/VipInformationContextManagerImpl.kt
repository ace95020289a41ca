/*
 * Implements the manager by passing support state through to the provider and by reading the
 * current user experiments for the flag checks. Both flag methods find the flag by name and turn
 * its variant string into an enum value. They return false when the experiments, the flag or a
 * matching variant is absent.
 */
package com.eldevan.mountainview.lodging.payment.vip.viewmodel

import com.eldevan.experiments.UserExperiments
import com.eldevan.experiments.userExperimentProvider
import com.eldevan.help.vip.VipSupportState
import io.reactivex.Observable

class VipInformationContextManagerImpl(private val provider: VipInformationContextProvider) :
    VipInformationContextManager {

    /**
     * This is the provider's own stream, so a value set through either the manager or the provider
     * reaches every subscriber.
     */
    override val vipSupportState: Observable<VipSupportState> = provider.vipSupportState

    override fun isVipMerchandisingV2Enabled(): Boolean {
        // An absent current value becomes null here, and the method then returns false.
        val userExperiments = userExperimentProvider.currentValue.orNull as UserExperiments?
        // Look up the flag by name, then map its variant name back to a known variant
        val variant = userExperiments?.featureFlags
            ?.firstOrNull { flag -> flag.name == VipInformationContextManager.HotelsVipMerchandising.name }
            ?.variant
            ?.let { selectedVariantName ->
                VipInformationContextManager.HotelsVipMerchandising.Variant.values().firstOrNull { variant ->
                    variant.variantName == selectedVariantName
                }
            }

        // Only StandaloneVipUpsellPageV1 gives true; a variant name outside the enum maps to null
        // and gives false.
        return variant != null && variant == VipInformationContextManager.HotelsVipMerchandising.Variant.StandaloneVipUpsellPageV1
    }

    override fun isVipOptInV2Enabled(): Boolean {
        val userExperiments = userExperimentProvider.currentValue.orNull as UserExperiments?
        // Any known variant of the flag enables the feature
        val variant = userExperiments?.featureFlags
            ?.firstOrNull { flag -> flag.name == VipInformationContextManager.VipSupportOptInV2.name }
            ?.variant
            ?.let { selectedVariantName ->
                VipInformationContextManager.VipSupportOptInV2.Variant.values().firstOrNull { variant ->
                    variant.variantName == selectedVariantName
                }
            }

        // Either known variant gives true; an unknown variant name gives false.
        return variant != null
    }

    override fun setVipSupportState(vipSupportState: VipSupportState) {
        provider.setVipSupportState(vipSupportState)
    }
}
