/*
 * Derives homes experiment values from the latest user experiment data. Both methods map each
 * emission of userExperimentProvider.latestOption. They find the feature flag whose name equals
 * the definition's name, then match its variant string against the known variants. The sort button
 * result stays an Rx Observable, while the HomesInHotelsList result is converted to a coroutine
 * Flow.
 */
package com.eldevan.mountainview.homes.ui.core.experiment

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.userExperimentProvider
import com.eldevan.mountainview.homes.core.experiment.ExperimentManager
import com.eldevan.mountainview.homes.core.experiment.ExperimentManager.HomesInHotelsListVariant
import com.eldevan.mountainview.homes.model.experiment.HomesInHotelsList
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx2.asFlow

class ExperimentManagerImpl : ExperimentManager {
    override fun getDisplaySortButton(): Observable<Boolean> {
        val flag = ExperimentManager.HomesDisplaySortButton
        return userExperimentProvider.latestOption
            .map { userExperiments ->
                // Find the flag's variant name among the user's feature flags
                val variantName = userExperiments.orNull?.featureFlags
                    ?.firstOrNull { it.name == flag.name }
                    ?.variant
                val variant = variantName?.let { name ->
                    DefaultVariant.values().firstOrNull { it.variantName == name }
                }
                // A missing user, a missing flag and an unmatched variant name all end up as none.
                if (variant != null) com.eldevan.utils.Option(variant) else com.eldevan.utils.Option.none
            }
            .map {
                // True only when the flag's variant matched one of the DefaultVariant values.
                it.value != null
            }
    }

    override fun getHomesInHotels(): Flow<HomesInHotelsList> =
        userExperimentProvider.latestOption
            .map { userExperiments ->
                val variantName = userExperiments.orNull?.featureFlags
                    ?.firstOrNull { it.name == ExperimentManager.HomesInHotelsListFlag.name }
                    ?.variant
                // A null variantName matches no variant either, so it falls to the null branch.
                when (HomesInHotelsListVariant.values().firstOrNull { it.variantName == variantName }) {
                    HomesInHotelsListVariant.Stays -> HomesInHotelsList.Stays
                    HomesInHotelsListVariant.CrossSell -> HomesInHotelsList.CrossSell(isImproved = false)
                    // Both cross-sell variants share one model and are told apart by isImproved.
                    HomesInHotelsListVariant.ImprovedCrossSell -> HomesInHotelsList.CrossSell(isImproved = true)
                    null -> HomesInHotelsList.Hidden
                }
            }
            .asFlow()
}
