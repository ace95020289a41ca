/*
 * Holds a chat session update event's before and after states and changes; each may be null.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the JSON adapter, matching keys to these property names.
 */
@JsonClass(generateAdapter = true)
internal data class KusPubnubSessionUpdateEventData(
    val after: ChatSessionData?,
    val before: ChatSessionData?,
    val changes: ChatSessionDataChanges?

)
