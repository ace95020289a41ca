/*
 * Content the what's-next sheet binds: title, message, next-step list items, and a return-flights
 * section that defaults to null.
 */
package com.eldevan.air.missedconnectionrebook.book.confirm

import com.eldevan.air.views.lists.WhatsNextListItem
import com.eldevan.databinding.TextState

data class State(
    val title: TextState,
    val message: TextState,
    val nextStepItems: List<WhatsNextListItem>,
    val returnFlights: ReturnFlightState? = null,
)
