/*
 * Holds a single required phone string.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusPhone(
    val phone: String
)
