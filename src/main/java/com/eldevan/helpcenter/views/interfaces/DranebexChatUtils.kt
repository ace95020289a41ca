/*
 * Opens a single chat by its id, or the chat history.
 */
package com.eldevan.helpcenter.views.interfaces

interface DranebexChatUtils {

    fun openChat(chatId: String)
    fun openChatHistory()

}
