/*
 * Reducer that records the variant toggle in the language data: checked true sets
 * isVariantDisabled to true, and false sets it to false, with every other field unchanged.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.settings.settings.SettingsViewModelDelegate.InnerState

class LanguageVariantToggleState(
    private val delegate: SettingsViewModelDelegate,
    private val checked: Boolean
): Function1<InnerState, Change<InnerState, Effect>> {

    override fun invoke(current: InnerState): Change<InnerState, Effect> {
        val next = current.copy(
            languageData = current.languageData.copy(
                isVariantDisabled = checked
            )
        )
        return delegate.asChange(next)
    }

}
