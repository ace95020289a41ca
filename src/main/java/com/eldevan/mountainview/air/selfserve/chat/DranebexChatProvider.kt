/*
 * Declares one asynchronous source of chat conversations, emitted as a single RxJava Maybe holding
 * a list.
 */
package com.eldevan.mountainview.air.selfserve.chat

import com.dranebex.core.models.chat.KusConversation
import io.reactivex.Maybe

interface DranebexChatProvider {

    fun getAllConversations(): Maybe<List<KusConversation>>

}
