/*
 * Mutator for the edit-profile tap: hands the incoming state and OnEditProfile to the delegate's
 * withEffects and returns its result.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.settings.settings.SettingsViewModelDelegate.InnerState

internal class OnEditProfileClickedEffect(
    private val delegate: SettingsViewModelDelegate
) : (InnerState) -> MutatorResult<InnerState, Effect> {

    override fun invoke(state: InnerState): MutatorResult<InnerState, Effect> =
        delegate.withEffects(state, Effect.OnEditProfile)
}
