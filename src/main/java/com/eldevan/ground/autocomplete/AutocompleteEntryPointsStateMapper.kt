/*
 * Copies the environment and entry-point components from an EntryPointsDataHolder into the
 * autocomplete inner state and returns it as a change; every other field is kept.
 */
package com.eldevan.ground.autocomplete

import com.eldevan.remote_ui.android.entrypoints.EntryPointsDataHolder
import com.eldevan.remote_ui.models.components.ComponentContainer

class AutocompleteEntryPointsStateMapper(
    private val delegate: AutocompleteViewModelDelegate,
    private val holder: EntryPointsDataHolder
) : (Any?) -> Any? {

    override fun invoke(innerState: Any?): Any? {
        // Throws ClassCastException unless the argument is an InnerState.
        innerState as AutocompleteViewModelDelegate.InnerState
        val entryPointsData: Map<String, List<ComponentContainer>> = holder.entryPointsData
        return delegate.asChange(innerState.copy(
            environment = holder.environment,
            entryPointsData = entryPointsData
        ))
    }
}
