/*
 * Wraps the merge payload under a required "data" key for Moshi's generated adapter.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusConversationMerge(
  @Json(name = "data")
  val data: KusConversationMergeData
)
