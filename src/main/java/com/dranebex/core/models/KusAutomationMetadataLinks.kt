/*
 * Data class with one nullable self string; Moshi generates its JSON adapter.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusAutomationMetadataLinks(
    val self: String?,
)
