/*
 * Pairs an optional operator string with an optional value string.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RightHandSide(
    val operator: String?,
    val value: String?
)
