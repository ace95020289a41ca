/*
 * Screen states for flight details: Loading until outbound data exists, then Loaded with cells,
 * headers and dates.
 */
package com.eldevan.air.exchange.review.flightdetails

import com.eldevan.air.views.models.cells.SliceDetails
import com.eldevan.databinding.TextState
import org.joda.time.LocalDate

sealed class State {
    object Loading : State()
    /**
     * Only the inbound date is nullable; mapState always sets the outbound slice and date.
     */
    data class Loaded(
        val outboundSlice: SliceDetails?,
        val inboundSlice: SliceDetails?,
        val outboundSliceHeaderText: TextState.Value,
        val outboundSliceDate: LocalDate,
        val inboundSliceHeaderText: TextState.Value,
        val inboundSliceDate: LocalDate?,
    ) : State()
}
