/*
 * Wraps each EntryPointsDataHolder it receives, together with the delegate, in a new
 * EntryPointsInitFlow and returns that flow unchanged.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.remote_ui.android.entrypoints.EntryPointsDataHolder

class EntryPointsHolderMapper(private val delegate: HotelSearchViewModelDelegate) : Function1<EntryPointsDataHolder, Any> {
    override fun invoke(entryPointHolders: EntryPointsDataHolder) =
            EntryPointsInitFlow(entryPointHolders, delegate)
}
