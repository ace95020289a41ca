package com.dranebex.core.models.chat

/**
 * What the conversation list shows of a conversation's last message: its text, or that an attachment was sent.
 */
abstract class KusConversationPreview
