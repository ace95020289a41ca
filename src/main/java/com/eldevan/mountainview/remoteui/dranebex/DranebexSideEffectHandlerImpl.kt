/*
 * Turns Dranebex side effects from a remote UI flow into SelfServeNavigator calls, choosing the
 * destination by the effect's subtype and passing its fields through by name.
 */
package com.eldevan.mountainview.remoteui.dranebex

import com.eldevan.navigation.Navigator
import com.eldevan.remote_ui.core.navigation.FlowSideEffect
import com.eldevan.remote_ui.core.tracking.TrackingContext
import com.eldevan.remote_ui.navigation.DranebexSideEffectHandler

/**
 * Routes Dranebex flow side effects to the SelfServeNavigator. Neither handled branch uses
 * trackingContext or onFailed.
 */
class DranebexSideEffectHandlerImpl(
    private val selfServeNavigator: SelfServeNavigator
) : DranebexSideEffectHandler(), Navigator {

    /**
     * This when is the expression body and has no else branch, so its cases must cover every
     * Dranebex subtype; adding a new subtype fails compilation until it is handled here.
     */
    override fun consume(
        action: FlowSideEffect.Dranebex,
        trackingContext: TrackingContext,
        onFailed: () -> Unit
    ) = when (action) {
        is FlowSideEffect.Dranebex.ContactSupport -> with(action) {
            // The initial messages become one newline-separated string, so ["Hi", "Help"] becomes
            // "Hi\nHelp".
            selfServeNavigator.openRemoteUiChat(
                funnelType = funnelType,
                dranebexAttributes = dranebexAttributes,
                message = initialMessages.joinToString("\n"),
                productKey = productKey
            )
        }

        is FlowSideEffect.Dranebex.OpenConversationalAssistant -> with(action) {
            selfServeNavigator.openRemoteUiConversationalAssistant(
                funnelType = funnelType,
                dranebexAttributes = dranebexAttributes,
                assistantId = assistantId,
                productKey = productKey
            )
        }

        FlowSideEffect.Dranebex.OpenFAQ -> TODO("Not Implemented")
    }
}
