/*
 * Reports a log-in result to the coordinator by mapping the Boolean result to an account state,
 * true to NEW and false to EXISTING. It then performs the side effect's success action with that
 * state via performGson.
 */
package com.eldevan.mountainview.remoteui.authentication

import com.eldevan.remote_ui.core.models.authentication.AccountStateReference
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.core.tracking.TrackingContext

class LoginCallback(private val handler: AuthenticationSideEffectHandlerImpl,
                    private val sideEffect: FlowSideEffect.Authentication.LogIn,
                    private val trackingContext: TrackingContext) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // A null or non-Boolean result makes this cast throw.
        val isNewUser = result as Boolean
        handler.coordinator.performGson(sideEffect.successAction, if (isNewUser) AccountStateReference.AccountState.NEW else AccountStateReference.AccountState.EXISTING, trackingContext)
    }
}
