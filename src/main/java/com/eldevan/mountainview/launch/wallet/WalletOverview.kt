/*
 * Wallet summary that Gson reads from the JSON keys given in SerializedName, and that Parcelize
 * lets Android pass between components: a total offer amount as text, image-and-text pill items,
 * and a nullable state.
 */
package com.eldevan.mountainview.launch.wallet

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.eldevan.growth.common.api.CDNImage
import kotlinx.parcelize.Parcelize

@Parcelize
data class WalletOverview(
    @SerializedName("totalOfferAmount") val totalOfferAmount: String,
    @SerializedName("pillItems") val pillItems: List<PillItem>,
    @SerializedName("state") val state: String?
) : Parcelable {
    @Parcelize
    data class PillItem(
        @SerializedName("image") val image: CDNImage,
        @SerializedName("text") val text: String
    ) : Parcelable
}
