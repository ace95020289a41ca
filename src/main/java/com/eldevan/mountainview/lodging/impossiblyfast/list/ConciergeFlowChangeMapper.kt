/*
 * Maps each Flow to a ShowConciergeRemoteUiFlow built from the delegate and that flow, which
 * serves as the function from InnerState to a Change of state and list effects.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.remote_ui.core.flow.Flow

class ConciergeFlowChangeMapper(private val delegate: LodgingListViewModelDelegate) :
    Function1<Flow, (LodgingListViewModelDelegate.InnerState) -> Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect>> {

    override fun invoke(flow: Flow): (LodgingListViewModelDelegate.InnerState) -> Change<LodgingListViewModelDelegate.InnerState, LodgingListView.Effect> = ShowConciergeRemoteUiFlow(delegate, flow)
}
