/*
 * Streams whether the user's latest experiments contain the price freeze cheaper-similar-flight
 * flag with a variant that names a DefaultVariant, mapping each emitted value first to an Option
 * of that variant, then to a Boolean.
 */
package com.eldevan.mountainview.experiments

import com.eldevan.air.pricefreeze.PriceFreezeExperimentsManager
import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.userExperimentProvider
import com.eldevan.utils.Option

import io.reactivex.Observable

class PriceFreezeExperimentsManagerImpl : PriceFreezeExperimentsManager {

    override fun isAirPriceFreezeCheaperSimilarflightAvailable(): Observable<Boolean> =
        userExperimentProvider.latestOption
            .map {
                // No experiments, no flag with this name, or an unmatched variant name all end in
                // Option.none.
                it.orNull?.featureFlags
                    ?.firstOrNull { it.name == PriceFreezeExperimentsManager.AirPriceFreezeCheaperSimilarFlightsAndroid.name }
                    ?.let { experiment ->
                        DefaultVariant.values().firstOrNull { it.variantName == experiment.variant }
                    }
                    ?.let { Option(it) } ?: Option.none
            }.map { it.value != null }
}
