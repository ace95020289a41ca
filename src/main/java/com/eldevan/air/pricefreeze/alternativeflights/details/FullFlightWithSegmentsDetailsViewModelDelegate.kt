/*
 * Produces the segment details screen state from a single trip. On construction it enqueues one
 * change chosen by TripToDisplay. For FROZEN and OTHER, that change copies the frozen trip out of
 * the context manager. For ALTERNATIVE, it requires a fare selection and puts the trip that the
 * trip manager returns for its fare id into a new InnerState. mapState turns InnerState into the
 * public State.
 */
package com.eldevan.air.pricefreeze.alternativeflights.details

import com.eldevan.air.models.shopping.Trip
import com.eldevan.air.pricefreeze.alternativeflights.AlternativeFlightsTripManager
import com.eldevan.air.pricefreeze.alternativeflights.PriceFreezeAlternativeFlightsContextManager
import com.eldevan.air.pricefreeze.alternativeflights.TripToDisplay
import com.eldevan.air.views.models.cells.SliceDetails
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

internal class FullFlightWithSegmentsDetailsViewModelDelegate(
    private val contextManager: PriceFreezeAlternativeFlightsContextManager,
    private val tripManager: AlternativeFlightsTripManager,
    tripToDisplay: TripToDisplay
) : BaseMviDelegate<FullFlightWithSegmentsDetailsViewModelDelegate.InnerState, State, Any>() {

    /**
     * Begins with no trip, so mapState reports Loading until an enqueued change supplies one.
     */
    override val initialChange: Change<InnerState, Any> = asChange(InnerState())

    init {
        when (tripToDisplay) {
            // The frozen trip is already held by the context; no trip is fetched here.
            TripToDisplay.FROZEN, TripToDisplay.OTHER -> enqueue { innerState: InnerState -> asChange(innerState.copy(trip = contextManager.frozenPrice.trip)) }
            TripToDisplay.ALTERNATIVE -> {
                // Fails construction with IllegalArgumentException when the context holds no fare
                // selection.
                val fareSelection = requireNotNull(contextManager.fareSelection) { "Missing fare selection" }
                // The fetched trip replaces the whole InnerState rather than copying it; this has
                // the same effect because trip is its only field.
                enqueue(tripManager.getTrip(fareSelection.fareId)
                        .map { trip -> { _: InnerState -> asChange(InnerState(trip)) } })
            }
        }
    }

    override fun mapState(innerState: InnerState): State {
        // A null trip always maps to Loading; warnings below are always left empty.
        val trip = innerState.trip ?: return State.Loading
        return State.Loaded(
                outboundSlice = SliceDetails(
                        slice = trip.outbound.slice,
                        segments = trip.outbound.segments,
                        warnings = emptyList(),
                ),
                inboundSlice = trip.inbound?.let { inbound ->
                    SliceDetails(
                            slice = inbound.slice,
                            segments = inbound.segments,
                            warnings = emptyList(),
                    )
                },
        )
    }

    data class InnerState(
            val trip: Trip? = null
    )
}
