/*
 * Sealed family of shop protection offers that is itself a ShopProtectionPresentation. An offer
 * can therefore be the presentation inside ShopProtectionAttachment.ProtectionAttachment. RemoteUI
 * carries a JSON link and optional required choices, while Unknown keeps raw JSON.
 */
package com.eldevan.air.protection.attachments

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.air.protection.OfferRequirement
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.api.parceler.JsonObjectParceler
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@SerializedClassName
@SealedClassSerializable
sealed class ShopProtectionOffer : ShopProtectionPresentation() {

    @Parcelize
    @SerializedClassName
    data class RemoteUI(
        @SerializedName("link")
        @TypeParceler<JsonObject, JsonObjectParceler>()
        val link: JsonObject,

        @SerializedName("requiredChoices") val requiredChoices: OfferRequirement?,
    ) : ShopProtectionOffer()

    @Parcelize
    data class Unknown(
        @TypeParceler<JsonElement, JsonElementParceler>()
        val value: JsonElement,
    ) : ShopProtectionOffer()
}
