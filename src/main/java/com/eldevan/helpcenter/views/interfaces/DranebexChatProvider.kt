/*
 * Supplies every chat conversation as a Maybe emitting one list.
 */
package com.eldevan.helpcenter.views.interfaces

import com.dranebex.core.models.chat.KusConversation
import io.reactivex.Maybe

interface DranebexChatProvider {

    fun getAllConversations(): Maybe<List<KusConversation>>

}
