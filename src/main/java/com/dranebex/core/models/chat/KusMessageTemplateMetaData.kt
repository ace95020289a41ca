/*
 * Holds two optional flags, each of which is null when its JSON key is absent.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusMessageTemplateMetaData(
    val isAiResponse: Boolean? = null,
    val lockInput: Boolean? = null
)
