/*
 * Holds one response body: optional meta and links objects plus an optional list of metadata
 * entries.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusAutomationMetadataResponse(
    val meta: KusAutomationMetadataMeta?,
    val links: KusAutomationMetadataLinks?,
    val data: List<KusAutomationMetadata>?
)
