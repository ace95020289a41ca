/*
 * Represents an assistant record with optional display fields and its chat messages, parsed by a
 * Moshi-generated adapter. The dialog and node fields are @Transient, so Moshi leaves them out of
 * JSON and they keep their defaults. The initialMessages property reshapes the stored messages
 * into initial-message objects on demand.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusAssistant (
    var id: String = "",
    var rawJson: String? = null,
    val name: String?,
    val publicName: String?,
    val avatarUrl: String?,
    @Transient
    var dialog: String = "",
    @Transient
    var node: String = "",
    var messages: List<KusChatMessage> = emptyList()
) {
    /*
    The assistant's messages converted into initial messages.
     */
    val initialMessages: List<KusAssistantInitialMessage>
        get() {
            // Recomputed on each read; a message with no template still maps, giving four null
            // template fields.
            return messages.map {
                KusAssistantInitialMessage(
                    KusAssistantInitTemplate(
                        KusAssistantInitTemplateType(
                            it.template?.id,
                            it.template?.templateType,
                            it.template?.messageBody,
                            it.template?.messageActions
                            )
                        ),
                    it.direction,
                    it.directionType,
                    it.importedAt,
                    it.lang,
                    it.trackingId
                )
            }.toList()
        }
}
