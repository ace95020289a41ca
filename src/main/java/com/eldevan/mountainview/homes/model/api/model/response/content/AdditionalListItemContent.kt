package com.eldevan.mountainview.homes.model.api.model.response.content

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one extra content item of a list tile; the image may be missing.
 */
data class AdditionalListItemContent(
    @SerializedName("uniqueId") val uniqueId: String,
    @SerializedName("title") val title: String,
    @SerializedName("imageUrl") val imageUrl: String?
)
