/*
 * Holds one insurance offer and its price, read from JSON by Gson under the SerializedName keys;
 * Parcelize makes both classes Parcelable, so an offer can travel in a Bundle or Intent.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Insurance(
    @SerializedName("id") val id: String,
    @SerializedName("opaqueAncillary") val opaqueAncillary: String,
    @SerializedName("extraDetailText") val  extraDetailText: String,
    @SerializedName("viewDetailsUrl") val viewDetailsUrl: String,
    @SerializedName("introTitle") val introTitle: String,
    @SerializedName("introSubtitle") val introSubtitle: String,
    @SerializedName("price") val price: Price
) : Parcelable {

    /**
     * Price must be Parcelable itself because Insurance carries it; value and valueInUsd are Ints,
     * so the JSON must give them as whole numbers.
     */
    @Parcelize
    data class Price(
        @SerializedName("currency") val currency: String,
        @SerializedName("text") val text: String,
        @SerializedName("value") val value: Int,
        @SerializedName("valueInUsd") val valueInUsd: Int
    ) : Parcelable
}
