/*
 * Models one listing media item parsed by Gson from JSON: a required url plus an optional id,
 * caption, rank and asset type.
 */
package com.eldevan.mountainview.homes.model.api.model.response

import com.google.gson.annotations.SerializedName
import com.eldevan.mountainview.homes.model.api.model.response.image.MediaAssetType

/**
 * The asset type is read from the JSON key HomesMediaAsset, not mediaAsset.
 */
data class HomesItemListingMedia(

    @SerializedName("id")
    val id: String?,

    @SerializedName("url")
    val url: String,

    @SerializedName("caption")
    val caption: String?,

    @SerializedName("rank")
    val rank: Int?,

    @SerializedName("HomesMediaAsset")
    val mediaAsset: MediaAssetType?
)
