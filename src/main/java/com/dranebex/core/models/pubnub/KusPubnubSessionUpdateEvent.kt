/*
 * Carries a session-update payload, reading the JSON "id" field into conversationId alongside its
 * optional data.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusPubnubSessionUpdateEvent(
    @Json(name = "id") val conversationId: String?,
    val data: KusPubnubSessionUpdateEventData?
)
