/*
 * Reads the current user's assigned variant name for a flag definition and matches it against
 * known enum entries to answer VIP merchandising and gift-card settings checks. Each getter
 * re-reads the experiment provider on every access, so nothing is cached and results follow
 * assignment changes.
 */
package com.eldevan.mountainview.experiments

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.getUserExperimentProvider
import com.eldevan.help.vip.VipExperimentManager

/** Name of the variant the current user is assigned for [definition], or null if none. */
private fun currentVariantName(definition: FeatureFlagDefinition<*>): String? =
    getUserExperimentProvider().currentValue.orNull
        ?.featureFlags
        ?.firstOrNull { it.name == definition.name }
        ?.variant

internal class ExperimentsHelperImpl : ExperimentsHelper, VipExperimentManager {
    /**
     * True only for ItineraryPopUp; an absent assignment or an unrecognised name maps to null and
     * yields false.
     */
    override val showVipOnConfirmItinerary: Boolean
        get() = vipMerchandisingVariant() == VipExperimentManager.VipMerchandisingV2.Variant.ItineraryPopUp

    override val showVipOnFareDetails: Boolean
        get() = vipMerchandisingVariant() == VipExperimentManager.VipMerchandisingV2.Variant.FareDetailsToggle

    override val showVipOnReviewDetails: Boolean
        get() = vipMerchandisingVariant() == VipExperimentManager.VipMerchandisingV2.Variant.ReviewDetailsToggle

    /**
     * True when the variant is any one of the three checked by the properties above.
     */
    override fun isVipMerchandisingV2Available(): Boolean =
        vipMerchandisingVariant() in listOf(VipExperimentManager.VipMerchandisingV2.Variant.ItineraryPopUp, VipExperimentManager.VipMerchandisingV2.Variant.FareDetailsToggle, VipExperimentManager.VipMerchandisingV2.Variant.ReviewDetailsToggle)

    /**
     * True when the assigned name matches any DefaultVariant entry; no assignment or an unknown
     * name gives false.
     */
    override val isGiftCardsSettingsEntryOn: Boolean
        get() = currentVariantName(ExperimentsHelper.GiftCardsSettings)?.let { name ->
            DefaultVariant.values().firstOrNull { it.variantName == name }
        } != null

    private fun vipMerchandisingVariant(): VipExperimentManager.VipMerchandisingV2.Variant? =
        currentVariantName(VipExperimentManager.VipMerchandisingV2)?.let { name ->
            VipExperimentManager.VipMerchandisingV2.Variant.values().firstOrNull { it.variantName == name }
        }
}
