/*
 * For a non-null Google credential, performs the log-in side effect's action with a JSON object
 * carrying the credential under idToken. A null result performs nothing.
 */
package com.eldevan.mountainview.remoteui.authentication

import com.google.gson.JsonObject
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.core.tracking.TrackingContext

class GoogleLoginCallback(private val handler: AuthenticationSideEffectHandlerImpl,
                          private val sideEffect: FlowSideEffect.Authentication.GoogleLogIn,
                          private val trackingContext: TrackingContext) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // The nullable cast accepts null but throws for any non-String result.
        val credential = result as String?
        if (credential != null) {
            handler.coordinator.perform(sideEffect.action, JsonObject().apply { addProperty("idToken", credential) }, trackingContext)
        }
    }
}
