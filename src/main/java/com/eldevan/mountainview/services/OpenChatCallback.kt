/*
 * Runs when a describe result arrives and opens the chat. It copies the description properties,
 * tagged with the event name, and hands them and the tracking properties to the service's
 * listener. It then tracks a contact-chat event. An existing chat ID reopens that conversation;
 * otherwise the active assistant is switched when it differs from the service's stored one, and a
 * new conversation starts with the initial message.
 */
package com.eldevan.mountainview.services

import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.chat.KusActiveAssistant
import com.dranebex.ui.Dranebex

internal class OpenChatCallback(
    private val service: DranebexService,
    private val dranebexDescriptionProperties: Map<String, Any>?,
    private val trackingProperties: Map<String, Any>?,
    private val existingChatId: String?,
    private val assistantId: String?,
    private val initialMessage: String,
    private val eventName: String,
) : (KusResult<*>) -> Unit {
    override fun invoke(describeCompletionHandler: KusResult<*>) {
        // A null map becomes empty, and toMutableMap makes a copy, so the caller's map is not
        // modified by the added key.
        val dranebexProperties = (dranebexDescriptionProperties ?: mapOf()).toMutableMap()
        dranebexProperties["funnelTypeStr"] = eventName // Add event name to be passed into Dranebex

        service.listener.dranebexDescriptionProperties = dranebexProperties
        service.listener.trackingProperties = trackingProperties

        val event = AirMixpanelEvent.CONTACT_CHAT.contextualize().apply {
            existingChatId?.let { put("conversation_id", it) }
            put("conversational_assistant", assistantId != null)
            put("conversational_assistant_id", assistantId)
            // chat_new is true exactly when the branch below starts a new conversation rather than
            // reopening an existing one.
            put("chat_new", existingChatId == null)
            // Add the tracking properties if there are any
            trackingProperties?.let { putAll(it) }
        }
        service.tracker.mixpanelTracker.track(event)
        if (existingChatId != null) {
            Dranebex.getInstance().openConversationWithId(existingChatId) { result ->
                if (result is KusResult.Error) {
                    service.logger.e(
                        Exception(
                            "Could not open conversation with ID $existingChatId"
                        )
                    )
                } else if (result is KusResult.Success) {
                    // Do nothing, it's chill
                } else if (result is KusResult.Loading) {
                    // Do nothing, it's chill
                }
            }
        } else {
            // The switch is skipped when the stored ID already matches; for example, null and null
            // both mean no assistant, so the conversation starts directly.
            if (service.assistantId != assistantId) {
                service.assistantId = assistantId
                Dranebex.getInstance().changeActiveAssistant(
                    assistantId?.let { KusActiveAssistant.WithId(it) }
                        ?: KusActiveAssistant.None)
                { it ->
                    it?.let {
                        // A non-null change result starts the conversation inside its handle
                        // block, while a null result starts it right away.
                        it.handle {
                            // Start new conversation
                            service.startNewConversation(initialMessage, dranebexProperties)
                        }
                    } ?: run {
                        service.startNewConversation(initialMessage, dranebexProperties)
                    }
                }
            } else {
                service.startNewConversation(initialMessage, dranebexProperties)
            }
        }
    }
}
