/*
 * Exposes the locale experiment stream and two boolean feature settings, and declares two named
 * feature-flag definitions.
 */
package com.eldevan.mountainview.locale

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition
import io.reactivex.Observable

interface LocaleExperimentProvider {
    object IepVariantToggleUI : FeatureFlagDefinition<DefaultVariant> {
        override val name = "IepVariantToggleUI"
    }
    object ResetUserCurrencyIfUSD : FeatureFlagDefinition<DefaultVariant> {
        override val name = "ResetUserCurrencyIfUSD"
    }

    /**
     * HopperLocaleWriter stores only emissions whose isResolved is true.
     */
    val localeExperiment: Observable<LocaleExperiment>
    val resetUserCurrencyIfUSD: Boolean
    val enableVariantToggleUI: Boolean
}
