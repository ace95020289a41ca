/*
 * A state step that keeps the settings state as it is and emits Effect.OnPrivacyPolicy;
 * SettingsViewModelDelegateLambda27 queues it.
 */
package com.eldevan.mountainview.settings.settings

class SettingsViewModelDelegateLambda64(val viewModelDelegate: SettingsViewModelDelegate) : (Any) -> Any {

    override fun invoke(obj: Any): Any {
        return viewModelDelegate.withEffects(obj as SettingsViewModelDelegate.InnerState, Effect.OnPrivacyPolicy)
    }
}
