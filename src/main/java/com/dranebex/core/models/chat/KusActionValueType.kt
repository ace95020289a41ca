/*
 * Moshi reads the JSON name "text" as TEXT.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.Json

enum class KusActionValueType {
    @Json(name = "text")
    TEXT
}
