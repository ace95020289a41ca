/*
 * Gson model of a message text with an Icon that may be null.
 */
package com.eldevan.air.protection

import com.google.gson.annotations.SerializedName
import com.eldevan.hopper_ui.api.level0.Icon

data class IconMessage(
    @SerializedName(value = "message")
    val message: String,
    @SerializedName(value = "icon")
    val icon: Icon?,
)
