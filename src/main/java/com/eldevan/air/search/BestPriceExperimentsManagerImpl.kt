/*
 * Derives best price availability from the user's experiment assignments: it is on only when the
 * user holds a recognized variant of the best price flag. The stream re-evaluates on each latest
 * experiments emission, while the value reads the current assignments once.
 */
package com.eldevan.air.search

import com.eldevan.air.search.BestPriceExperimentsManager.BestPriceGuaranteeMVP
import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.UserExperiments
import com.eldevan.experiments.userExperimentProvider
import com.eldevan.utils.Option
import io.reactivex.Observable

class BestPriceExperimentsManagerImpl : BestPriceExperimentsManager {

    override val isBestPriceAvailable: Observable<Boolean>
        get() = userExperimentProvider.latestOption
            .map { userExperiments ->
                val variant = bestPriceVariant(userExperiments.orNull)
                val option: Option<DefaultVariant> = if (variant != null) Option(variant) else Option.none
                option
            }
            .map { it.value != null }

    override val isBestPriceAvailableValue: Boolean
        get() = bestPriceVariant(userExperimentProvider.currentValue.orNull) != null

    /** Finds the variant the user is assigned for the best price flag, if any. */
    private fun bestPriceVariant(userExperiments: UserExperiments?): DefaultVariant? {
        // Yields null when experiments are absent, the flag is not assigned, or its variant is
        // null.
        val variantName = userExperiments?.featureFlags
            ?.firstOrNull { it.name == BestPriceGuaranteeMVP.name }
            ?.variant ?: return null
        // A variant name matching no DefaultVariant also yields null, so an unknown variant counts
        // as unavailable.
        return DefaultVariant.values().firstOrNull { it.variantName == variantName }
    }

}
