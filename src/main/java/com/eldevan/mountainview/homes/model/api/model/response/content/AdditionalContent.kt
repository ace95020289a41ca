/*
 * Gson models of an extra content block as the server sends it. The optional takeover nests a
 * title, an image and a list of title-and-text items.
 */
package com.eldevan.mountainview.homes.model.api.model.response.content

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one extra content block; image, button text and takeover may be missing.
 */
data class AdditionalContent(
    @SerializedName("uniqueId") val uniqueId: String,
    @SerializedName("title") val title: String,
    @SerializedName("text") val text: String,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("buttonText") val buttonText: String?,
    @SerializedName("takeover") val takeover: Takeover?
) {
    /**
     * Takeover content: unlike the block, its image url is not optional.
     */
    data class Takeover(
        @SerializedName("title") val title: String,
        @SerializedName("imageUrl") val imageUrl: String,
        @SerializedName("items") val items: List<TakeoverItem>
    )

    /**
     * One titled paragraph of a takeover, kept in server order.
     */
    data class TakeoverItem(
        @SerializedName("title") val title: String,
        @SerializedName("text") val text: String
    )
}
