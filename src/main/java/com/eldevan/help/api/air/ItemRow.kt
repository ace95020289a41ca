/*
 * Gson model of one row: an icon, a title and a subtitle that may be null.
 */
package com.eldevan.help.api.air

import com.google.gson.annotations.SerializedName
import com.eldevan.growth.common.api.CDNImage

data class ItemRow(
    @SerializedName("icon")
    val icon: CDNImage,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String?,
)
