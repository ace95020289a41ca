/*
 * Mutator for the gift cards tap: hands the incoming state and OnGiftCards to the delegate's
 * withEffects and returns its result.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.settings.settings.SettingsViewModelDelegate.InnerState

internal class OnGiftCardsClickedEffect(
    private val delegate: SettingsViewModelDelegate
) : (InnerState) -> MutatorResult<InnerState, Effect> {

    override fun invoke(state: InnerState): MutatorResult<InnerState, Effect> =
        delegate.withEffects(state, Effect.OnGiftCards)
}
