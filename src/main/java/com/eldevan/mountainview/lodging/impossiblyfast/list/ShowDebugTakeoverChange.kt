/*
 * Hands a JSON string to the view in an OnShowDebugTakeover effect and keeps the state unchanged.
 * The string is forwarded as given, without parsing.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListView.Effect.OnShowDebugTakeover
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change

class ShowDebugTakeoverChange(
    private val delegate: LodgingListViewModelDelegate,
    private val json: String
) : Function1<InnerState, Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect>> {
    override fun invoke(state: InnerState): Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> {
        return delegate.withEffects(state, OnShowDebugTakeover(json))
    }
}
