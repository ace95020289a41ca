/*
 * For a non-null Facebook token, performs the side effect's action with a JSON object whose
 * idToken property holds the token. A null result performs nothing.
 */
package com.eldevan.mountainview.remoteui.authentication

import com.google.gson.JsonObject
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.core.tracking.TrackingContext

class FacebookLoginCallback(private val handler: AuthenticationSideEffectHandlerImpl,
                            private val sideEffect: FlowSideEffect.Authentication.FacebookLogIn,
                            private val trackingContext: TrackingContext) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // The nullable cast accepts null but throws if the result is not a String.
        val token = result as String?
        if (token != null) {
            handler.coordinator.perform(sideEffect.action, JsonObject().apply { addProperty("idToken", token) }, trackingContext)
        }
    }
}
