/*
 * Declares checks for whether the nearby-dates experiment applies to the user, and defines the
 * flag's name and its two variants.
 */
package com.eldevan.air.search.nearbydates

import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.NamedVariant

interface NearbyDatesExperimentManager {

    fun isNearbyDatesAvailable(): Boolean

    fun isNearbyDatesVariantAAvailable(): Boolean

    fun isNearbyDatesVariantBAvailable(): Boolean

    object FlightsNearbyDates : FeatureFlagDefinition<FlightsNearbyDates.Variant> {

        override val name: String = "FlightsNearbyDates"

        /**
         * variantName is the string compared against the variant text carried by the flag.
         */
        enum class Variant(override val variantName: String) : NamedVariant {
            VariantA("VariantA"),
            VariantB("VariantB")
        }
    }
}
