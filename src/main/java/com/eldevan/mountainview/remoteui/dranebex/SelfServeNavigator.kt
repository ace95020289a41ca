package com.eldevan.mountainview.remoteui.dranebex

import com.google.gson.JsonObject
import com.eldevan.remote_ui.core.navigation.FlowSideEffect

/**
 * Both entry points take the same funnel type, attributes and optional product key. The chat takes
 * a message, while the assistant takes an assistantId instead.
 */
interface SelfServeNavigator {
    /**
     * Open Remote UI Chat with the appropriate parameters.
     * [funnelType] Type of funnel
     * [dranebexAttributes] Dranebex Attributes
     * [message] Message to display on the chat
     * [productKey] Product key, if any
     */
    fun openRemoteUiChat(
        funnelType: String,
        dranebexAttributes: JsonObject,
        message: String,
        productKey: FlowSideEffect.Dranebex.ProductKey?
    )

    /**
     * Opens Remote UI Conversational Assistant with the appropriate parameters.
     * [funnelType] Type of funnel
     * [dranebexAttributes] Dranebex Attributes
     * [assistantId] Assistant Id
     * [productKey] Product key, if any
     */
    fun openRemoteUiConversationalAssistant(
        funnelType: String,
        dranebexAttributes: JsonObject,
        assistantId: String,
        productKey: FlowSideEffect.Dranebex.ProductKey?
    )
}
