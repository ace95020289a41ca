/*
 * Holds the optional "relationships" object of a merge payload; a missing or null key gives null.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.models.KusRelationships
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusConversationMergeData(
  @Json(name = "relationships")
  val relationships: KusRelationships?
)
