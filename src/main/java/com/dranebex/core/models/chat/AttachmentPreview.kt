/*
 * A conversation preview variant that carries only a message direction and no other content.
 */
package com.dranebex.core.models.chat

internal data class AttachmentPreview(val direction: KusChatMessageDirection) :
    KusConversationPreview()
