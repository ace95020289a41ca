/*
 * Availability named in the chat settings; isChatAvailable also gives KUS_DISABLED when chat is
 * off.
 */
package com.dranebex.core.models

import com.squareup.moshi.Json

enum class KusChatAvailability {
    @Json(name = "online")
    KUS_ONLINE,

    @Json(name = "offline")
    KUS_OFFLINE,

    @Json(name = "disabled")
    KUS_DISABLED
}
