/*
 * Turns experiment data into locale settings. localeExperiment maps each emission of the injected
 * provider's latestOption to a LocaleExperiment, or to a default one when the option is empty. The
 * two boolean flags are computed again on every read from the imported
 * globalUserExperimentProvider's currentValue, not from the constructor's provider, through
 * isInDefaultVariant.
 */
package com.eldevan.mountainview.locale

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition
import com.eldevan.experiments.UserExperimentProvider
import com.eldevan.experiments.userExperimentProvider as globalUserExperimentProvider
import io.reactivex.Observable

// Exposes the locale experiment and locale-related feature flags
class LocaleExperimentProviderImpl(private val userExperimentProvider: UserExperimentProvider) :
    LocaleExperimentProvider {

    override val resetUserCurrencyIfUSD: Boolean
        get() = isInDefaultVariant(LocaleExperimentProvider.ResetUserCurrencyIfUSD)

    override val localeExperiment: Observable<LocaleExperiment>
        get() = userExperimentProvider.latestOption.map {
            // An empty option gives a LocaleExperiment built with its default arguments instead of
            // the user's languages and locale.
            val userExperiments = it.orNull
            if (userExperiments != null) {
                LocaleExperiment(
                    userExperiments.experimentalLanguages,
                    userExperiments.resolvedLocale,
                    true
                )
            } else {
                LocaleExperiment()
            }
        }

    override val enableVariantToggleUI: Boolean
        get()  = isInDefaultVariant(LocaleExperimentProvider.IepVariantToggleUI)

    // True when the current user's variant of the flag is one of the DefaultVariant values
    private fun isInDefaultVariant(definition: FeatureFlagDefinition<DefaultVariant>): Boolean {
        // A missing current value, no flag with a matching name, or a flag with no variant all
        // make this null, so the result is false.
        val variantName = globalUserExperimentProvider.currentValue.orNull
            ?.featureFlags
            ?.firstOrNull { it.name == definition.name }
            ?.variant
        // A variant name that matches no DefaultVariant entry also leaves this null.
        val variant = variantName?.let { name ->
            DefaultVariant.values().firstOrNull { it.variantName == name }
        }
        return variant != null
    }
}
