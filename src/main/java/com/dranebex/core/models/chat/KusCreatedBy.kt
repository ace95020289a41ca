/*
 * Describes a creator; type takes the value "user" only when its key is absent from parsed JSON.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusCreatedBy(
  @Json(name = "type") val type: String? = "user",
  @Json(name = "data") val data: String?
)
