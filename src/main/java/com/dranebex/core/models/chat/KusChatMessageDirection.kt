package com.dranebex.core.models.chat

import com.squareup.moshi.Json

enum class KusChatMessageDirection {
    /** Sent by the customer. */
    @Json(name = "in")
    CUSTOMER,

    /** Sent by an agent or assistant. */
    @Json(name = "out")
    AGENT
}
