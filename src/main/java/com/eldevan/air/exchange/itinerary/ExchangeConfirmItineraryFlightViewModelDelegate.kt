/*
 * Drives the confirm-itinerary screen of a flight exchange by folding the exchange context's
 * streams into one InnerState and mapping it to a view State. The init block combines six streams,
 * and each combined emission overwrites all six fields at once. mapState yields Loading until the
 * outbound slice, itinerary, route and travel dates are all present, then builds a Loaded state
 * with the trip summary, price and pricing disclaimer. The two dispatched actions read the current
 * state to emit the flight details or continue effects.
 */
package com.eldevan.air.exchange.itinerary

import com.eldevan.air.exchange.R
import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.Route
import com.eldevan.air.models.TravelDates
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.selfserve.TripExchangeManager.ExchangeOption
import com.eldevan.air.views.models.cells.TripSummary
import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import io.reactivex.Observable
import io.reactivex.functions.Function6

class ExchangeConfirmItineraryFlightViewModelDelegate(
        exchangeContextManager: TripExchangeContextManager
) : BaseMviDelegate<ExchangeConfirmItineraryFlightViewModelDelegate.InnerState, State, Effect>() {

    /**
     * Every field starts null, so mapState returns Loading until the streams fill them in.
     */
    override val initialChange: Change<InnerState, Effect> =
            InnerState(
                    itinerary = null,
                    exchangeOption = null,
                    outboundSlice = null,
                    inboundSlice = null,
                    route = null,
                    travelDates = null,
            ).asChange()

    /**
     * When itinerary is null the let block is skipped and no FlightDetails effect is built.
     */
    val onFlightDetails = dispatch {
        itinerary?.let { withEffects(this, Effect.FlightDetails(it)) }
    }

    /**
     * hasCredit is true only when the exchange option is FTC; a null or any other option gives
     * false.
     */
    val continueFlow = dispatch {
        withEffects(this, Effect.Continue(hasCredit = exchangeOption is ExchangeOption.FTC))
    }

    init {
        // combineLatest emits only after all six streams have emitted at least once; the outbound,
        // inbound and exchange option entries are unwrapped through value before being stored.
        Observable.combineLatest(
                exchangeContextManager.itinerary,
                exchangeContextManager.outboundSlice,
                exchangeContextManager.inboundSlice,
                exchangeContextManager.route,
                exchangeContextManager.travelDates,
                exchangeContextManager.exchangeOption,
                Function6 { itinerary, outboundOption, inboundOption, route, travelDates, exchangeOptionOption ->
                    { state: InnerState ->
                        state.copy(
                                itinerary = itinerary,
                                exchangeOption = exchangeOptionOption.value,
                                outboundSlice = outboundOption.value,
                                inboundSlice = inboundOption.value,
                                route = route,
                                travelDates = travelDates,
                        ).asChange()
                    }
                }
        )
                .enqueue()
    }

    override fun mapState(innerState: InnerState): State {
        return when (val outboundSlice = innerState.outboundSlice) {
            null -> State.Loading

            else -> {
                val route = innerState.route
                val travelDates = innerState.travelDates

                // Stay in loading until itinerary, route and dates are all known
                if (innerState.itinerary == null || route == null || travelDates == null) State.Loading
                else {

                    // A null inbound slice selects the one-way case: the price falls back to the
                    // outbound slice and the one-way disclaimer is picked.
                    val inboundSlice = innerState.inboundSlice

                    // With both slices present the shown price is the inbound slice's price alone,
                    // not a sum with the outbound one, and the roundtrip disclaimer is used.
                    State.Loaded(
                            tripSummary = TripSummary(
                                    outbound = outboundSlice.slice,
                                    inbound = inboundSlice?.slice,
                            ),
                            price = TextResource.Value(inboundSlice?.price ?: outboundSlice.price),
                            priceDetails = if (inboundSlice != null)
                                TextResource.Id(R.string.pricing_disclaimer_roundtrip)
                            else
                                TextResource.Id(R.string.pricing_disclaimer_oneway),
                            onFlightDetails = onFlightDetails,
                            onContinue = continueFlow,
                    )
                }
            }
        }
    }

    /**
     * Nullable snapshot of the exchange context fields that mapState reads.
     */
    data class InnerState(
            val itinerary: Itinerary?,
            val outboundSlice: PickableSlice?,
            val inboundSlice: PickableSlice?,
            val route: Route?,
            val travelDates: TravelDates?,
            val exchangeOption: ExchangeOption?
    )
}
