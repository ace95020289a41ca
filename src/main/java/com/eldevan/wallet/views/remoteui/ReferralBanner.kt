/*
 * Remote-UI card that parses its JSON payload into referral banner data with Gson and renders a
 * banner. The title and subtitle are converted from HTML, and clicks are forwarded to the
 * environment.
 */
package com.eldevan.wallet.views.remoteui

import android.annotation.SuppressLint

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.eldevan.databinding.getHtmlValue
import com.eldevan.remote_ui.android.specialized.RemoteUISpecializedComponent
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.wallet.models.ReferralBannerData
import com.eldevan.wallet.views.compose.ReferralBanner

public object ReferralBanner : RemoteUISpecializedComponent {
  override val isCard: Boolean = true
  override val id: String = "hopper.growth.wallet.remoteui.v2.ReferralBanner"

  @SuppressLint("ComposableNaming")
  @Composable
  override fun build(gson: Gson, data: JsonObject, modifier: Modifier, environment: RemoteUIEnvironment) {
    // Parsing is cached per gson and data pair, so recomposing with the same payload reuses the
    // parsed model, while a new JsonObject triggers a fresh parse.
    val referralBanner by remember(gson, data) {
      mutableStateOf(gson.fromJson(data, ReferralBannerData::class.java))
    }

    // Each HTML conversion is remembered by its own string and reruns only when that field
    // changes. The click handler passes both the raw JSON and the parsed model.
    ReferralBanner(
      title = remember(referralBanner.title) { referralBanner.title.getHtmlValue() },
      subtitle = remember(referralBanner.subtitle) { referralBanner.subtitle.getHtmlValue() },
      modifier = modifier,
      onClick = { environment.onReferralBannerClicked(data, referralBanner) },
    )
  }
}
