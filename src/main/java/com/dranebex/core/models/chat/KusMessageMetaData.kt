/*
 * Holds an optional AI-response flag that defaults to false when absent.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusMessageMetaData(
    val isAiResponse: Boolean? = false
)
