/*
 * Reads two experiment flags from the current value of userExperimentProvider. A flag counts as on
 * when a feature flag with its name carries a variant that matches some DefaultVariant's
 * variantName. The calendar flag is read once at construction, while the latency flag is read
 * again on every call.
 */
package com.eldevan.air.api.prediction

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.userExperimentProvider

class ShopExperimentsImpl : ShopExperiments {

    override val clearCalendarDatesOutsideSelection: Boolean

    init {
        val flag = ShopExperiments.SubscriptionCalendarClearDates
        val result = userExperimentProvider.currentValue.orNull
        val variant = result?.featureFlags?.find { it.name == flag.name }?.variant?.let { value ->
            DefaultVariant.values().find { it.variantName == value }
        }
        // Any matching variant turns the flag on, whichever one it is; a missing result, flag or
        // unknown variant name gives false.
        clearCalendarDatesOutsideSelection = variant != null
    }

    override fun isLatencyImprovementsAvailable(): Boolean {
        val feature = ShopExperiments.FlightsLatencyImprovements
        val result = userExperimentProvider.currentValue.orNull
        val variant = result?.featureFlags?.find { it.name == feature.name }?.variant?.let { value ->
            DefaultVariant.values().find { it.variantName == value }
        }
        return variant != null
    }

}
