/*
 * View states for the segment picker: Loading until the itinerary and dates exist, then Loaded
 * with the checkbox flags, the trip summary, an optional overlay and the callbacks.
 */
package com.eldevan.air.exchange.segmentpicker

import com.eldevan.air.views.models.cells.TripSummary
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback2

sealed class State {
    /**
     * The delegate fills submit with its Boolean arguments already bound to the checked flags.
     */
    data class Loaded(
        val submit: ParameterizedCallback2<Boolean, Boolean>,
        val dismiss: () -> Unit,
        val inboundSelected: () -> Unit,
        val outboundSelected: () -> Unit,
        val isOutboundChecked: Boolean,
        val isInboundChecked: Boolean,
        val tripSummary: TripSummary,
        val overlay: Overlay?
    ) : State()

    object Loading : State()
}
