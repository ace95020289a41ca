/*
 * Drives the screen for booking the originally frozen flight. Inner state holds a frozen price
 * snapshot and the breakdown flag. mapState builds a Loaded state from it plus copy read from the
 * context manager, and hands over three dispatch handlers: one toggles the flag, and the other two
 * only emit effects.
 */
package com.eldevan.air.pricefreeze.alternativeflights.bookoriginal

import com.eldevan.air.pricefreeze.alternativeflights.PriceFreezeAlternativeFlightsContextManager
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.views.models.cells.TripSummary
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class AlternativeFlightsBookOriginalDelegate constructor(
    private val contextManager: PriceFreezeAlternativeFlightsContextManager,
) : BaseMviDelegate<AlternativeFlightsBookOriginalDelegate.InnerState, State, Effect>() {

    data class InnerState(val frozenPrice: FrozenPrice, val priceBreakDownExpanded: Boolean)

    /**
     * TripSummary gets a null inbound slice for one-way trips. The text fields read contextManager
     * live, so currentPriceText follows its frozenPrice rather than the inner snapshot.
     */
    override fun mapState(innerState: InnerState): State {
        return State.Loaded(
            frozenPrice = innerState.frozenPrice,
            tripSummary = TripSummary(
                innerState.frozenPrice.trip.outbound.slice,
                innerState.frozenPrice.trip.inbound?.slice
            ),
            priceBreakDownExpanded = innerState.priceBreakDownExpanded,
            frozenPriceText = contextManager.alternativeFlights.copy.originalFlightPricing.frozenPrice,
            currentPriceText = contextManager.frozenPrice.trip.outbound.fare.price,
            savingCapMessage = contextManager.alternativeFlights.copy.originalFlightPricing.capBannerText.getTextValue(),
            openAlternativeFlightWithSegmentDetails = openAlternativeFlightWithSegmentDetails,
            toggleBreakdown = toggleBreakdown,
            continueWithFrozenFlight = continueWithFrozenFlight,
            originalFlightPricingCopy = contextManager.alternativeFlights.copy.originalFlightPricing
        )
    }

    /**
     * Reads contextManager.frozenPrice once at construction, so it must already be set by then;
     * the breakdown starts collapsed.
     */
    override val initialChange: Change<InnerState, Effect> = asChange(
        InnerState(
            frozenPrice = contextManager.frozenPrice,
            priceBreakDownExpanded = false
        )
    )

    /**
     * Leaves state as is; the effect carries the context manager's frozen price as it stands at
     * dispatch time.
     */
    private val continueWithFrozenFlight = dispatch { state ->
        withEffects(state, Effect.ContinueWithFrozenFlight(contextManager.frozenPrice))
    }

    /**
     * Each call inverts the flag: false becomes true on the first tap and false again on the
     * second.
     */
    private val toggleBreakdown = dispatch { state ->
        asChange(
            state.copy(
                priceBreakDownExpanded = !state.priceBreakDownExpanded
            )
        )
    }

    private val openAlternativeFlightWithSegmentDetails = dispatch { state ->
        withEffects(
            state,
            Effect.OpenFrozenFlightDetailsWithSegments
        )
    }

}
