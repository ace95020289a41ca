/*
 * Completes a delete-user side effect by performing its action on the handler's coordinator with
 * the value true. The result must be a DeleteUserResponse, or the cast throws ClassCastException.
 */
package com.eldevan.mountainview.remoteui.authentication

import com.google.gson.JsonPrimitive
import com.eldevan.mountainview.models.v2.auth.DeleteUserResponse
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.core.tracking.TrackingContext

class DeleteUserCallback(private val handler: AuthenticationSideEffectHandlerImpl,
                         private val sideEffect: FlowSideEffect.Authentication.DeleteUser,
                         private val trackingContext: TrackingContext) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val deleteUserResponse = result as DeleteUserResponse
        // The payload is true whatever the response contains.
        handler.coordinator.perform(sideEffect.action, JsonPrimitive(true), trackingContext)
    }
}
