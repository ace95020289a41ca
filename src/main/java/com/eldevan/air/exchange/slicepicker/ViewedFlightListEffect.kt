/*
 * Adds Effect.ViewedFlightList, built from the trackable and the number of active filters, to an
 * InnerState through the delegate.
 */
package com.eldevan.air.exchange.slicepicker

import com.eldevan.air.exchange.slicepicker.ExchangeSliceFlightViewModelDelegate.InnerState
import com.eldevan.air.search.filters.Filters
import com.eldevan.air.search.filters.getActiveFiltersCount
import com.eldevan.air.search.flights.list.Effect
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.tracking.event.Trackable

internal class ViewedFlightListEffect(
    private val delegate: ExchangeSliceFlightViewModelDelegate,
    private val trackable: Trackable,
    private val filters: Filters?,
) :
    Function1<InnerState, Change<InnerState, Effect>> {
    override fun invoke(it: InnerState): Change<InnerState, Effect> {
        // filters is asserted non-null, so a reducer created with null filters throws a
        // NullPointerException when invoked.
        val effect = Effect.ViewedFlightList(
            trackable, getActiveFiltersCount(filters!!), false
        )
        return with(delegate) { it.withEffects(effect) }
    }
}
