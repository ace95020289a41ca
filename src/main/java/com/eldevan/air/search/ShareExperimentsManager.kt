/*
 * Declares the boolean for showing the gifting entry on the air trip summary, together with its
 * flag definition name.
 */
package com.eldevan.air.search

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition

interface ShareExperimentsManager {

    val showGrowthGiftingAirTripSummaryEntry: Boolean

    object GrowthGiftingAirTripSummaryEntry : FeatureFlagDefinition<DefaultVariant> {
        override val name: String = "GrowthGiftingAirTripSummaryEntry"
    }
}
