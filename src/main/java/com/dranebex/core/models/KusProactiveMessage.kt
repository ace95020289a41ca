/*
 * Holds one proactive message's direction, direction type, optional meta and body, each nullable.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusProactiveMessage(
    val direction: String?,
    val directionType: String?,
    val meta: KusProactiveMessageMeta?,
    val body: String?,
)
