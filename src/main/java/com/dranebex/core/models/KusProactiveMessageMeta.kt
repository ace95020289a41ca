/*
 * Wraps an optional template for a proactive message.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusProactiveMessageMeta(
    val template: KusProactiveMessageTemplate?
)
