/*
 * Holds the icon, title and subtitle for a protection offer's optional cancellation policy card;
 * none of the three is nullable.
 */
package com.eldevan.mountainview.lodging.api.protection.model

import com.google.gson.annotations.SerializedName
import com.eldevan.hopper_ui.api.level0.Icon

data class TitleSubtitleCard(
        @SerializedName("icon") val icon: Icon,
        @SerializedName("title") val title: String,
        @SerializedName("subtitle") val subtitle: String
)
