/*
 * Groups the language list, the chosen language (null when none is chosen) and the callbacks for
 * picking a language and toggling the variant.
 */
package com.eldevan.mountainview.settings.settings

data class LanguageDataHolder(
    val languages: List<SettingsViewModelDelegate.Language>,
    val selectedLanguage: SettingsViewModelDelegate.Language?,
    val onLanguageSelected: (SettingsViewModelDelegate.Language) -> Unit,
    val enableVariantToggleUI: Boolean,
    val appLocaleTag: String,
    val isVariantDisabled: Boolean,
    val onVariantToggle: (Boolean) -> Unit
)
