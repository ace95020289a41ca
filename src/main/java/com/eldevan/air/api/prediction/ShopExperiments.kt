/*
 * Declares two boolean experiment checks and two feature flag definitions, each flag identified by
 * its name string.
 */
package com.eldevan.air.api.prediction

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition

interface ShopExperiments {
    val clearCalendarDatesOutsideSelection: Boolean

    object SubscriptionCalendarClearDates : FeatureFlagDefinition<DefaultVariant> {
        override val name: String = "SubscriptionCalendarClearDates"
    }

    fun isLatencyImprovementsAvailable(): Boolean

    object FlightsLatencyImprovements : FeatureFlagDefinition<DefaultVariant> {
        /**
         * The flag is identified by this snake_case string, not by the object name.
         */
        override val name: String = "flights_latency_improvements_android"
    }
}
