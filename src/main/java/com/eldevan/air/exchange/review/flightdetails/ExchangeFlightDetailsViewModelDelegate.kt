/*
 * Turns the trip-exchange context's streams into the state of a flight-details review screen. The
 * init block combines six context streams, and each combined emission becomes a reducer that
 * replaces the whole InnerState and raises an OnDetailsViewed effect. mapState then yields Loading
 * until both itinerary and outbound slice exist, and otherwise Loaded with slice cells, headers
 * and dates.
 */
package com.eldevan.air.exchange.review.flightdetails

import com.eldevan.air.exchange.R
import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.exchange.review.ReviewScreen
import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.selfserve.TripExchangeManager
import com.eldevan.air.views.models.cells.SliceDetails
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.utils.Option
import io.reactivex.Observable
import io.reactivex.functions.Function6

class ExchangeFlightDetailsViewModelDelegate(
    exchangeContextManager: TripExchangeContextManager,
    val reviewType: ReviewScreen,
) : BaseMviDelegate<ExchangeFlightDetailsViewModelDelegate.InnerState, State, Effect>() {

    override val initialChange: Change<InnerState, Effect>
        get() = asChange(InnerState(null, null, null))

    /**
     * Raw inputs between emissions; all start null, and inbound may stay null, which mapState
     * renders as an empty inbound cell and date.
     */
    data class InnerState(
        val itinerary: Itinerary?,
        val outbound: PickableSlice?,
        val inbound: PickableSlice?
    )

    init {
        with(exchangeContextManager) {
            // combineLatest emits nothing until each of the six sources has emitted once, then
            // re-emits on any later change, so the effect fires again on every update.
            enqueue(
                Observable.combineLatest(
                    itinerary,
                    inboundChange,
                    outboundChange,
                    exchangeOption,
                    outboundSlice,
                    inboundSlice,
                    Function6<Itinerary, Boolean, Boolean, Option<TripExchangeManager.ExchangeOption>, Option<PickableSlice>, Option<PickableSlice>, (InnerState) -> Change<InnerState, Effect>> { itinerary, isInboundFlatChange, isOutboundFareChange, nullableExchangeOption, nullableOutbound, nullableInbound ->
                        val option = nullableExchangeOption.value
                        // The exchange option is read once, when the sources emit
                        val reduce: (InnerState) -> Change<InnerState, Effect> = { state ->
                            val price = nullableInbound.value?.price
                                ?: nullableOutbound.value?.price
                            withEffects(
                                InnerState(
                                    itinerary = itinerary,
                                    outbound = nullableOutbound.value,
                                    inbound = nullableInbound.value
                                ),
                                Effect.OnDetailsViewed(
                                    option,
                                    price,
                                    isInboundFlatChange,
                                    isOutboundFareChange,
                                    reviewType == ReviewScreen.ExchangeBookReview || reviewType == ReviewScreen.ExchangeFTCBookReview
                                )
                            )
                        }
                        // The reducer ignores the incoming state and rebuilds it from the latest
                        // values. The effect's price prefers the inbound slice's price: with no
                        // inbound it falls back to outbound's, and it is null if neither exists.
                        // The last flag is true only for ExchangeBookReview and
                        // ExchangeFTCBookReview.
                        reduce
                    }
                )
            )
        }
    }

    override fun mapState(innerState: InnerState): State =
        with(innerState) {
            // Only inbound is optional, so a missing inbound still yields Loaded.
            if (itinerary == null || outbound == null) return@with State.Loading
            val outbound = SliceDetails(
                outbound.slice,
                outbound.segments,
                outbound.warnings
            )
            // Null without an inbound slice; inboundTitle then gets a null format argument and
            // inboundDate stays null.
            val inbound =
                inbound?.let { SliceDetails(it.slice, it.segments, it.warnings) }

            val outboundTitle = TextState.Value(
                R.string.select_outbound_flight,
                listOf(TextResource.FormatArg.GeneralArg(outbound.slice.route.origin.name))
            )
            val inboundTitle = TextState.Value(
                R.string.select_return_flight,
                listOf(TextResource.FormatArg.GeneralArg(inbound?.slice?.route?.origin?.name))
            )

            // Departure times become calendar dates, dropping the time of day.
            val outboundDate = outbound.slice.departure.toLocalDate()
            val inboundDate = inbound?.slice?.departure?.toLocalDate()

            return@with State.Loaded(
                outboundSlice = outbound,
                inboundSlice = inbound,
                outboundSliceHeaderText = outboundTitle,
                outboundSliceDate = outboundDate,
                inboundSliceHeaderText = inboundTitle,
                inboundSliceDate = inboundDate,
            )
        }
}
