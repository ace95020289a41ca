/*
 * Relationships of automation metadata: one optional org link, serialized by Moshi.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusAutomationMetadataRelationships(
    val org: KusAutomationOrgRelationship?,
)
