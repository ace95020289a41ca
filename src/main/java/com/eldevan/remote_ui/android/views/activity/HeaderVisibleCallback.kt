/*
 * Each call reports the container to the bound callbacks' onVisible hook with the default
 * viewability configuration, so it can be handed around as a plain no-argument callback.
 */
package com.eldevan.remote_ui.android.views.activity

import com.eldevan.remote_ui.models.components.ComponentContainer
import com.eldevan.remote_ui.models.components.Viewable

internal class HeaderVisibleCallback(
    private val bindingComponent: RemoteUiBindingComponent,
    private val componentContainer: ComponentContainer,
) : () -> Unit {
    override fun invoke() {
        bindingComponent.remoteUiBindings.callbacks.onVisible(componentContainer, Viewable.ViewabilityConfiguration.Default)
    }
}
