/*
 * Publishes each FlowCoordinator it receives by calling onNext on the delegate's
 * flowCoordinatorSubject, rather than calling a delegate method.
 */
package com.eldevan.launch.singlePageLaunch

import com.eldevan.remote_ui.core.flow.FlowCoordinator

// Bound reference to SinglePageViewModelDelegate.onNewFlowCoordinator
class OnNewFlowCoordinatorReference(private val receiver: SinglePageViewModelDelegate) : (FlowCoordinator) -> Unit {
    override fun invoke(coordinator: FlowCoordinator): Unit = receiver.flowCoordinatorSubject.onNext(coordinator)
}
