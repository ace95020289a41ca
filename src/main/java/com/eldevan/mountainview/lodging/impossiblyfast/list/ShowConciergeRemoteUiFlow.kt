/*
 * Hands an already loaded remote UI flow to the view as a ShowRemoteUIFlow effect and leaves the
 * state unchanged.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListView.Effect
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListViewModelDelegate.InnerState
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.remote_ui.core.flow.Flow

class ShowConciergeRemoteUiFlow(
    private val delegate: LodgingListViewModelDelegate,
    private val flow: Flow
) : Function1<InnerState, Change<InnerState, Effect>> {
    override fun invoke(state: InnerState): Change<InnerState, Effect> {
        return delegate.withEffects(state, Effect.ShowRemoteUIFlow(flow))
    }
}
