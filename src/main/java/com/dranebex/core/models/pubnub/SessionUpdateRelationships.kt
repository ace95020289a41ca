/*
 * Wraps an optional customer relationship change, with a Moshi adapter generated for JSON.
 */
package com.dranebex.core.models.pubnub

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SessionUpdateRelationships(val customer: SessionUpdateObjectRelationship?)
