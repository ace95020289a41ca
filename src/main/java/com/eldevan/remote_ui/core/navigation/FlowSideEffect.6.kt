package com.eldevan.remote_ui.core.navigation

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action

/**
 * Sealed, so a `when` over these effects can be exhaustive and must be extended for every new
 * subclass, including the nested Payment and OverlayAction ones.
 */
sealed class FlowSideEffect {

    // Flow declaration & Screen navigation

    data class Push(val identifier: String, val layout: Layout) : FlowSideEffect()
    data class Present(val identifier: String, val layout: Layout) : FlowSideEffect()
    object Pop : FlowSideEffect()
    object PopAllFlowScreens : FlowSideEffect()
    data class OpenURL(val url: String) : FlowSideEffect()

    // Publishing state and values
    data class PublishState(val state: JsonObject) : FlowSideEffect()
    data class PublishValue(val command: String, val value: JsonElement) : FlowSideEffect()

    // Payment navigation
    sealed class Payment: FlowSideEffect() {
        /**
         * Each payment effect carries the flowIdentifier of its flow, and its action lists stay
         * Deferred rather than resolved.
         */
        data class SelectPaymentMethod(
            val successAction: List<Deferred<Action>>,
            val requireCvv: Boolean,
            val bannerMessage: String?,
            val selectedPaymentMethodId: String?,
            val flowIdentifier: String
        ): Payment()
        data class CreatePaymentMethod(
            val cardAdded: List<Deferred<Action>>,
            val flowIdentifier: String
        ): Payment()
        data class ViewPaymentMethods(
            val paymentsModified: List<Deferred<Action>>,
            val flowIdentifier: String
        ): Payment()
    }

    sealed class OverlayAction: FlowSideEffect() {
        object Hide: OverlayAction()
        /**
         * message is nullable, so Show may carry no text.
         */
        data class Show(val message: String?): OverlayAction()
    }
}
