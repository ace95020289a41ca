/*
 * Routes evaluation of an authentication action to the _evaluate of its concrete expressible
 * class.
 */
@file:JvmName("ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionKt")

package com.eldevan.remote_ui.models.actions

import com.eldevan.remote_ui.expressions.Evaluator

/**
 * Each branch smart-casts this, so the call binds to that class's member _evaluate, because
 * members win over extensions, instead of recursing here.
 */
internal fun Action.Native.FlightsAction.Authentication.AuthenticationAction._evaluate(
    evaluator: Evaluator,
): Action.Native.FlightsAction.Authentication.AuthenticationAction {
    // Any other AuthenticationAction implementation is returned as the same instance, unevaluated.
    return when (this) {
        is ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionLogIn ->
            _evaluate(evaluator)

        is ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionGoogleLogIn ->
            _evaluate(evaluator)

        is ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionProvideAuthToken ->
            _evaluate(evaluator)

        is ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionFacebookLogIn ->
            _evaluate(evaluator)

        is ExpressibleActionNativeFlightsActionAuthenticationAuthenticationActionDeleteUser ->
            _evaluate(evaluator)
        else -> this
    }
}
