/*
 * Resource with a required type and attributes, a defaulted id, and optional relationships and
 * links.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusModel constructor(
    val type: KusModelType,
    val id: String = "",
    val attributes: Any,
    val relationships: KusRelationships?,
    val links: KusLinks?
)
