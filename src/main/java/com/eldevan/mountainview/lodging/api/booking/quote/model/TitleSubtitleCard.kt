package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName
import com.eldevan.hopper_ui.api.level0.Icon

/**
 * Simple card with a title and a subtitle
 */
data class TitleSubtitleCard(
    @SerializedName("icon")
    val icon: Icon,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String
)
