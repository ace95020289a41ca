/*
 * Rating scale kinds that Moshi reads from their lowercase JSON names.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.Json

enum class KusSatisfactionScaleType {
    @Json(name = "number")
    NUMBER,

    @Json(name = "emoji")
    EMOJI,

    @Json(name = "thumb")
    THUMB
}
