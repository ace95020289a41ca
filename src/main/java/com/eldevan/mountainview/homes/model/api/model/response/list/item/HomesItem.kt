/*
 * Gson-bound shape of one entry in a homes list response: a required listing plus optional price,
 * cover token, tracking data and extra content.
 */
package com.eldevan.mountainview.homes.model.api.model.response.list.item

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.WrappedJson
import com.eldevan.mountainview.homes.model.api.model.response.content.AdditionalListItemContent

data class HomesItem(
    @SerializedName(value = "listing")
    val listing: HomesItemListing,
    @SerializedName(value = "price")
    val price: HomesItemListingPrice?,
    @SerializedName(value = "coverFetchToken")
    val coverFetchToken: String?,
    @SerializedName(value = "trackingProperties")
    val trackingProperties: WrappedJson<JsonElement>?,
    @SerializedName(value = "additionalContent")
    val additionalContent: List<AdditionalListItemContent>?
)
