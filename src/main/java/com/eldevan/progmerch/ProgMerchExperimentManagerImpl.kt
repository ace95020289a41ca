/*
 * Works out cross-sell availability from the current user experiments. The flag whose name matches
 * the grid definition is looked up, and its variant string is mapped to the Variant enum.
 */
package com.eldevan.progmerch

import com.eldevan.experiments.UserExperiments
import com.eldevan.experiments.userExperimentProvider
import com.eldevan.progmerch.ProgMerchExperimentManager.ProgMerchFlightTripSummaryCrossSellGrid
import com.eldevan.progmerch.ProgMerchExperimentManager.ProgMerchFlightTripSummaryCrossSellGrid.Variant

class ProgMerchExperimentManagerImpl : ProgMerchExperimentManager {
    // Available only when the user is in a known variant of the grid experiment other than the comparable control.
    override val isTripCrossSellAvailable: Boolean
        get() = crossSellGridVariant() != null && crossSellGridVariant() != Variant.ComparableControl

    /**
     * Returns null when there are no current user experiments, no feature flags, no matching flag,
     * or no variant on it.
     */
    private fun crossSellGridVariant(): Variant? {
        val userExperiments = userExperimentProvider.currentValue.orNull as UserExperiments? ?: return null
        val variantName = userExperiments.featureFlags
            ?.firstOrNull { it.name == ProgMerchFlightTripSummaryCrossSellGrid.name }
            ?.variant ?: return null
        // An unrecognised variant string also gives null, so an unknown variant leaves the
        // cross-sell unavailable, just as a missing flag does.
        return Variant.values().firstOrNull { it.variantName == variantName }
    }
}
