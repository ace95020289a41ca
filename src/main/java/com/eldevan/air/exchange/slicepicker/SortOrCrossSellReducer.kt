/*
 * Reduces one of two unrelated states by classId: 0 applies a SortFiltersCredit's sort and filters
 * to the exchange InnerState and emits Effect.OnSortChanged; any other value emits a banner-click
 * effect on the homes prediction cross-sell state.
 */
package com.eldevan.air.exchange.slicepicker

import com.eldevan.air.exchange.slicepicker.ExchangeSliceFlightViewModelDelegate.InnerState
import com.eldevan.air.exchange.slicepicker.ExchangeSliceFlightViewModelDelegate.SortFiltersCredit
import com.eldevan.air.search.flights.list.Effect
import com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction.HomesFlightsPredictionCrossSellView
import com.eldevan.mountainview.homes.cross.sell.views.filghts.prediction.HomesFlightsPredictionCrossSellViewModelDelegate
import com.google.gson.JsonElement

internal class SortOrCrossSellReducer(private val classId: Int, private val delegate: Any, private val event: Any) : Function1<Any, Any> {
    override fun invoke(it: Any): Any = when (classId) {
        0 -> with(event as SortFiltersCredit) {
            // Sort and filters are replaced together from one credit, and copy keeps every other
            // field of the state.
            val newState = (it as InnerState).copy(sort = sort, filters = filters)
            val effect = Effect.OnSortChanged(sort)
            (delegate as ExchangeSliceFlightViewModelDelegate)
                .run { newState.withEffects(effect) }
        }
        else -> {
            val state = it as HomesFlightsPredictionCrossSellViewModelDelegate.InnerState
            // A null destinationCode becomes an empty string, so the effect always receives a
            // non-null code.
            val effect = HomesFlightsPredictionCrossSellView.Effect.CrossSellBannerClicked(event as JsonElement, state.destinationCode.orEmpty())
            (delegate as HomesFlightsPredictionCrossSellViewModelDelegate)
                .run { state.withEffects(effect) }
        }
    }
}
