/*
 * Reads the current user experiment value to report which nearby-dates variant, if any, applies,
 * and treats the feature as available when either variant matches.
 */
package com.eldevan.air.search.nearbydates

import com.eldevan.air.search.nearbydates.NearbyDatesExperimentManager.FlightsNearbyDates
import com.eldevan.experiments.userExperimentProvider

class NearbyDatesExperimentManagerImpl : NearbyDatesExperimentManager {

    override fun isNearbyDatesAvailable(): Boolean {
        return isNearbyDatesVariantAAvailable() || isNearbyDatesVariantBAvailable()
    }

    override fun isNearbyDatesVariantAAvailable(): Boolean {
        val myDef = FlightsNearbyDates
        val myVar = FlightsNearbyDates.Variant.VariantA
        // Finds the flag by name and maps its variant string to an enum value; a missing
        // experiment value, missing flag or unknown variant string yields null, which never equals
        // VariantA, so the result is false.
        return userExperimentProvider.currentValue.orNull
            ?.featureFlags
            ?.firstOrNull { it.name == myDef.name }
            ?.variant
            ?.let { variantName ->
                FlightsNearbyDates.Variant.values().firstOrNull { it.variantName == variantName }
            } == myVar
    }

    override fun isNearbyDatesVariantBAvailable(): Boolean {
        val myDef = FlightsNearbyDates
        val myVar = FlightsNearbyDates.Variant.VariantB
        // Same lookup as for variant A, compared against VariantB.
        return userExperimentProvider.currentValue.orNull
            ?.featureFlags
            ?.firstOrNull { it.name == myDef.name }
            ?.variant
            ?.let { variantName ->
                FlightsNearbyDates.Variant.values().firstOrNull { it.variantName == variantName }
            } == myVar
    }
}
