/*
 * Pairs optional links with required relationship data in one object.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusObjectRelationship(
    val links: KusLinks?,
    val data: KusRelationshipData
)
