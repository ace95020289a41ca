/*
 * Describes the similar-flights list screen as a sealed State: Loading, or Loaded with text, a
 * header, the original slice, selectable slices and callbacks.
 */
package com.eldevan.air.pricefreeze.similarflights.list

import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.databinding.TextState

sealed class State {
    object Loading : State()
    /**
     * selectedOutboundSlice defaults to null and openFrozenFlight to a no-op, so callers may omit
     * both.
     */
    data class Loaded(
        val route: TextState,
        val travelDates: TextState,
        val header: Header,
        val originalSlice: RatedSlice,
        val slices: List<SelectableSlice>,
        val requestRefund: () -> Unit,
        val selectedOutboundSlice: RatedSlice? = null,
        val openFrozenFlight: () -> Unit = {},
    ) : State()

    data class Header(
        val title: TextState,
        val startSubtitle: TextState,
        val endSubtitle: TextState,
    )

    /**
     * Pairs each listed slice with its own selection callback.
     */
    data class SelectableSlice(
        val ratedSlice: RatedSlice,
        val onSelect: () -> Unit,
    )
}
