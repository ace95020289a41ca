/*
 * Gson reply holding one remote UI link, which is null when the field is absent.
 */
package com.eldevan.air.xsell.api.xsell

import com.google.gson.annotations.SerializedName
import com.eldevan.remote_ui.core.models.RemoteUILink

data class AirXSellHotelsTripSummaryCrossSellTakeoverResponse(
    @SerializedName("link")
    val link: RemoteUILink?,
)
