/*
 * Defines the two feature flags that gate the persistent concierge call-to-action: one for the
 * flights funnel and one for the hotels funnel. Each flag pairs a name with an enum of variants.
 * ConciergeCtaManager finds the user's assigned flag by that name and compares its variant against
 * the enum's variantName strings.
 */
package com.eldevan.help.postbooking.concierge

import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.NamedVariant

object ConciergeCtaExperiments {
    object PersistentConciergeCTAsFlightsFunnel : FeatureFlagDefinition<PersistentConciergeCTAsFlightsFunnel.Variant> {

        override val name: String = "PersistentConciergeCTAsFlightsFunnel"

        /**
         * The variant strings must exactly match the assigned variant. The manager shows the CTA
         * for any value listed here, so removing an entry hides the CTA for users assigned to that
         * variant.
         */
        enum class Variant(override val variantName: String) : NamedVariant {
            AvailableAll("AvailableAll"),
            AvailableFlightSearchV2("AvailableFlightSearchV2"),
            AvailableFlightsSearchV1("AvailableFlightsSearchV1")
        }
    }

    object PersistentConciergeCTAsHotelsFunnel : FeatureFlagDefinition<PersistentConciergeCTAsHotelsFunnel.Variant> {

        override val name: String = "PersistentConciergeCTAsHotelsFunnel"

        enum class Variant(override val variantName: String) : NamedVariant {
            AvailableAll("AvailableAll"),
            AvailableHotelsSearchV1("AvailableHotelsSearchV1"),
            AvailableHotelsSearchV2("AvailableHotelsSearchV2")
        }
    }
}
