/*
 * Wraps one language in a composable function object, so that invoking it later renders
 * LanguageDropDownItem for that language inside whichever composition calls it.
 */
package com.eldevan.remote_ui.navigation.loader

import androidx.compose.runtime.Composable
import com.eldevan.mountainview.settings.components.LanguageDropDownItem
import com.eldevan.mountainview.settings.settings.SettingsViewModelDelegate

class LanguageDropDownItemContent(private val language: SettingsViewModelDelegate.Language) : @Composable () -> Unit {
    @Composable
    override fun invoke() { LanguageDropDownItem(language) }
}
