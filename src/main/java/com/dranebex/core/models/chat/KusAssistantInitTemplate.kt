/*
 * Wraps a single required template type value, read and written by Moshi.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusAssistantInitTemplate (
    val template: KusAssistantInitTemplateType
)
