/*
 * Reports a Viewable as visible through the bindings' callbacks, always with the default
 * viewability configuration.
 */
package com.eldevan.remote_ui.android.views

import com.eldevan.remote_ui.models.components.Viewable

internal class EntryPointVisibleListener(private val bindings: RemoteUiBindings) : (Viewable) -> Unit {
    override fun invoke(it: Viewable) {
        bindings.callbacks.onVisible(it, Viewable.ViewabilityConfiguration.Default)
    }
}
