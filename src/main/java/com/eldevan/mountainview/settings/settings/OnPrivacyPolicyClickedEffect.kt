/*
 * Mutator for the privacy policy tap: hands the incoming state and OnPrivacyPolicy to the
 * delegate's withEffects and returns its result.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.settings.settings.SettingsViewModelDelegate.InnerState

internal class OnPrivacyPolicyClickedEffect(
    private val delegate: SettingsViewModelDelegate
) : (InnerState) -> MutatorResult<InnerState, Effect> {

    override fun invoke(state: InnerState): MutatorResult<InnerState, Effect> =
        delegate.withEffects(state, Effect.OnPrivacyPolicy)
}
