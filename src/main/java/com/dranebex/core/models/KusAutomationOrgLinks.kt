/*
 * Carries a single optional "self" string.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusAutomationOrgLinks(
    val self: String?
)
