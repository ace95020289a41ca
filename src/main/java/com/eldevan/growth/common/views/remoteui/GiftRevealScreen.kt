/*
 * Renders a server-driven gift reveal screen. Gson parses the JSON payload into
 * GiftRevealScreenData, and the text fields are converted with getHtmlValue. The result goes to
 * the Compose GiftRevealScreen of the same name, and the button routes the payload's action back
 * through the RemoteUiCallbackProvider.
 */
package com.eldevan.growth.common.views.remoteui

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.databinding.getHtmlValue
import com.eldevan.growth.common.api.GiftRevealScreenData
import com.eldevan.growth.common.views.compose.GiftRevealScreen
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedScreen
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.core.flow.FlowCoordinator

object GiftRevealScreen : RemoteUISpecializedScreen {

    override val id: String = "hopper.superapp.remoteui.v1.GiftRevealScreen"

    @SuppressLint("ComposableNaming")
    @Composable
    override fun build(
        gson: Gson,
        data: JsonObject,
        callbacks: RemoteUiCallbackProvider,
        coordinator: FlowCoordinator,
        modifier: Modifier,
    ) {
        // Parsing is keyed on gson and data, so it runs again only when either instance changes,
        // not on every recomposition.
        val giftRevealScreenData = remember(gson, data) {
            mutableStateOf(gson.fromJson(data, GiftRevealScreenData::class.java))
        }

        // Each HTML conversion is cached per source string, so a new title recomputes only that
        // field.
        val title = remember(giftRevealScreenData.value.title) { giftRevealScreenData.value.title.getHtmlValue() }
        val subtitle = remember(giftRevealScreenData.value.subtitle) { giftRevealScreenData.value.subtitle.getHtmlValue() }
        val giftExpiration = giftRevealScreenData.value.giftExpiration
        val giftImageUrl = giftRevealScreenData.value.giftImageUrl
        val buttonText = remember(giftRevealScreenData.value.buttonText) { giftRevealScreenData.value.buttonText.getHtmlValue() }
        // The lambda reads the state when clicked, so it performs whichever action the parsed data
        // holds at that moment, with null as the second argument.
        val buttonAction = { callbacks.perform(giftRevealScreenData.value.action, null) }
        GiftRevealScreen(
            title = title,
            subtitle = subtitle,
            giftExpiration = giftExpiration,
            giftImageUrl = giftImageUrl,
            buttonText = buttonText,
            action = buttonAction,
            modifier = modifier,
        )
    }
}
