/*
 * Drives the best price prediction banner: it starts visible, and each isBestPriceAvailable value
 * becomes a reducer setting showBanner to that value. Learn more taps emit BannerCtaTapped with
 * the screen name, and mapState passes both to the view.
 */
package com.eldevan.air.search.common.bestprice.prediction

import com.eldevan.air.search.BestPriceExperimentsManager
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class BestPricePredictionBannerViewModelDelegate(
    private val experimentsManager: BestPriceExperimentsManager,
    private val screenName: String
) : BaseMviDelegate<BestPricePredictionBannerViewModelDelegate.InnerState, State, Effect>() {

    data class InnerState(
        val showBanner: Boolean = true
    )

    init {
        experimentsManager
            .isBestPriceAvailable
            .map { bestPriceAvailable ->
                { it: InnerState -> it.copy(showBanner = bestPriceAvailable).asChange() }
            }
            .enqueue()
    }

    override val initialChange: Change<InnerState, Effect> = InnerState().asChange()

    /**
     * Built once as a field, so every State from mapState carries the same callback.
     */
    private val onLearnMoreAction = dispatch { this.withEffects(Effect.BannerCtaTapped(screenName)) }

    override fun mapState(innerState: InnerState): State =
        State(
            visible = innerState.showBanner,
            learnMore = onLearnMoreAction
        )
}
