/*
 * Holds one compact lodging search result: its unique id and core lodging data, plus optional
 * pricing, tracking, promotion, cashback, distance and modified-behavior fields.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.Experimental
import com.eldevan.mountainview.lodging.api.lodging.model.CashbackItem

data class AppSlimLodging(
    @SerializedName("uniqueId") val uniqueId: String,
    @SerializedName("lodging") val lodging: SlimLodgingData,
    @SerializedName("price") val price: SlimLodgingPrice?,
    @SerializedName("teamBuyPrice") val bookWithFriendsPrice: Experimental<SlimLodgingPrice>?,
    @SerializedName("trackingProperties") val trackingProperties: JsonElement?,
    @SerializedName("coverFetchToken") val coverFetchToken: String?,
    @SerializedName("promotionDetail") val promotionDetailResponse: PromotionDetailResponse?,
    @SerializedName("cashbackItem") val cashbackItem: CashbackItem?,
    @SerializedName("distance") val distance: Experimental<String>?,
    @SerializedName("modifiedBehaviors") val modifiedBehaviors: List<LodgingModifiedBehavior>?,
)
