/*
 * Builds the state change that follows the arrival of entry-points data. It makes a copy of the
 * current state that carries the holder's data and the loaded flag, then wraps that copy into a
 * change with the delegate's asChange.
 */
package com.eldevan.mountainview.homes.list.details.views.viewmodel

import com.eldevan.mountainview.homes.list.details.views.model.LoadingState
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViewModelDelegate.InnerState
import com.eldevan.mountainview.homes.list.details.views.viewmodel.HomesListDetailsViews.Effect
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.remote_ui.android.entrypoints.EntryPointsDataHolder

/**
 * The holder is read only when invoke runs, so the values copied are the ones the holder returns
 * at that moment.
 */
internal class InitEntryPointsStateMapper(
    private val holder: EntryPointsDataHolder,
    private val delegate: HomesListDetailsViewModelDelegate
) : (InnerState) -> Change<InnerState, Effect> {

    /**
     * Marks the state loaded and takes the holder's environment and entry points, replacing
     * those already held.
     */
    override fun invoke(state: InnerState): Change<InnerState, Effect> =
        state.copy(
            innerLoadState = LoadingState.LOADED,
            environment = holder.environment,
            entryPointsData = holder.entryPointsData
        ).let { delegate.asChange(it) }
}
