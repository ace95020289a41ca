/*
 * Wallet details response that Gson maps from JSON and that can pass through Android parcels, with
 * tracking properties kept as raw JSON.
 */
package com.eldevan.wallet.api

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.hopper_ui.api.ContentModelData
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
@TypeParceler<JsonElement?, JsonElementParceler>()
data class WalletDetailsResponse(
    @SerializedName("walletDetails") val walletDetails: ContentModelData.WalletDetails,
    @SerializedName("trackingProperties") val trackingProperties: JsonElement?
) : Parcelable
