/*
 * A state step that leaves the settings state as it is and emits Effect.OnAboutHopper.
 */
package com.eldevan.mountainview.settings.settings

class SettingsViewModelDelegateLambda54(val viewModelDelegate: SettingsViewModelDelegate) : (Any) -> Any {

    override fun invoke(obj: Any): Any {
        return viewModelDelegate.withEffects(obj as SettingsViewModelDelegate.InnerState, Effect.OnAboutHopper)
    }
}
