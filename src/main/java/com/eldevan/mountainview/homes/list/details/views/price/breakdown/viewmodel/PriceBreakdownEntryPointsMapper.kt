/*
 * Reducer that copies the remote UI environment and the entry point data from an
 * EntryPointsDataHolder into the price breakdown state, then wraps the result with the delegate's
 * asChange.
 */
package com.eldevan.mountainview.homes.list.details.views.price.breakdown.viewmodel

import com.eldevan.mountainview.homes.list.details.views.price.breakdown.viewmodel.PriceBreakdownViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.remote_ui.android.entrypoints.EntryPointsDataHolder

class PriceBreakdownEntryPointsMapper(
    private val delegate: PriceBreakdownViewModelDelegate
) : (EntryPointsDataHolder) -> (InnerState) -> Change {
    /**
     * The holder is captured when invoke runs, but its values are read only when the returned
     * lambda is applied to a state.
     */
    override fun invoke(holder: EntryPointsDataHolder) = { state: InnerState ->
        val entryPointData = holder.entryPointsData
        with(delegate) {
            state.copy(
                remoteUIEnvironment = holder.environment,
                entryPointsData = entryPointData
            ).asChange()
        }
    }
}
