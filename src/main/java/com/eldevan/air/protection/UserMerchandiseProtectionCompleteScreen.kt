/*
 * Holds a completion screen's content, read from JSON by Gson: headings, an illustration, a
 * what's-next section with bullet points and an optional info card.
 */
package com.eldevan.air.protection

import com.google.gson.annotations.SerializedName
import com.eldevan.hopper_ui.api.level1.Illustration

/**
 * infoCard is the only nullable property, so a payload without it still gives a screen, just with
 * no card.
 */
data class UserMerchandiseProtectionCompleteScreen(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("illustration") val illustration: Illustration,
    @SerializedName("whatsNextTitle") val whatsNextTitle: String,
    @SerializedName("whatsNextSubtitle") val whatsNextSubtitle: String,
    @SerializedName("bulletPoints") val bulletPoints: List<String>,
    @SerializedName("infoCard") val infoCard: UserMerchandiseProtectionCompleteInfoCard?
)
