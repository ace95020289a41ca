/*
 * Gson model for an intro screen: title, subtitle, an animation kind, and optional tracking data
 * kept as raw JSON.
 */
package com.eldevan.growth.onboarding.api

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.SafeEnum

data class IntroAnimation (
  @SerializedName("title") val title: String,
  @SerializedName("subtitle") val subtitle: String,
  @SerializedName("animation") val animation: Animation,
  @SerializedName("trackingProperties") val trackingProperties: JsonElement?,
) {
  /**
   * Only LOOTBOX carries a wire name.
   */
  enum class Animation {
    @SerializedName("lootbox") LOOTBOX,
    @SafeEnum.UnknownMember UNKNOWN,
  }
}
