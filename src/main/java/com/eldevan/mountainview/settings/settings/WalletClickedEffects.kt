/*
 * Attaches the wallet header icon click effect to the current settings state.
 */
package com.eldevan.mountainview.settings.settings

class WalletClickedEffects(private val delegate: SettingsViewModelDelegate) :
    (SettingsViewModelDelegate.InnerState) -> MutatorResult<SettingsViewModelDelegate.InnerState, Effect> {
    /**
     * withEffects resolves through the delegate's scope.
     */
    override fun invoke(innerState: SettingsViewModelDelegate.InnerState) = with(delegate) { innerState.withEffects(Effect.OnWalletHeaderIconClicked) }
}
