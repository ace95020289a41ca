/*
 * Holds an optional template body and id, both strings.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusProactiveMessageTemplate(
    val body: String?,
    val id: String?
)
