/*
 * Stores the variant toggle in the user locale provider, queues a reducer that mirrors it in
 * state, then reports a language change.
 */
package com.eldevan.mountainview.settings.settings

class LanguageVariantToggleHandler(
    private val receiver: SettingsViewModelDelegate,
): Function1<Boolean, Unit> {

    override fun invoke(checked: Boolean) {
        receiver.hopperLocaleStorage.userPreferredLocaleProvider.isLanguageVariantDisabled = checked
        receiver.enqueue(LanguageVariantToggleState(delegate =  receiver, checked =  checked))
        receiver.onLanguageChanged()
    }

}
