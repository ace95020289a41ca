/*
 * Models how a shop protection offer is presented, as a sealed parcelable type with two variants:
 * a web flow link with optional required choices, and an Unknown variant that holds a raw
 * JsonElement. Gson maps the link fields by their serialized names, and a custom parceler carries
 * the JsonElement through parcels.
 */
package com.eldevan.air.protection.attachments

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.air.protection.OfferRequirement
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@SealedClassSerializable
sealed class ShopProtectionPresentation : Parcelable {
    @SerializedClassName
    @Parcelize
    data class WebFlowLink(@SerializedName("link") val link: String,
                           @SerializedName("requiredChoices") val requiredChoices: OfferRequirement?) : ShopProtectionPresentation(), Parcelable

    @Parcelize
    @TypeParceler<JsonElement, JsonElementParceler>
    data class Unknown(val value: JsonElement) : ShopProtectionPresentation(), Parcelable
}
