/*
 * Curries an entry-points holder into a state update: each invocation builds an
 * EntryPointsHolderUpdate bound to that holder and the shared delegate, which is applied later to
 * the current state.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.remote_ui.android.entrypoints.EntryPointsDataHolder

class EntryPointsMapper(
    val delegate: SinglePageViewModelDelegate,
) : (EntryPointsDataHolder) -> (SinglePageViewModelDelegate.InnerState) -> Change<SinglePageViewModelDelegate.InnerState, Effect> {

    override fun invoke(
        holder: EntryPointsDataHolder
    ): (SinglePageViewModelDelegate.InnerState) -> Change<SinglePageViewModelDelegate.InnerState, Effect> {
        return EntryPointsHolderUpdate(holder, delegate)
    }
}
