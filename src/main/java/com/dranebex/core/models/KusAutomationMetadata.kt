/*
 * Holds one automation record: a required id plus optional type, attributes, relationships and
 * links.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class KusAutomationMetadata(
    val id: String,
    val type: String?,
    val attributes: KusAutomationMetadataAttributes?,
    val relationships: KusAutomationMetadataRelationships?,
    val links: Map<String, Any?>?
)
