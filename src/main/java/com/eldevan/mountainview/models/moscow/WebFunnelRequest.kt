package com.eldevan.mountainview.models.moscow

import com.google.gson.annotations.SerializedName

/**
 * A web link, as the user opened it, for the server to resolve into a funnel.
 */
data class WebFunnelRequest(
    @SerializedName("url")
    val url: String
)
