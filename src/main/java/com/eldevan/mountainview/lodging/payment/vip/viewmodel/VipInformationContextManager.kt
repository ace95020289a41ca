/*
 * Declares the contract for sharing a VIP support selection as a stream and for checking two
 * feature flags. The nested flag definitions hold the name and variant strings that the
 * implementation matches against the user's experiment data.
 */
package com.eldevan.mountainview.lodging.payment.vip.viewmodel

import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.NamedVariant
import com.eldevan.help.vip.VipSupportState
import io.reactivex.Observable

interface VipInformationContextManager {

    /**
     * Stream of the current support state, which setVipSupportState pushes new values into.
     */
    val vipSupportState: Observable<VipSupportState>
    fun isVipMerchandisingV2Enabled(): Boolean
    fun isVipOptInV2Enabled(): Boolean
    fun setVipSupportState(vipSupportState: VipSupportState)

    object HotelsVipMerchandising : FeatureFlagDefinition<HotelsVipMerchandising.Variant> {
        override val name: String = "HotelsVipMerchandising"

        // Each variantName must equal the string found in the experiment data exactly, since
        // lookup compares strings.
        enum class Variant(override val variantName: String) : NamedVariant {
            StandaloneVipUpsellPageV1("StandaloneVipUpsellPageV1")
        }
    }

    object VipSupportOptInV2 : FeatureFlagDefinition<VipSupportOptInV2.Variant> {
        override val name: String = "VipSupportOptInV2"

        enum class Variant(override val variantName: String) : NamedVariant {
            BasicSupportNoForcedChoice("BasicSupportNoForcedChoice"),
            NoSupportTierForcedChoice("NoSupportTierForcedChoice")
        }
    }
}
