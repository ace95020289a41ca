/*
 * Moshi maps the lowercase JSON names "active" and "inactive" to these constants.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.Json

enum class KusChannelStatus {
    @Json(name = "active")
    ACTIVE,

    @Json(name = "inactive")
    INACTIVE
}
