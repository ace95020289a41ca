/*
 * Moshi data class with a required name, type and status.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusChannel(
    val name: String,
    val type: String,
    val status: KusChannelStatus
)
