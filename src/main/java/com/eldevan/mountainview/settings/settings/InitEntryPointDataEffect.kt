/*
 * Turns a settings state into a mutator result by passing the state as given to the delegate's
 * withEffects, with an EntryPointData effect that wraps the injected flow.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.settings.settings.SettingsViewModelDelegate.InnerState
import com.eldevan.remote_ui.core.flow.Flow

internal class InitEntryPointDataEffect(
    private val delegate: SettingsViewModelDelegate,
    private val flow: Flow
) : (InnerState) -> MutatorResult<InnerState, Effect> {

    override fun invoke(state: InnerState): MutatorResult<InnerState, Effect> =
        delegate.withEffects(state, Effect.EntryPointData(flow))
}
