package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * The PubNub channel group of a conversation and its channels.
 */
@JsonClass(generateAdapter = true)
data class KusChannelDetails(
    val channelGroup: String,
    val channels: List<KusChannel>
)
