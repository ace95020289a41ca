/*
 * Renders a remote-UI specialized screen: build parses the incoming JSON into
 * StoreRevealScreenData, holds it in remembered state, and passes the text fields through
 * getHtmlValue before handing them, with the image URL, to the StoreRevealScreen composable. A tap
 * on the button sends the parsed action to the callback provider together with a tap tracking
 * interaction.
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
import com.eldevan.growth.common.api.StoreRevealScreenData
import com.eldevan.growth.common.views.compose.StoreRevealScreen
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedScreen
import com.eldevan.remote_ui.android.views.RemoteUiCallbackProvider
import com.eldevan.remote_ui.core.flow.FlowCoordinator
import com.eldevan.remote_ui.core.tracking.TrackingInteraction

object StoreRevealScreen : RemoteUISpecializedScreen {

    override val id: String = "hopper.superapp.remoteui.v1.StoreRevealScreen"

    @SuppressLint("ComposableNaming")
    @Composable
    override fun build(
        gson: Gson,
        data: JsonObject,
        callbacks: RemoteUiCallbackProvider,
        coordinator: FlowCoordinator,
        modifier: Modifier
    ) {
        // The state is keyed on gson and data, so the JSON is parsed again only when either of
        // them changes. Otherwise, recompositions reuse the object that was already parsed.
        val state = remember(gson, data) {
            mutableStateOf(
                gson.fromJson(data, StoreRevealScreenData::class.java)
            )
        }

        StoreRevealScreen(
            title = remember(state.value.title) {
                // Each getHtmlValue result is remembered against its own field, so it is computed
                // again only when that field's value changes.
                getHtmlValue(state.value.title)
            },
            subtitle = remember(state.value.subtitle) {
                getHtmlValue(state.value.subtitle)
            },
            cardContent = remember(state.value.cardContent) {
                getHtmlValue(state.value.cardContent)
            },
            cardSubContent = remember(state.value.cardSubContent) {
                getHtmlValue(state.value.cardSubContent)
            },
            cardImageUrl = state.value.cardImageUrl,
            buttonText = remember(state.value.buttonText) {
                getHtmlValue(state.value.buttonText)
            },
            action = { callbacks.perform(state.value.action, TrackingInteraction.tap()) },
            modifier = modifier
        )
    }
}
