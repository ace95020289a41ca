/*
 * Holds nullable after and before KusObjectRelationship values, with a Moshi adapter generated for
 * JSON.
 */
package com.dranebex.core.models.pubnub

import com.dranebex.core.models.KusObjectRelationship
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionUpdateObjectRelationship(
    val after: KusObjectRelationship?,
    val before: KusObjectRelationship?
)
