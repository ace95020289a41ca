/*
 * Registers a remote UI component under a fixed id and renders it. It parses the incoming
 * JsonObject into VoyagerChatInput with Gson, then passes the result to VoyagerChatInputView
 * together with send and text-change handlers.
 */
package com.eldevan.help.views.ghc

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.help.api.ghc.VoyagerChatInput
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedComponent
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment

object VoyagerChatInputComponent : RemoteUISpecializedComponent {
    override val id = "hopper.cx.product.remoteui.concierge.chat.v1.VoyagerChatInput"

    override val isCard = false

    @SuppressLint("ComposableNaming")
    @Composable
    override fun build(
        gson: Gson,
        data: JsonObject,
        modifier: Modifier,
        environment: RemoteUIEnvironment,
    ) {
        // Keyed on gson and data, so the JSON is parsed again only when one of them changes, not
        // on every recomposition.
        val parsedData = remember(gson, data) {
            derivedStateOf { gson.fromJson(data, VoyagerChatInput::class.java) }
        }

        VoyagerChatInputView(
            data = parsedData.value,
            modifier = modifier,
            onPressSend = VoyagerChatInputSubmitAction(environment, parsedData),
            onTextUpdate = VoyagerChatInputTextChange(environment, gson, parsedData)
        )
    }
}
