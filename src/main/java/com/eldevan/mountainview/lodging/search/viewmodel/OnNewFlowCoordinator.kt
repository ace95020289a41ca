/*
 * Publishes each new flow coordinator through the delegate's flowCoordinatorSubject, so that
 * subscribers to that subject receive it.
 */
package com.eldevan.mountainview.lodging.search.viewmodel

import com.eldevan.remote_ui.core.flow.FlowCoordinator

internal class OnNewFlowCoordinator(
    private val receiver: HotelSearchViewModelDelegate
) : (FlowCoordinator) -> Unit {
    override fun invoke(flowCoordinator: FlowCoordinator) {
        receiver.flowCoordinatorSubject.onNext(flowCoordinator)
    }
}
