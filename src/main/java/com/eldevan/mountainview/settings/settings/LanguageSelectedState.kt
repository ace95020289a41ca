/*
 * Reducer that copies the delegate's selected language into the language data, reading it when the
 * queued change runs rather than when it was queued.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.settings.settings.SettingsViewModelDelegate.InnerState

class LanguageSelectedState(private val delegate: SettingsViewModelDelegate) : Function1<InnerState, Change<InnerState, Effect>> {

    override fun invoke(current: InnerState): Change<InnerState, Effect> {
        val next = current.copy(
            languageData = current.languageData.copy(
                language = delegate.selectedLanguage
            )
        )
        return delegate.asChange(next)
    }

}
