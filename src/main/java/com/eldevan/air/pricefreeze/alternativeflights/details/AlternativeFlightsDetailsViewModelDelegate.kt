/*
 * Drives the screen that confirms switching a frozen price to an alternative flight. The initial
 * inner state comes from the context manager with no trip. The init block then loads the trip for
 * the selected fare and copies it into that state. mapState shows Loading until the trip arrives,
 * then Loaded with the trip summary, prices and offer copy, and passes both dispatch actions in as
 * callbacks. Submitting sends the fare, trip and frozen-price ids to the provider and shows a
 * loading effect at once; on success it stores the trip in the context manager and emits a
 * confirmation effect.
 */
package com.eldevan.air.pricefreeze.alternativeflights.details

import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.pricefreeze.R
import com.eldevan.air.pricefreeze.alternativeflights.PriceFreezeAlternativeFlightsContextManager
import com.eldevan.air.pricefreeze.alternativeflights.details.AlternativeFlightsDetailsViewModel.State
import com.eldevan.air.pricefreeze.frozen.AlternativeFlightsOffer
import com.eldevan.air.pricefreeze.frozen.FrozenPrice
import com.eldevan.air.pricefreeze.frozen.FrozenPricesProvider
import com.eldevan.air.pricefreeze.similarflights.details.Effect
import com.eldevan.air.search.TripManager
import com.eldevan.air.views.models.cells.TripSummary
import com.eldevan.databinding.getHtmlValue
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import io.reactivex.Maybe

internal class AlternativeFlightsDetailsViewModelDelegate(
    private val contextManager: PriceFreezeAlternativeFlightsContextManager,
    tripManager: TripManager,
    frozenPriceProvider: FrozenPricesProvider,
) : BaseMviDelegate<AlternativeFlightsDetailsViewModelDelegate.InnerState, AlternativeFlightsDetailsViewModel.State, Effect>(
) {

    init {
        // Loads the trip of the selected fare and puts it into the state
        val syncEffect: Maybe<Function1<InnerState, Change<InnerState, Effect>>> = Maybe.fromCallable {
            // When there is no fare selection this returns null, so the Maybe completes empty and
            // the state stays Loading.
            contextManager.fareSelection?.fareId
        }.flatMap { tripManager.getTrip(it) }
            .map { trip ->
                { state: InnerState ->
                    asChange(
                        state.copy(trip = trip)
                    )
                }
            }
        enqueue(syncEffect)
    }

    /**
     * Emits only the navigation effect and leaves the state unchanged.
     */
    val openAlternativeFlightWithSegmentDetails = dispatch {
        withEffects(Effect.OpenAlternativeFlightWithSegmentDetails)
    }

    val submitAlternativeFlight = dispatch {
        val fareSelection = contextManager.fareSelection
        // Submission needs both a loaded trip and a fare selection; otherwise the action returns
        // null.
        if (trip != null && fareSelection != null) {
            enqueue(
                frozenPriceProvider.submitAlternativeFlight(
                    fareSelection.fareId.value,
                    trip.id.value,
                    frozenPrice.id.value,
                )
                    .map {
                        {
                            // The trip is stored in the context manager before the Confirmed
                            // effect is emitted.
                            contextManager.confirmedSelectedTrip = trip
                            withEffects(Effect.Confirmed(trip))
                        }
                    }
            )
            // This loading effect is emitted at once, while the enqueued submission is still
            // pending.
            withEffects(Effect.SubmitAlternativeFlightLoading)
        } else null
    }

    override fun mapState(innerState: InnerState): State {
        val trip = innerState.trip

        val alternativeFlightsOffer = innerState.alternativeFlightsOffer
        return if (trip == null) {
            State.Loading
        } else {
            // The inbound fare is used when there is an inbound leg, so a round trip shows the
            // inbound fare and a one-way trip shows the outbound fare.
            val fare = (trip.inbound ?: trip.outbound).fare
            State.Loaded(
                trip = TripSummary(
                    outbound = trip.outbound.slice,
                    inbound = trip.inbound?.slice,
                ),
                price = fare.price.getHtmlValue(),
                priceSubtitle = if (trip.inbound != null) getTextValue(R.string.pricing_disclaimer_roundtrip)
                else getTextValue(R.string.pricing_disclaimer_oneway),
                frozenFlightPrice = innerState.frozenPrice.trip.outbound.fare.price,
                title = alternativeFlightsOffer.copy.changeConfirmationHeaderTitle,
                body = alternativeFlightsOffer.copy.changeConfirmationHeaderBody,
                originalFlightPricingCopy = contextManager.alternativeFlights.copy.originalFlightPricing,
                onConfirm = submitAlternativeFlight,
                openAlternativeFlightWithSegmentDetails = openAlternativeFlightWithSegmentDetails,
            )
        }
    }

    /**
     * The trip starts as null, so the first mapped state is always Loading.
     */
    override val initialChange get() = with(contextManager) {
        asChange(
            InnerState(
                frozenPrice = frozenPrice,
                alternativeFlightsOffer = alternativeFlights,
                trip = null,
            )
        )
    }


    data class InnerState(
        val frozenPrice: FrozenPrice,
        val alternativeFlightsOffer: AlternativeFlightsOffer,
        val trip: Trip?,
    )

}
