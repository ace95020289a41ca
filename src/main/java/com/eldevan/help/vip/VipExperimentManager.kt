/*
 * Declares the VipMerchandisingV2 feature flag, whose three variants each match one of the boolean
 * show flags below, and the check for whether the experiment is available.
 */
package com.eldevan.help.vip

import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.NamedVariant

interface VipExperimentManager {
    object VipMerchandisingV2 : FeatureFlagDefinition<VipMerchandisingV2.Variant> {

        override val name: String = "VipMerchandisingV2"

        /**
         * Each variantName is a separate string equal to the constant's name, so renaming a
         * constant does not change its variantName.
         */
        enum class Variant(override val variantName: String) : NamedVariant {
            FareDetailsToggle("FareDetailsToggle"),
            ItineraryPopUp("ItineraryPopUp"),
            ReviewDetailsToggle("ReviewDetailsToggle"),
        }
    }

    val showVipOnFareDetails: Boolean
    val showVipOnReviewDetails: Boolean
    val showVipOnConfirmItinerary: Boolean

    fun isVipMerchandisingV2Available(): Boolean
}
