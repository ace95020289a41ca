/*
 * Renders the chat conversation summary for remote UI. The JSON payload is parsed into
 * ChatConversationsSummaryData. The provider's conversations are read as Compose state. The
 * header, environment, current list and a callback go to the compose view of the same name.
 * Tapping a conversation passes its id to DranebexChatUtils.openChat.
 */
package com.eldevan.helpcenter.views.remoteui

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rxjava2.subscribeAsState
import androidx.compose.ui.Modifier
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.helpcenter.api.ChatConversationsSummaryData
import com.eldevan.helpcenter.views.interfaces.DranebexChatProvider
import com.eldevan.helpcenter.views.interfaces.DranebexChatUtils
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedComponent
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.dranebex.core.models.chat.KusConversation

data class ChatConversationsSummary (val dranebexProvider: DranebexChatProvider, val dranebexService: DranebexChatUtils): RemoteUISpecializedComponent {

    override val id: String
        get() = "hopper.support.remoteui.ghc.v1.ChatConversationsSummary"
    override val isCard: Boolean
        get() = false

    @SuppressLint("ComposableNaming")
    @Composable
    override fun build(gson: Gson, data: JsonObject, modifier: Modifier, environment: RemoteUIEnvironment) {
        val data = gson.fromJson(data, ChatConversationsSummaryData::class.java)

        val publisher = dranebexProvider.getAllConversations()
        // The state starts as an empty list, so the view renders before the Maybe emits. If the
        // Maybe completes without a value, the list stays empty.
        val conversations = publisher.subscribeAsState(emptyList<KusConversation>())

        // The fully qualified name is required because this class has the same simple name as the
        // composable it calls.
        com.eldevan.helpcenter.views.compose.ChatConversationsSummary(
            data.header,
            environment,
            conversations.value,
            { dranebexService.openChat(it) },
            modifier
        )

    }

}
