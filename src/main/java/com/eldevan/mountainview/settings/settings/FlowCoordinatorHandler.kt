/*
 * Forwards each flow coordinator it receives to the delegate's subject, so that subject's
 * subscribers get it.
 */
package com.eldevan.mountainview.settings.settings

import com.eldevan.remote_ui.core.flow.FlowCoordinator

class FlowCoordinatorHandler(
    private val receiver: SettingsViewModelDelegate,
): Function1<FlowCoordinator, Unit> {

    override fun invoke(t: FlowCoordinator) {
        receiver.flowCoordinatorSubject.onNext(t)
    }

}
