/*
 * Pairs an optional links object with an optional data object for one relationship.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusAutomationOrgRelationship(
    val links: KusAutomationOrgLinks?,
    val data: KusAutomationOrgData?
)
