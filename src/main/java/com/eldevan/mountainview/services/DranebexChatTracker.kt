/*
 * Sends a Mixpanel event when a chat conversation is created, adding the conversation id and then
 * every caller-supplied property to the event.
 */
package com.eldevan.mountainview.services

import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.tracking.MixpanelTracker

class DranebexChatTracker(
    val mixpanelTracker: MixpanelTracker,
) {
    fun onConversationCreated(conversationId: String, properties: Map<String, Any?>) {
        val event = AirMixpanelEvent.DRANEBEX_CONVERSATION_CREATED.contextualize().apply {
            put("conversation_id", conversationId)
            putAll(properties)
        }
        mixpanelTracker.track(event)
    }
}
