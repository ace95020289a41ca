package com.eldevan.mountainview.remoteui

import com.google.gson.JsonElement
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.tracking.TrackingContext
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

/**
 * The social handler's way back into the flow: each call performs the given actions on the held
 * coordinator, with the event value and tracking context it received.
 */
internal class SocialSideEffectHandlerFlowCoordinatorHolder(
    private val flowCoordinator: FlowCoordinator,
) : (List<Deferred<Action>>, JsonElement, TrackingContext) -> Unit {

    override fun invoke(actions: List<Deferred<Action>>, eventValue: JsonElement, trackingContext: TrackingContext) {
        flowCoordinator.perform(actions, eventValue, trackingContext)
    }
}
