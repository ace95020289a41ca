/*
 * A state step that copies the language data with only isEnabled replaced and returns it as a
 * change, without attaching any effect here.
 */
package com.eldevan.mountainview.settings.settings

class SettingsViewModelDelegateLambda58(val viewModelDelegate: SettingsViewModelDelegate, val isEnabled: Boolean) : (Any) -> Any {

    override fun invoke(obj: Any): Any {
        val innerState = obj as SettingsViewModelDelegate.InnerState
        return viewModelDelegate.asChange(innerState.copy(languageData = innerState.languageData.copy(isEnabled = isEnabled)))
    }
}
