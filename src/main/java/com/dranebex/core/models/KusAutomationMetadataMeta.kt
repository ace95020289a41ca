/*
 * Paging values pageSize and page, each optional, for Moshi's generated adapter.
 */
package com.dranebex.core.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusAutomationMetadataMeta(
    val pageSize: Int?,
    val page: Int?,
)
