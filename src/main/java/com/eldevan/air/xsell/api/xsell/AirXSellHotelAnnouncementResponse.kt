/*
 * Response of the hotel announcement call; the announcement item may be absent, so callers must
 * handle null.
 */
package com.eldevan.air.xsell.api.xsell

import com.google.gson.annotations.SerializedName
import com.eldevan.hopper_ui.api.ContentModelData

data class AirXSellHotelAnnouncementResponse(
    @SerializedName("announcement") val announcement: ContentModelData.Component.AnnouncementItem?
)
