/*
 * Closed set of internal actions, currently one that supplies a flow coordinator.
 */
package com.eldevan.ground.autocomplete

import com.eldevan.remote_ui.core.flow.FlowCoordinator

internal sealed class Action {

    data class AttachFlowCoordinator(val flowCoordinator: FlowCoordinator) : Action()

}
