/*
 * Declares a Boolean stream that callers observe for the cheaper-similar-flights check, plus a
 * DefaultVariant feature flag definition identified by its name string.
 */
package com.eldevan.air.pricefreeze

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition

import io.reactivex.Observable

interface PriceFreezeExperimentsManager {
    fun isAirPriceFreezeCheaperSimilarflightAvailable(): Observable<Boolean>

    object AirPriceFreezeCheaperSimilarFlightsAndroid :
        FeatureFlagDefinition<DefaultVariant> {
        override val name: String = "airPriceFreeze_cheaperSimilarFlightsAndroid"
    }
}
