/*
 * Exposes whether the trip cross-sell is available, and defines the cross-sell grid flag with its
 * four named variants.
 */
package com.eldevan.progmerch

import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.NamedVariant

interface ProgMerchExperimentManager {
    val isTripCrossSellAvailable: Boolean

    object ProgMerchFlightTripSummaryCrossSellGrid : FeatureFlagDefinition<ProgMerchFlightTripSummaryCrossSellGrid.Variant> {
        override val name: String = "ProgMerchFlightTripSummaryCrossSellGrid"

        /**
         * Variants are found by exact equality with variantName, so each string must equal the
         * variant name sent in the user's flags.
         */
        enum class Variant(override val variantName: String) : NamedVariant {
            HotelPriceShown("HotelPriceShown"),
            HotelPriceHidden("HotelPriceHidden"),
            ComparableControl("ComparableControl"),
            Control("Control")
        }
    }
}
