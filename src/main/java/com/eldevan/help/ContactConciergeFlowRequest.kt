/*
 * Holds the funnel type, product id and optional source for a concierge contact request. It turns
 * them into a RemoteUILink whose JSON body carries these fields to the contactConcierge endpoint.
 */
package com.eldevan.help

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.eldevan.remote_ui.core.models.RemoteUILink

data class ContactConciergeFlowRequest(
    @SerializedName("funnelType")
    val funnelType: String,

    @SerializedName("productId")
    val productId: String?,

    @SerializedName("source")
    val source: String?
) {
    companion object Constants {

        const val FUNNEL_TYPE_AIR_FLIGHT_LIST = "AirFlightList"
        const val FUNNEL_TYPE_HOTEL_LIST = "HotelList"
    }

    fun buildLink(): RemoteUILink {
        return RemoteUILink(
            "/api/v2/cx/product/contactConcierge",
            null,
            false,
            JsonObject().let {
                it.addProperty("funnelType", this.funnelType)
                // A null productId is sent as an empty string, so the productId key is always in
                // the body.
                it.addProperty("productId", this.productId ?: "")
                // A null source leaves the key out rather than sending it empty.
                if (this.source != null)
                    it.addProperty("source", this.source)
                it
            },
            null
        )
    }
}
