/*
 * Carries a type string and an id string, either of which may be null.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusAutomationOrgData(
    val type: String?,
    val id: String?
)
