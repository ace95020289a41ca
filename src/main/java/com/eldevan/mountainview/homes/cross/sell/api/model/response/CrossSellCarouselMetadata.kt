/*
 * Holds the display texts of a cross-sell carousel plus a funnel left as raw JSON, read by Gson
 * from each annotated key.
 */
package com.eldevan.mountainview.homes.cross.sell.api.model.response

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class CrossSellCarouselMetadata(
        @SerializedName("title")
        val title: String,
        @SerializedName("subtitle")
        val subTitle: String,
        @SerializedName("linkTitle")
        val linkTitle: String,
        @SerializedName("funnel")
        val funnel: JsonElement
)
