/*
 * Screen state: Loading until a trip is known, then Loaded with outbound and optional inbound
 * details.
 */
package com.eldevan.air.pricefreeze.alternativeflights.details

import com.eldevan.air.views.models.cells.SliceDetails

sealed class State {
    object Loading : State()

    data class Loaded(
            val outboundSlice: SliceDetails,
            val inboundSlice: SliceDetails?,
    ) : State()
}
