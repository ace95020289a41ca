/*
 * Declares three boolean checks for price-intelligence features and three feature-flag
 * definitions, each naming its remote flag and using the default variant type.
 */
package com.eldevan.priceintel.model.pricedrop

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition

interface PriceIntelExperimentsManager {
    val isCorporatePilotExperienceAvailableValue: Boolean
    val isPredictionAutoWatchEnabled: Boolean
    val isLodgingPriceDropProtectionMvpAvailableValue: Boolean

    /**
     * Each name string must match the flag name exactly as it appears in the user's experiment
     * data.
     */
    object PredictionAndroidAutoWatch : FeatureFlagDefinition<DefaultVariant> {
        override val name: String = "prediction_android_autoWatch"
    }

    object CorporatePilotExperience : FeatureFlagDefinition<DefaultVariant> {
        override val name: String = "walmartCorporatePilot"
    }

    object LodgingPriceDropProtectionMvp : FeatureFlagDefinition<DefaultVariant> {
        override val name: String = "lodging_priceDropAndroid"
    }
}
