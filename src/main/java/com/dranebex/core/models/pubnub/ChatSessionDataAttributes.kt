/*
 * Carries one optional lockedAt value, read and written by the matching adapter.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatSessionDataAttributes(
    val lockedAt: ChatSessionDataLockedAt?
)
