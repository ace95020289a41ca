package com.eldevan.remote_ui.core.navigation

import com.google.gson.JsonObject
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

/**
 * Sealed, so any when expression over it must cover every subtype, and adding a subclass forces
 * each such handler to change.
 */
sealed class FlowSideEffect {

    data class Analytics(
        val event: String,
        val properties: JsonObject?,
    ) : FlowSideEffect()

    /**
     * Nested sealed group lets a handler catch every authentication effect with one is
     * Authentication branch.
     */
    sealed class Authentication : FlowSideEffect() {

        data class GoogleLogIn(
            val action: List<Deferred<Action>>,
        ) : Authentication()

        data class FacebookLogIn(
            val action: List<Deferred<Action>>,
        ) : Authentication()

        data class LogIn(
            val flowIdentifier: String,
            val successAction: List<Deferred<Action>>,
        ) : Authentication()

        data class ProvideAuthToken(
            val action: List<Deferred<Action>>,
            val refreshToken: String,
            val accessToken: String,
            val userId: String,
            val newUser: Boolean,
            val accessTokenExpiration: String,
        ) : Authentication()

        data class DeleteUser(
            val action: List<Deferred<Action>>,
        ) : Authentication()
    }

}
