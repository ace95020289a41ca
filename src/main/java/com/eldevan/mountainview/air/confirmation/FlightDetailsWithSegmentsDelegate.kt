/*
 * Builds the flight details screen state from one or two slices that the slice picker manager
 * supplies by fare id. The constructor enqueues the outbound stream, and the return stream when a
 * return fare id is given. Each slice they emit becomes a reducer that replaces only its own side
 * of InnerState. Starting from an empty InnerState, mapState reports Loading until an outbound
 * slice exists, then Loaded with outbound and optional inbound details.
 */
package com.eldevan.mountainview.air.confirmation

import com.eldevan.air.models.SliceDirection
import com.eldevan.air.models.shopping.Fare
import com.eldevan.air.models.shopping.PickableSlice
import com.eldevan.air.pricefreeze.alternativeflights.details.State
import com.eldevan.air.search.SlicePickerManager
import com.eldevan.air.views.models.cells.SliceDetails
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

internal class FlightDetailsWithSegmentsDelegate(
    slicePickerManager: SlicePickerManager,
    outBoundFareId: String,
    returnFareId: String?
) : BaseMviDelegate<FlightDetailsWithSegmentsDelegate.InnerState, State, Any>() {

    data class InnerState(val outboundSlice: PickableSlice?, val inboundSlice: PickableSlice?)

    init {
        /**
         * Each reducer copies the other side from the current state, so outbound and return
         * emissions can arrive in either order without wiping each other.
         */
        slicePickerManager.getPickableSlice(fareId = Fare.Id(outBoundFareId), SliceDirection.Outbound)
                .map<(InnerState) -> Change<InnerState, Any>> { slice ->
                    { state -> InnerState(slice, state.inboundSlice).asChange() }
                }
                .let { enqueue(it) }

        /**
         * With no return fare id, inboundSlice stays null and Loaded carries a null inbound.
         */
        if (returnFareId != null) {
            slicePickerManager.getPickableSlice(fareId = Fare.Id(returnFareId), SliceDirection.Return)
                    .map<(InnerState) -> Change<InnerState, Any>> { slice ->
                        { state -> InnerState(state.outboundSlice, slice).asChange() }
                    }
                    .let { enqueue(it) }
        }

    }

    override val initialChange: Change<InnerState, Any> = InnerState(null, null).asChange()

    override fun mapState(innerState: InnerState): State {
        // Only the outbound slice gates loading, so a return slice arriving first still yields
        // Loading.
        if (innerState.outboundSlice == null) return State.Loading

        val outbound = SliceDetails(
                slice = innerState.outboundSlice.slice,
                segments = innerState.outboundSlice.segments,
                warnings = innerState.outboundSlice.warnings
        )

        val inbound = innerState.inboundSlice?.let {
            SliceDetails(
                    slice = it.slice,
                    segments = it.segments,
                    warnings = it.warnings
            )
        }

        return State.Loaded(outbound, inbound)
    }
}
