/*
 * Builds an AutocompleteEntryPointEffectMapper bound to this delegate for each entry point flow it
 * receives.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.remote_ui.core.flow.Flow

class AutocompleteEntryPointFlowMapper(private val delegate: HotelSearchViewModelDelegate) : Function1<Flow, Any> {
    override fun invoke(entryPointFlow: Flow) =
            AutocompleteEntryPointEffectMapper(delegate, entryPointFlow)
}
