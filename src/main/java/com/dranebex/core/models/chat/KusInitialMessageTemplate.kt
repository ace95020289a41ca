/*
 * Moshi model holding the template's required body text.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusInitialMessageTemplate(
    val body: String,
)
