/*
 * Describes the alternative flight list screen as either Loading or Loaded. Loaded holds the route
 * and date text, a header, the original slice with its pricing copy, the slices the user can pick,
 * an optional chosen outbound slice, and callbacks for requesting a refund or opening the frozen
 * flight.
 */
package com.eldevan.air.pricefreeze.alternativeflights.flightlist

import com.eldevan.air.models.shopping.RatedSlice
import com.eldevan.air.pricefreeze.frozen.OriginalFlightPricing
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1

import kotlin.Unit

sealed class State {
    object Loading : State()

    data class Loaded(
        val route: TextState.Value,
        val travelDates: TextState.Value,
        val header: Header,
        val originalSlice: RatedSlice,
        val slices: ArrayList<SelectableSlice>,
        val requestRefund: () -> Unit,
        val selectedOutboundSlice: RatedSlice?,
        val openFrozenFlight: () -> Unit,
        val originalFlightPricingCopy: OriginalFlightPricing
    ) : State()

    /**
     * Both subtitles default to TextState.Gone, so a header given only a title shows no subtitle
     * text.
     */
    data class Header(
        val title: TextState.Value,
        val startSubtitle: TextState.Value = TextState.Gone,
        val endSubtitle: TextState.Value = TextState.Gone,
    )

    data class SelectableSlice(
        val ratedSlice: RatedSlice,
        val onSelect: ParameterizedCallback1<RatedSlice>
    )
}
