/*
 * Renders a remote-UI gift card: build parses the JsonObject into GiftCardData once per gson/data
 * pair, converts the title, subtitle and both share-button titles through htmlValue, and hands
 * them with the image, badge, claim flag and modifier to GiftCardView. Clicks go to
 * GiftCardShareCallback, which receives the environment, the raw JSON and the same state holder
 * the fields are read from.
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
import com.eldevan.growth.common.api.GiftCardData
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedComponent
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment

import com.eldevan.growth.common.views.compose.GiftCard as GiftCardView

object GiftCard : RemoteUISpecializedComponent {
    override val id: String = "hopper.social.remoteui.v1.GiftCard"
    override val isCard: Boolean = true

    @SuppressLint("ComposableNaming")
    @Composable
    override fun build(gson: Gson, data: JsonObject, modifier: Modifier, environment: RemoteUIEnvironment) {
        // Held in mutableStateOf so that a write to remoteData.value recomposes this function and
        // re-reads every field below; the same holder is shared with the share callback.
        val remoteData = remember(gson, data) {
            mutableStateOf(gson.fromJson(data, GiftCardData::class.java))
        }

        val leftImage = remoteData.value.leftImage
        val badge = remoteData.value.badge
        // Each htmlValue conversion is keyed on its own raw string, so a changed subtitle
        // recomputes only the subtitle text and leaves the others cached.
        val titleText = remember(remoteData.value.title) { remoteData.value.title.htmlValue }
        val subtitleText = remember(remoteData.value.subtitle) { remoteData.value.subtitle.htmlValue }
        val hasClaimed = remoteData.value.hasClaimed
        val shareButtonTitleText = remember(remoteData.value.shareButtonTitle) { remoteData.value.shareButtonTitle.htmlValue }
        val sharedButtonTitleText = remember(remoteData.value.sharedButtonTitle) { remoteData.value.sharedButtonTitle.htmlValue }

        // Reads remoteData.value when clicked, so the latest share actions are performed.
        val clickEvent = GiftCardShareCallback(environment, data, remoteData)

        GiftCardView(
            leftImage,
            badge,
            titleText,
            subtitleText,
            hasClaimed,
            shareButtonTitleText,
            sharedButtonTitleText,
            modifier,
            clickEvent
        )
    }
}
