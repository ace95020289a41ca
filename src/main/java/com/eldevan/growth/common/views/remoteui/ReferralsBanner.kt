/*
 * Turns a referrals banner JSON payload into the Compose ReferralsBanner. Gson builds
 * ReferralsBannerData, title and subtitle are converted from HTML, cta and image pass through
 * unchanged, and the color mode is fixed to RgbaRemoteui. Clicks go to a
 * ReferralsBannerActionCallback built from the environment, the raw payload and the parsed state.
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
import com.eldevan.growth.common.api.ReferralsBannerData
import com.eldevan.growth.common.views.compose.ReferralsBanner
import com.eldevan.mountainview.ui.html.ColorMode
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedComponent
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment

object ReferralsBanner : RemoteUISpecializedComponent {

    override val id: String = "hopper.growth.wallet.remoteui.v2.ReferralsBanner"

    override val isCard = true

    @SuppressLint("ComposableNaming")
    @Composable
    override fun build(gson: Gson, data: JsonObject, modifier: Modifier, environment: RemoteUIEnvironment) {
        // Reparsed only when gson or data changes. With equal keys the same holder object is
        // reused across recompositions.
        val referralsBannerData = remember(gson, data) {
            mutableStateOf(gson.fromJson(data, ReferralsBannerData::class.java))
        }
        // HTML conversion is cached per source string, so an unchanged title or subtitle is not
        // converted again.
        val title = remember(referralsBannerData.value.title) { referralsBannerData.value.title.getHtmlValue() }
        val subtitle = remember(referralsBannerData.value.subtitle) { referralsBannerData.value.subtitle.getHtmlValue() }
        val cta = referralsBannerData.value.cta
        val image = referralsBannerData.value.image

        // The action callback receives the state holder, not a snapshot of its value. It is
        // constructed anew on each recomposition because it is not remembered.
        ReferralsBanner(
            title = title,
            subtitle = subtitle,
            cta = cta,
            image = image,
            colorMode = ColorMode.RgbaRemoteui,
            modifier = modifier,
            action = ReferralsBannerActionCallback(environment, data, referralsBannerData),
        )
    }
}
