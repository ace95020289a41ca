/*
 * Hands an inner state to the delegate's withEffects along with an EntryPointData effect that
 * carries the flow fixed at construction.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.mountainview.lodging.search.viewmodel.HotelSearchViewModelDelegate.InnerState
import com.eldevan.remote_ui.core.flow.Flow

class AutocompleteEntryPointEffectMapper(
        private val delegate: HotelSearchViewModelDelegate,
        private val entryPointFlow: Flow
) : Function1<InnerState, Any> {
    /**
     * Every call attaches the same entryPointFlow, so one instance serves exactly one flow.
     */
    override fun invoke(innerState: InnerState)=
            delegate.withEffects(innerState, HotelsSearchView.Effect.EntryPointData(entryPointFlow))
}
