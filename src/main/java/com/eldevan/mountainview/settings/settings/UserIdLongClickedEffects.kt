/*
 * Requests a clipboard copy of the state's user id as a mutator result.
 */
package com.eldevan.mountainview.settings.settings

class UserIdLongClickedEffects(private val delegate: SettingsViewModelDelegate) :
    (SettingsViewModelDelegate.InnerState) -> MutatorResult<SettingsViewModelDelegate.InnerState, Effect> {
    /**
     * userId is turned into a string, and withEffects resolves through the delegate.
     */
    override fun invoke(innerState: SettingsViewModelDelegate.InnerState) = with(delegate) { innerState.withEffects(Effect.CopyDeviceIdToClipboard(innerState.userId.toString())) }
}
