/*
 * Holds the VIP support content of VipSupportOffer without opaqueAncillary, with isPreselected in
 * place of isOnByDefault, and reuses VipSupportOffer.V2Data so both parse one nested shape.
 */
package com.eldevan.mountainview.lodging.api.booking.quote.model

import com.google.gson.annotations.SerializedName
import com.eldevan.help.api.GridVipSupport
import com.eldevan.mountainview.lodging.api.lodging.model.Price

data class VipSupportOfferAttachment(
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("isPreselected")
    val isPreselected: Boolean,
    @SerializedName("price")
    val price: Price,
    @SerializedName("title")
    val title: String,
    @SerializedName("AppVipSupportOffer")
    val appVipSupportOffer: String,
    @SerializedName("v2Data")
    val v2Data: VipSupportOffer.V2Data?,
    @SerializedName("gridData")
    val gridData: GridVipSupport?
)
