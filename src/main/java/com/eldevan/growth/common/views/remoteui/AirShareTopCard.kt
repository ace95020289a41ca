/*
 * Turns a remote-UI JSON payload into the compose AirShareTopCardView: build parses the JsonObject
 * with Gson into AirShareTopCardData, converts the title and destination through htmlValue, and
 * passes them with the illustration URL, the hearts flag and the caller's modifier straight to the
 * view.
 */
package com.eldevan.growth.common.views.remoteui

import android.annotation.SuppressLint

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.databinding.htmlValue
import com.eldevan.growth.common.api.AirShareTopCardData
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedComponent
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment

import com.eldevan.growth.common.views.compose.AirShareTopCard as AirShareTopCardView

object AirShareTopCard : RemoteUISpecializedComponent {
    override val id: String = "hopper.friends.remoteui.v1.AirShareTopCard"
    override val isCard: Boolean = true

    @SuppressLint("ComposableNaming")
    @Composable
    override fun build(gson: Gson, data: JsonObject, modifier: Modifier, environment: RemoteUIEnvironment) {
        // Parsing runs once per gson/data pair, so recomposition alone does not re-run fromJson; a
        // new JsonObject instance gives a fresh parse and a new state holder.
        val remoteData = remember(gson, data) {
            mutableStateOf(gson.fromJson(data, AirShareTopCardData::class.java))
        }

        // Keyed on the raw title, so htmlValue is recomputed only when that string changes, not on
        // every recomposition; destination follows the same rule.
        val titleText = remember(remoteData.value.title) { remoteData.value.title.htmlValue }
        val destinationText = remember(remoteData.value.destination) {
            remoteData.value.destination.htmlValue
        }
        val illustrationUrl = remoteData.value.illustrationUrl
        val showHearts = remoteData.value.showHearts
        AirShareTopCardView(
            titleText,
            destinationText,
            illustrationUrl,
            showHearts,
            modifier
        )
    }
}
