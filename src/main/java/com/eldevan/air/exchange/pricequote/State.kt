/*
 * Describes what the price quote screen shows: a loading or processing phase, or the loaded quote
 * with its texts, swipe button state and click handlers.
 */
package com.eldevan.air.exchange.pricequote

import com.eldevan.databinding.TextResource
import com.eldevan.mountainview.views.swipebutton.SwipeButton

sealed class State {
    object Loading : State()
    data class Loaded(
        val travelers: TextResource.Id,
        val travelerNames: TextResource.Value,
        val cost: TextResource.Value,
        val card: TextResource.Id,
        val showNew: Boolean,
        val onPaymentDetails: () -> Unit,
        val onCancel: () -> Unit,
        val swipeState: SwipeButton.State
    ) : State()
    object Processing : State()
}
