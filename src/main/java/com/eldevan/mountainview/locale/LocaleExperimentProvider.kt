package com.eldevan.mountainview.locale

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition
import io.reactivex.Observable

interface LocaleExperimentProvider {
    /**
     * name is the flag key. Renaming it changes which flag is read.
     */
    object IepVariantToggleUI : FeatureFlagDefinition<DefaultVariant> {
        override val name = "IepVariantToggleUI"
    }
    object ResetUserCurrencyIfUSD : FeatureFlagDefinition<DefaultVariant> {
        override val name = "ResetUserCurrencyIfUSD"
    }

    /**
     * HopperLocaleWriter ignores emissions where isResolved is false.
     */
    fun getLocaleExperiment(): Observable<LocaleExperiment>
    fun getResetUserCurrencyIfUSD(): Boolean
    fun getEnableVariantToggleUI(): Boolean
}
