/*
 * Names the three kinds of chat message the UI model distinguishes.
 */
package com.dranebex.ui.model

enum class KusUiChatMessageType {
    TEXT, ATTACHMENT, IMAGE_LINK
}
