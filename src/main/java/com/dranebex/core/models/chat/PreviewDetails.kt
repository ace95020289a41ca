/*
 * Holds a single nullable LastResponder for Moshi JSON conversion.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PreviewDetails(
    val lastResponder: LastResponder?
)
