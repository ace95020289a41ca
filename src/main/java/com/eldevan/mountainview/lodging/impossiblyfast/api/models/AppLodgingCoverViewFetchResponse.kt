/*
 * Gson response for a lodging cover view fetch. It combines slim lodging data and a detail object
 * with optional booking, price freeze, recommendation, wallet, tracking, remote UI and team-buy
 * sections.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.api.models

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.Experimental
import com.eldevan.mountainview.lodging.api.lodging.model.AppLodgingDetail
import com.eldevan.mountainview.lodging.api.lodging.model.WalletContent
import com.eldevan.mountainview.lodging.api.pricefreeze.models.AppPriceFreezeOffer
import com.eldevan.remote_ui.core.flow.Flow

/**
 * Only lodging and detail are non-null, so any other section may be missing from the response. The
 * teamBuy key is read into bookWithFriendsTeamBuyInfo and wrapped as Experimental raw JSON.
 */
data class AppLodgingCoverViewFetchResponse(
    @SerializedName("lodging") val lodging: SlimLodgingData,
    @SerializedName("booking") val booking: AppLodgingBookInfo?,
    @SerializedName("detail") val detail: AppLodgingDetail,
    @SerializedName("priceFreezeOffer") val priceFreezeOffer: AppPriceFreezeOffer?,
    @SerializedName("recommendations") val recommendations: HopperPickRecommendations?,
    @SerializedName("walletContent") val walletContent: WalletContent?,
    @SerializedName("trackingProperties") val trackingProperties: JsonElement?,
    @SerializedName("remoteUIContent") val remoteUIContent: Flow?,
    @SerializedName("teamBuy") val bookWithFriendsTeamBuyInfo: Experimental<JsonElement>?
)
