/*
 * Relationship holding optional links and a required, non-null list of related data.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusListRelationship constructor(
    val links: KusLinks?,
    val data: List<KusRelationshipData>
)
