/*
 * Exposes best price availability both as an immediate value and as a stream, tied to one named
 * feature flag.
 */
package com.eldevan.air.search

import com.eldevan.experiments.DefaultVariant
import com.eldevan.experiments.FeatureFlagDefinition
import io.reactivex.Observable

interface BestPriceExperimentsManager {

    val isBestPriceAvailableValue: Boolean

    object BestPriceGuaranteeMVP : FeatureFlagDefinition<DefaultVariant> {

        override val name: String = "appExp_bestPrice_android"

    }

    val isBestPriceAvailable: Observable<Boolean>
}
