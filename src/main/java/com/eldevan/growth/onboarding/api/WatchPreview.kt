/*
 * Gson model for a preview screen: a list of info items plus the texts of a primary and a
 * secondary call-to-action, each read from its serialized field name.
 */
package com.eldevan.growth.onboarding.api

import com.google.gson.annotations.SerializedName
import com.eldevan.growth.common.api.CDNImage

data class WatchPreview(
    @SerializedName("info")
    val info: List<Item>,
    @SerializedName("primaryCta")
    val primaryCta: String,
    @SerializedName("secondaryCta")
    val secondaryCta: String
) {
    /**
     * One info entry, pairing a CDN image with a title and a subtitle.
     */
    data class Item(
        @SerializedName("image")
        val image: CDNImage,
        @SerializedName("title")
        val title: String,
        @SerializedName("subtitle")
        val subtitle: String
    )
}
