/*
 * Enqueues on the delegate a step that keeps its state and emits Effect.OnPrivacyPolicy.
 */
package com.eldevan.mountainview.settings.settings

class SettingsViewModelDelegateLambda27(val change: SettingsViewModelDelegate) : () -> Unit {

    override fun invoke() {
        change.enqueue(SettingsViewModelDelegateLambda64(change))
    }
}
