/*
 * Drives the exchange segment picker by combining the itinerary, travel dates and exchange option
 * from the context manager into one InnerState. mapState turns that state into Loading or Loaded
 * for the view. Each combined emission becomes a function that is queued and applied to the
 * current InnerState, which sets each leg's checked flag by comparing dates. The toggle and
 * dismiss callbacks change the flags and emit effects. Submit sends the chosen legs back to the
 * context manager and then emits SegmentsSelected.
 */
package com.eldevan.air.exchange.segmentpicker

import com.eldevan.air.exchange.TripExchangeContextManager
import com.eldevan.air.models.Itinerary
import com.eldevan.air.models.TravelDates
import com.eldevan.air.selfserve.TripExchangeManager
import com.eldevan.air.views.models.cells.TripSummary
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.utils.Option
import io.reactivex.Observable
import io.reactivex.functions.Function3

/**
 * tripExchangeContextManager supplies the three combined streams and also receives the final
 * segment choice in onSegmentsSelected.
 */
class ExchangeSegmentPickerViewModelDelegate(val tripExchangeContextManager: TripExchangeContextManager) :
    BaseMviDelegate<ExchangeSegmentPickerViewModelDelegate.InnerState, State, SegmentPickerEffect>() {

    /**
     * A null itinerary or travelDates means the data has not arrived yet, which keeps mapState on
     * Loading.
     */
    data class InnerState(
        val itinerary: Itinerary?,
        val travelDates: TravelDates?,
        val isOutboundChecked: Boolean,
        val isInboundChecked: Boolean,
        val overlay: Overlay?,
        val exchangeOption: TripExchangeManager.ExchangeOption
    )

    /**
     * The default SelfServe option stays in place until the exchangeOption stream emits a
     * non-empty Option.
     */
    override val initialChange: Change<InnerState, SegmentPickerEffect> = asChange(
        InnerState(
            null,
            null,
            false,
            false,
            null,
            TripExchangeManager.ExchangeOption.SelfServe(
                null,
                TripExchangeManager.ExchangeShopVersion.DatesAndAirportOnly,
                null
            )
        )
    )

    init {
        /**
         * combineLatest emits nothing until all three streams have emitted once, and then emits
         * again whenever any of them changes.
         */
        val tripExchangeChanges =
            Observable.combineLatest(
                tripExchangeContextManager.itinerary,
                tripExchangeContextManager.travelDates,
                tripExchangeContextManager.exchangeOption,
                Function3 { itinerary: Itinerary, travelDates: TravelDates,
                            exchangeOption: Option<TripExchangeManager.ExchangeOption> ->
                    { state: InnerState ->
                        // A segment is checked when the current itinerary date differs from the current travel date
                        val outboundChecked =
                            itinerary.outbound?.departure?.toLocalDate() != travelDates.departure
                        // If there is an inbound departure, travelDates must be RoundTrip; any
                        // other value makes this cast throw. With no inbound leg
                        // the flag is false.
                        val inboundChecked = itinerary.inbound?.departure?.toLocalDate()
                            ?.let { it != (travelDates as TravelDates.RoundTrip).`return` } ?: false
                        // An empty Option keeps the exchange option already in state and replaces
                        // only the other fields. For example, if the outbound leg departs on the
                        // same day as travelDates.departure, outboundChecked is false. A missing
                        // outbound leg compares as null, so it counts as checked whenever
                        // departure is non-null.
                        exchangeOption.value?.let {
                            asChange(
                                state.copy(
                                    itinerary = itinerary,
                                    travelDates = travelDates,
                                    isOutboundChecked = outboundChecked,
                                    isInboundChecked = inboundChecked,
                                    exchangeOption = it
                                )
                            )
                        } ?: asChange(
                            state.copy(
                                itinerary = itinerary,
                                travelDates = travelDates,
                                isOutboundChecked = outboundChecked,
                                isInboundChecked = inboundChecked
                            )
                        )
                    }
                })

        enqueue(
            tripExchangeChanges
        )
    }

    override fun mapState(innerState: InnerState): State {
        return with(innerState) {
            when {
                // Both values must be non-null before any callbacks or the trip summary are built.
                itinerary == null || travelDates == null -> State.Loading
                else -> State.Loaded(
                    submit = (::onSegmentsSelected).runWith(isInboundChecked, isOutboundChecked),
                    dismiss = onDismiss,
                    inboundSelected = inboundSelected,
                    outboundSelected = outboundSelected,
                    isOutboundChecked = isOutboundChecked,
                    isInboundChecked = isInboundChecked,
                    tripSummary = TripSummary(itinerary.outbound, itinerary.inbound),
                    overlay = overlay
                )
            }
        }
    }

    /**
     * Parameters come inbound first to match the runWith order above, while setSegments takes
     * outbound first.
     */
    private fun onSegmentsSelected(isInboundChecked: Boolean, isOutboundChecked: Boolean) {
        tripExchangeContextManager.setSegments(isOutboundChecked, isInboundChecked)
        // The effect is queued only after the manager has been given the segments.
        enqueue { state: InnerState ->
            state.withEffects(SegmentPickerEffect.SegmentsSelected)
        }
    }

    /**
     * Each call flips the inbound flag and emits the leg position with the exchange option
     * currently held in state.
     */
    val inboundSelected = dispatch {
        val newInnerState = copy(isInboundChecked = !isInboundChecked)
        newInnerState.withEffects(
            SegmentPickerEffect.SelectedOption(
                OptionPosition.INBOUND,
                exchangeOption
            )
        )
    }

    val outboundSelected = dispatch {
        val newInnerState = copy(isOutboundChecked = !isOutboundChecked)
        newInnerState.withEffects(
            SegmentPickerEffect.SelectedOption(
                OptionPosition.OUTBOUND,
                exchangeOption
            )
        )
    }

    /**
     * Leaves the state unchanged and only emits Dismiss.
     */
    val onDismiss = dispatch {
        withEffects(SegmentPickerEffect.Dismiss)
    }
}
