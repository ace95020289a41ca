package com.eldevan.remote_ui.core.navigation

import com.google.gson.JsonObject
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

/**
 * The side effects a flow forwards to its Compose screens: navigation, analytics, URLs, the
 * loading overlay and screenshot requests. Emitted through FlowCoordinator.composeSideEffect.
 */
sealed class ComposeSideEffect {

    /**
     * [isFlowScreen] tells that the screen belongs to the flow, so PopAllFlowScreens removes it.
     */
    data class Push(
        val identifier: String,
        val layout: Layout,
        val isFlowScreen: Boolean,
    ) : ComposeSideEffect()

    data class Present(
        val identifier: String,
        val layout: Layout,
        val isFlowScreen: Boolean,
    ) : ComposeSideEffect()

    object Pop : ComposeSideEffect()

    object Dismiss : ComposeSideEffect()

    object PopAllFlowScreens : ComposeSideEffect()

    data class Analytics(
        val identifier: String,
        val properties: JsonObject?,
    ) : ComposeSideEffect()

    data class OpenURL(val url: String) : ComposeSideEffect()

    /**
     * Asks the component whose identity is [identifier] for a screenshot, which is handed to
     * [action] as the event value.
     */
    data class Screenshot(
        val identifier: String?,
        val action: List<Deferred<Action>>,
    ) : ComposeSideEffect()

    sealed class OverlayAction : ComposeSideEffect() {
        data class Show(val message: String?) : OverlayAction()
        object Hide : OverlayAction()
    }
}
