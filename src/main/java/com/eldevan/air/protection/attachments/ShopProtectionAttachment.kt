/*
 * Parcelable sealed type for a shop protection attachment. It is either a ProtectionAttachment
 * carrying a ShopProtectionPresentation, or an Unknown case that keeps the raw JSON as it came.
 */
package com.eldevan.air.protection.attachments

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.kotlin_serialization.annotations.SealedClassSerializable
import com.eldevan.kotlin_serialization.annotations.SerializedClassName
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@SerializedClassName
@SealedClassSerializable
sealed class ShopProtectionAttachment : Parcelable {
    @Parcelize
    @SerializedClassName
    data class ProtectionAttachment(
        @SerializedName("presentation") val presentation: ShopProtectionPresentation,
    ) : ShopProtectionAttachment()

    @Parcelize
    data class Unknown(
        @TypeParceler<JsonElement, JsonElementParceler>()
        val value: JsonElement,
    ) : ShopProtectionAttachment()
}
