/*
 * Wraps one page of message data as an untyped, nullable list.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusMessagePage(
    val data: List<Any>?
)
