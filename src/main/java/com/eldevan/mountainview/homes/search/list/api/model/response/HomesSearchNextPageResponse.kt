/*
 * Holds one more page of search results: listings (read into the property listing), tracking data
 * kept as raw JSON, and tokens; only sessionToken is declared non-null, while nextPageToken may be
 * absent.
 */
package com.eldevan.mountainview.homes.search.list.api.model.response

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.WrappedJson
import com.eldevan.mountainview.homes.model.api.model.response.list.item.HomesItem

data class HomesSearchNextPageResponse(
    @SerializedName("listings")
    val listing: List<HomesItem>?,
    @SerializedName("trackingProperties")
    val trackingProperties: WrappedJson<JsonElement>?,
    @SerializedName("nextPageToken")
    val nextPageToken: String?,
    @SerializedName("sessionToken")
    val sessionToken: String
)
