/*
 * Identifies a related resource by its type and id, both required strings.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusRelationshipData(
    val type : String,
    val id : String
)
