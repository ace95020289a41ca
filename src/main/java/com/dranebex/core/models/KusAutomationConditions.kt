/*
 * Holds optional untyped "and" and "or" condition lists read from JSON.
 */
package com.dranebex.core.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class KusAutomationConditions(
    @Json(name = "and") val and: List<Any>?,
    @Json(name = "or") val or: List<Any>?
)
