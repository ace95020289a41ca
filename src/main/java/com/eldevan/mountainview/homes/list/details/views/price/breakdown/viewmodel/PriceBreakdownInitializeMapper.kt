/*
 * On initialization, stores the home details in the price breakdown state and emits an
 * EntryPointData effect that carries the details' entry points.
 */
package com.eldevan.mountainview.homes.list.details.views.price.breakdown.viewmodel

import com.eldevan.mountainview.homes.list.details.model.data.HomesListDetails
import com.eldevan.mountainview.homes.list.details.views.price.breakdown.viewmodel.PriceBreakdownViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class PriceBreakdownInitializeMapper(
    private val delegate: PriceBreakdownViewModelDelegate
) : (HomesListDetails) -> (InnerState) -> Change<InnerState, PriceBreakdownView.Effect> {
    override fun invoke(details: HomesListDetails) = { state: InnerState ->
        with(delegate) {
            // The new state and the EntryPointData effect are returned together in one Change, so
            // both come from the same details.
            state.copy(details = details).withEffects(
                PriceBreakdownView.Effect.EntryPointData(details.entryPoints)
            )
        }
    }
}
