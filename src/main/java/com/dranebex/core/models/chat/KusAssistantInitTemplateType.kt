/*
 * A nullable assistant template record, with untyped actions that accept any JSON value.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusAssistantInitTemplateType(
    val id: String?,
    val templateType: String?,
    val body: String?,
    val actions: Any?
)
