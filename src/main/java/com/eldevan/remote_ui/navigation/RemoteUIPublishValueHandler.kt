package com.eldevan.remote_ui.navigation

import com.google.gson.JsonElement
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.tracking.TrackingContext
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.loader.PublishValueHandler
import com.eldevan.remote_ui.models.actions.Action
import java.lang.ref.WeakReference

/**
 * Handlers for command ids. When a value is published for a command, the list of actions from [handler]
 * registered for it is performed by the coordinator, along with the published Json element and the
 * TrackingContext. Nothing happens if no actions are registered or the coordinator is gone.
 */
data class RemoteUIPublishValueHandler(
    val coordinator: WeakReference<FlowCoordinator>,
    val handler: Map<String, List<Deferred<Action>>>
): PublishValueHandler {
    /**
     * Equality compares the WeakReference by identity, so two handlers that wrap the same
     * coordinator in separate references are unequal.
     */
    override fun publishValue(
        command: String,
        value: JsonElement,
        trackingContext: TrackingContext
    ) {
        // An empty action list is not null and still reaches perform; only an unregistered command
        // is skipped.
        handler[command]?.let { actions ->
            coordinator.get()?.perform(actions, value, trackingContext)
        }
    }
}
