/*
 * Forwards an observed slider value to callbacks.perform for the selection's action as Gson JSON,
 * passing null in place of a tracking interaction.
 */
package com.eldevan.remote_ui.android.views

import com.eldevan.remote_ui.models.components.Shared

internal class RemoteUiBindingsSetSliderValues31(
    private val callbacks: RemoteUiCallbackProvider,
    private val singleSelection: Shared.SliderSelection.SingleSelection,
    private val bindings: RemoteUiBindings
) : (RemoteUiBindings.SliderEventValue) -> Unit {
    override fun invoke(newValue: RemoteUiBindings.SliderEventValue) {
        callbacks.perform(singleSelection.action, null, bindings.gson.toJsonTree(newValue))
    }
}
