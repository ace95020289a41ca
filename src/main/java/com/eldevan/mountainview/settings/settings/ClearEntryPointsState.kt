/*
 * Reducer that wipes the entry-point environment and config map from the settings state, leaving
 * every other field as it was, and returns the result as a change.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.settings.settings.SettingsViewModelDelegate.InnerState

class ClearEntryPointsState(private val delegate: SettingsViewModelDelegate): Function1<InnerState, Change<InnerState, Effect>> {
    override fun invoke(current: InnerState): Change<InnerState, Effect> {
        val next = current.copy(
            environment = null,
            entryPointDataConfig = emptyMap()
        )
        return delegate.asChange(next)
    }

}
