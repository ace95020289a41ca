/*
 * Reducer that fills the entry-point environment and config map from a data holder;
 * ClearEntryPointsState undoes this by setting the environment to null and the map to empty.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.settings.settings.SettingsViewModelDelegate.InnerState
import com.eldevan.remote_ui.android.entrypoints.EntryPointsDataHolder

class SetEntryPointsState(
    private val delegate: SettingsViewModelDelegate,
    private val holder: EntryPointsDataHolder
): Function1<InnerState, Change<InnerState, Effect>> {

    override fun invoke(current: InnerState): Change<InnerState, Effect> {
        val next = current.copy(
            environment = holder.environment,
            entryPointDataConfig = holder.entryPointsData
        )
        return delegate.asChange(next)
    }

}
