/*
 * Gson model of one list entry: an icon type paired with its text.
 */
package com.eldevan.mountainview.air.selfserve.missedconnection

import com.google.gson.annotations.SerializedName

data class IconizedItem(
        @SerializedName("icon") val icon: AppIconType,
        @SerializedName("text") val text: String,
)
