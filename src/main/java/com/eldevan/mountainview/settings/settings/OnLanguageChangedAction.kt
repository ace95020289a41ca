/*
 * A no-argument callback that enqueues a mutator adding OnLanguageChanged to whatever state the
 * delegate's queue supplies.
 */
package com.eldevan.mountainview.settings.settings

internal class OnLanguageChangedAction(
    private val delegate: SettingsViewModelDelegate
) : () -> Unit {

    override fun invoke() {
        delegate.enqueue {
            delegate.withEffects(it, Effect.OnLanguageChanged)
        }
    }
}
