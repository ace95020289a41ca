package com.eldevan.remote_ui.core.navigation

import com.google.gson.JsonObject
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import org.joda.time.LocalDateTime

/**
 * Sealed, so a when over FlowSideEffect can be exhaustive; adding a subclass stops every
 * exhaustive when from compiling until it handles the new case.
 */
sealed class FlowSideEffect {

    /**
     * Nested sealed groups let a handler match every BackgroundAction in one branch.
     */
    sealed class BackgroundAction: FlowSideEffect() {
        data class RecaptchaAction(
            val activity: String,
            val action: List<Deferred<Action>>,
            val errorAction: List<Deferred<Action>>?
        ): BackgroundAction()

        data class PlayIntegrityAction(
            val nonce: String,
            val action: List<Deferred<Action>>,
            val timeout: Double?
        ): BackgroundAction()
    }

    data class DelayedAction(
        val delayInSeconds: Long
    ): FlowSideEffect()

    /**
     * A stateless singleton, so matching goes by identity.
     */
    object Dismiss: FlowSideEffect()

    object FlowTerminated: FlowSideEffect()

    data class Funnel(
        val action: JsonObject,
        val fromHomeScreen: Boolean
    ): FlowSideEffect()

    sealed class Ground: FlowSideEffect() {

        data class CondensedSearch(
            val presentStyle: Presentation,
            val tapCalendarFieldAction: List<Deferred<Action>>,
            val navigationTitle: String,
            val initialPickupQuery: String?,
            val initialDropOffQuery: String?,
            val initialPickUpDateTime: LocalDateTime?,
            val initialDropOffDateTime: LocalDateTime?,
            val initialDriverAge: Int?,
            val hideAgeSelector: Boolean,
            val onPerformSearch: List<Deferred<Action>>
        ): Ground()

    }
}
