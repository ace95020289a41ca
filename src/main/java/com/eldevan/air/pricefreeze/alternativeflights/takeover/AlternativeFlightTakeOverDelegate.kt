/*
 * Drives the alternative-flights takeover. It reads the offer from the context manager once and
 * keeps it as its inner state. It maps the offer's copy to the takeover's title, body and button
 * text, and turns the continue and dismiss clicks into effects. Neither click changes the inner
 * state; each only emits one effect.
 */
package com.eldevan.air.pricefreeze.alternativeflights.takeover

import com.eldevan.air.pricefreeze.alternativeflights.PriceFreezeAlternativeFlightsContextManager
import com.eldevan.air.pricefreeze.frozen.AlternativeFlightsCopy
import com.eldevan.air.pricefreeze.frozen.AlternativeFlightsOffer
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

import kotlin.Unit

class AlternativeFlightTakeOverDelegate(
    alternativeFlightsManager: PriceFreezeAlternativeFlightsContextManager
) : BaseMviDelegate<AlternativeFlightTakeOverDelegate.InnerState, State.Loaded, Effect>() {

    data class InnerState(val alternativeFlights: AlternativeFlightsOffer)

    /**
     * This fails with "alternative flights not set" if the manager holds no offer when the
     * delegate is built, so the offer must be set before then.
     */
    override val initialChange = InnerState(
        requireNotNull(alternativeFlightsManager.alternativeFlights) { "alternative flights not set" }
    ).asChange()

    val dismiss: () -> Unit = dispatch { innerState -> onDismissClick(innerState) }

    val continueAction: () -> Unit = dispatch { innerState -> onContinueClick(innerState) }

    /**
     * Every mapping reuses the same dismiss and continueAction instances.
     */
    override fun mapState(innerState: InnerState): State.Loaded {
        val copy: AlternativeFlightsCopy = innerState.alternativeFlights.copy

        return State.Loaded(
            takeOverTitle = copy.takeoverTitle,
            takeOverBody = copy.takeoverBody,
            takeOverCTAText = copy.takeoverCTA,
            continueAction = continueAction,
            dismissAction = dismiss
        )
    }

    private fun onDismissClick(innerState: InnerState): Change<InnerState, Effect> {
        return withEffects(innerState, Effect.Dismiss)
    }

    /**
     * The effect carries the offer held in the inner state, so shopping opens for that same offer.
     */
    private fun onContinueClick(innerState: InnerState): Change<InnerState, Effect> {
        return withEffects(innerState, Effect.OpenShopWithSimilarFlights(innerState.alternativeFlights))
    }
}
