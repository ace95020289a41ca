/*
 * Turns a remote JSON payload into a chat message bubble. Gson reads the payload into the API
 * message type, the result becomes the view model with defaults applied, and
 * VoyagerChatMessageView draws that model. Parsing is remembered per gson and data pair, so it
 * runs again only when either argument changes.
 */
package com.eldevan.help.views.ghc

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.help.ghc.model.VoyagerChatMessage
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedComponent
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment

object VoyagerChatMessageComponent : RemoteUISpecializedComponent {
    override val id: String = "hopper.cx.product.remoteui.concierge.chat.v1.VoyagerChatMessage"
    override val isCard: Boolean = false

    @SuppressLint("ComposableNaming")
    @Composable
    override fun build(
        gson: Gson,
        data: JsonObject,
        modifier: Modifier,
        environment: RemoteUIEnvironment,
    ) {
        // Maps the remote payload onto the view model, with empty content and a non-user bubble as fallbacks
        val parsedData = remember(gson, data) { derivedStateOf {
            // The API class is fully qualified because it shares its simple name with the imported
            // view model type used on the next line.
            gson.fromJson(data, com.eldevan.help.api.ghc.VoyagerChatMessage::class.java).let {
                VoyagerChatMessage(it.content ?: "", it.isUserMessage ?: false, it.additionalContent)
            }
        }}

        // The caller's modifier goes to the message view, not to this column.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier,
        ) {
            VoyagerChatMessageView(
                data = parsedData.value,
                environment = environment,
                modifier = modifier,
            )
        }
    }
}
