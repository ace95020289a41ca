/*
 * Wraps a single email string as a JSON-mapped value.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * Moshi uses a generated adapter here instead of reflection.
 */
@JsonClass(generateAdapter = true)
data class KusEmail(val email: String)
