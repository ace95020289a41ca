/*
 * Screen state with a single Loaded case; every field defaults to null, so a partial state can be
 * built and filled in later with copy.
 */
package com.eldevan.air.pricefreeze.similarflights.details

import com.eldevan.air.models.shopping.Trip
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.views.swipebutton.SwipeButton

sealed class State {
    data class Loaded(
        val trip: Trip? = null,
        val price: TextState? = null,
        val priceSubtitle: TextState? = null,
        val swipeButton: SwipeButton.State? = null
    ) : State()
}
