package com.eldevan.remote_ui.core.navigation

import com.google.gson.JsonObject
import com.eldevan.remote_ui.core.flow.Flow
import com.eldevan.remote_ui.core.models.loading.LoadingConfiguration
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.Image

/**
 * Sealed, so an exhaustive `when` over a side effect must handle every subclass declared here, and
 * adding one breaks such matches until they handle it.
 */
sealed class FlowSideEffect {

    /**
     * Only url and loadingConfiguration are required. A null idempotent is a third state, separate
     * from false.
     */
    data class Submit(
        val url: String,
        val loadingMessage: String?,
        val idempotent: Boolean?,
        val body: JsonObject?,
        val initialState: JsonObject?,
        val loadingConfiguration: LoadingConfiguration,
        val handler: Map<String, List<Deferred<Action>>>?,
        val errorAction: List<Deferred<Action>>?
    ) : FlowSideEffect()

    data class Specialize(
        val id: String,
        val value: JsonObject
    ) : FlowSideEffect()

    /**
     * Nested sealed group, so a `when` can match SocialAction as a whole or each of its kinds
     * separately.
     */
    sealed class SocialAction : FlowSideEffect() {
        data class Share(
            val text: String?,
            val url: String?,
            val image: Image?,
            val action: List<Deferred<Action>>
        ) : SocialAction()

        data class InstagramStoryShare(
            val referralUrl: String?,
            val background: Image?
        ) : SocialAction()

        data class PermissionPrompt(
            val permission: Action.Native.FlightsAction.Permission.PermissionAction.RequestedPermission,
            val action: List<Deferred<Action>>
        ) : SocialAction()

        data class Screenshot(
            val identifier: String?,
            val action: List<Deferred<Action>>
        ) : SocialAction()
    }

    data class RegisterOffline(
        val flow: Flow,
        val action: Action.Offline
    ) : FlowSideEffect()
}
