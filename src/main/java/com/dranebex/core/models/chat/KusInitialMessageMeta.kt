/*
 * Moshi model wrapping a required KusInitialMessageTemplate under the template key.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusInitialMessageMeta(
    val template: KusInitialMessageTemplate
)
