/*
 * Mutator for the redeem-offer tap: reads ftcAvailable from the incoming state at call time and
 * sends it inside the OnRedeemOffer effect.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.settings.settings.SettingsViewModelDelegate.InnerState

internal class OnRedeemOfferClickEffect(
    private val delegate: SettingsViewModelDelegate
) : (InnerState) -> MutatorResult<InnerState, Effect> {

    override fun invoke(state: InnerState): MutatorResult<InnerState, Effect> =
        delegate.withEffects(state, Effect.OnRedeemOffer(state.ftcAvailable))
}
