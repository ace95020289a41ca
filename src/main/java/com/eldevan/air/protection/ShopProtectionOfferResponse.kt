/*
 * Models the offer response from ShopProtectionApi. It keeps the tracking data and the selection
 * screen as raw Gson JSON, while attachments are typed as the sealed ShopProtectionAttachment.
 */
package com.eldevan.air.protection

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.air.protection.attachments.ShopProtectionAttachment
import com.eldevan.air.protection.attachments.ShopProtectionPresentation

data class ShopProtectionOfferResponse(

    @SerializedName("trackingProperties")
    val trackingProperties: JsonElement?,

    @SerializedName("acceptedProtectionChoices")
    val acceptedProtectionChoices: List<OfferChoice>,

    @SerializedName("offerSelectionScreen")
    val offerSelectionScreen: JsonObject?,

    @SerializedName("attachments")
    val attachments: List<ShopProtectionAttachment>? = null,

    @SerializedName("interFlows")
    val interFlows: List<String>? = null,

    ) {

    /**
     * Recomputed on each access via presentations(), and a null attachments list gives an empty
     * list, never null.
     */
    val presentations: List<ShopProtectionPresentation>
        get() = attachments?.presentations() ?: emptyList()

}
