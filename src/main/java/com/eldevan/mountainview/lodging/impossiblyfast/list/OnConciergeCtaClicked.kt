/*
 * Action run when the concierge CTA is clicked. It loads the remote UI flow behind the link and
 * queues the mapped result on the delegate.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.remote_ui.actions.InitialFlowDataLoader
import com.eldevan.remote_ui.core.models.RemoteUILink

class OnConciergeCtaClicked(
    private val delegate: LodgingListViewModelDelegate,
    private val conciergeLink: RemoteUILink
) : Function0<Unit> {
    override fun invoke() {
        // onErrorComplete drops load errors, so a failed load completes without emitting and
        // queues no change.
        delegate.enqueue(
            InitialFlowDataLoader.loadFlow(
                conciergeLink,
                delegate.gson,
                delegate.flowLoadingService
            )
                .onErrorComplete()
                .map(ConciergeFlowChangeMapper(delegate))
        )
    }
}
