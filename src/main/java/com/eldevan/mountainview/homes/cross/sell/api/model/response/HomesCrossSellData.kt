/*
 * Models a cross-sell block that Gson parses from JSON, with a title, a subtitle, a list of
 * HomesItem listings and three see-more strings.
 */
package com.eldevan.mountainview.homes.cross.sell.api.model.response

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.homes.model.api.model.response.list.item.HomesItem

/**
 * Every property is non-null in Kotlin, but Gson can still leave a property null when its JSON
 * field is missing.
 */
data class HomesCrossSellData(
    @SerializedName("title") val title: String,
    @SerializedName("subtitle") val subtitle: String,
    @SerializedName("listings") val listings: List<HomesItem>,
    @SerializedName("seeMoreLabel")val seeMoreLabel: String,
    @SerializedName("seeMoreListingSelection")val seeMoreListingSelection: String,
    @SerializedName("seeMoreListingSelectionLabel")val seeMoreListingSelectionLabel: String
)
