/*
 * Holds protection offers as a Parcelable so they can pass between Android components; the
 * JsonElement tracking properties go through a dedicated parceler because JsonElement is not
 * itself Parcelable.
 */
package com.eldevan.air.protection

import android.os.Parcelable
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.eldevan.air.protection.attachments.ShopProtectionAttachment
import com.eldevan.air.protection.attachments.ShopProtectionPresentation
import com.eldevan.api.parceler.JsonElementParceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler

@Parcelize
@TypeParceler<JsonElement?, JsonElementParceler>()
data class ProtectionOffers(
    @SerializedName("trackingProperties")
    val trackingProperties: JsonElement?,
    @SerializedName("attachments")
    private val attachments: List<ShopProtectionAttachment>? = null,
    @SerializedName("interFlows")
    val interFlows: List<String>?
) : Parcelable {

    // Computed on each read from the private attachments; a null attachments list yields an empty
    // list.
    val presentations: List<ShopProtectionPresentation>
        get() = attachments?.presentations() ?: emptyList()
}
