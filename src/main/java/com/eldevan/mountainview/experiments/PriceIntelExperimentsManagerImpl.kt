package com.eldevan.mountainview.experiments

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.userExperimentProvider
import com.eldevan.priceintel.model.pricedrop.PriceIntelExperimentsManager
import com.eldevan.priceintel.model.pricedrop.PriceIntelExperimentsManager.CorporatePilotExperience
import com.eldevan.priceintel.model.pricedrop.PriceIntelExperimentsManager.LodgingPriceDropProtectionMvp
import com.eldevan.priceintel.model.pricedrop.PriceIntelExperimentsManager.PredictionAndroidAutoWatch

/**
 * The properties are true only when the flag exists with a variant name matching some
 * DefaultVariant; which variant it is does not matter. Without current experiments they are false.
 */
class PriceIntelExperimentsManagerImpl : PriceIntelExperimentsManager {
    override val isCorporatePilotExperienceAvailableValue: Boolean
        get() = defaultVariant(CorporatePilotExperience.name) != null
    override val isPredictionAutoWatchEnabled: Boolean
        get() = defaultVariant(PredictionAndroidAutoWatch.name) != null
    override val isLodgingPriceDropProtectionMvpAvailableValue: Boolean
        get() = defaultVariant(LodgingPriceDropProtectionMvp.name) != null

    // Default variant of the current user's feature flag with the given name, if any.
    private fun defaultVariant(flagName: String): DefaultVariant? =
        userExperimentProvider.currentValue.orNull
            ?.featureFlags
            ?.firstOrNull { it.name == flagName }
            ?.variant
            ?.let { name -> DefaultVariant.values().firstOrNull { it.variantName == name } }
}
