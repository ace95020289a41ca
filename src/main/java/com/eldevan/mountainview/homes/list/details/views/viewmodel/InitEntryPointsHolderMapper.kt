/*
 * Turns each entry-points holder into a deferred state mapper. Once given the current state, that
 * mapper copies the holder's environment and entry points into it and marks it loaded through the
 * delegate.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViews.Effect
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.remote_ui.android.entrypoints.EntryPointsDataHolder

internal class InitEntryPointsHolderMapper(private val delegate: HomesListDetailsViewModelDelegate) :
    (EntryPointsDataHolder) -> (InnerState) -> Change<InnerState, Effect> {
    override fun invoke(holder: EntryPointsDataHolder): (InnerState) -> Change<InnerState, Effect> =
        InitEntryPointsStateMapper(holder, delegate)
}
