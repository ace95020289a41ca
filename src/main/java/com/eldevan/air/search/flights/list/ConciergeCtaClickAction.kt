/*
 * Click handler for the concierge call-to-action. It loads the remote UI flow behind the link and
 * enqueues the result. ConciergeCtaFlowLoadedChange turns the loaded flow into a
 * ShowRemoteUIFlowChange, which adds the effect that displays it.
 */
package com.eldevan.air.search.flights.list

import com.eldevan.remote_ui.actions.InitialFlowDataLoader
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.models.RemoteUILink

class ConciergeCtaClickAction(
    private val owner: NGSFlightListViewModelDelegate,
    private val conciergeLink: RemoteUILink
) : () -> Unit {

    override operator fun invoke() {
        val flowLoaded = ConciergeCtaFlowLoadedChange(owner)
        // onErrorComplete turns a failed load into a plain completion, so nothing is enqueued to
        // show and the error never reaches the change queue.
        InitialFlowDataLoader
            .loadFlow(conciergeLink, owner.gson, owner.flowLoadingService)
            .onErrorComplete()
            .map { flowLoaded(it) }
            .also { owner.enqueue(it) }
    }
}

class ConciergeCtaFlowLoadedChange(private val owner: NGSFlightListViewModelDelegate) :
    Function1<Flow, InnerChange> {
    override fun invoke(flow: Flow): InnerChange {
        return ShowRemoteUIFlowChange(owner, flow)
    }
}
