/*
 * Turns a stream of best-price availability flags into the details view state. Each emitted flag
 * becomes a reducer over InnerState, mapState derives State from the result, and the learn-more
 * action emits a BannerCtaTapped effect tagged with the constructor's screen value.
 */
package com.eldevan.air.search.common.bestprice.view

import com.eldevan.air.search.BestPriceExperimentsManager
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class BestPriceReviewDetailsViewModelDelegate(
    experimentsManager: BestPriceExperimentsManager,
    private val screen: String
) : BaseMviDelegate<BestPriceReviewDetailsViewModelDelegate.InnerState, State, Effect>() {

    data class InnerState(
        val showView: Boolean = false
    )

    init {
        /**
         * Each flag is wrapped as a function of the current InnerState rather than as a fixed
         * state, so it replaces only showView.
         */
        enqueue(
            experimentsManager.isBestPriceAvailable
                .map { isAvailable ->
                    { innerState: InnerState ->
                        asChange(innerState.copy(showView = isAvailable))
                    }
                }
        )
    }

    /**
     * The view stays hidden until the first flag arrives, because showView defaults to false.
     */
    override val initialChange: Change<InnerState, Effect> =
        asChange(InnerState())

    override fun mapState(innerState: InnerState): State =
        State(
            visible = when {
                innerState.showView -> DetailsViewState.BestPrice
                else -> DetailsViewState.Gone
            },
            learnMore = onLearnMoreAction
        )

    private val onLearnMoreAction: () -> Unit = dispatch {
        withEffects(Effect.BannerCtaTapped(screen))
    }
}
