/*
 * Plain record of a visited deflection article, whose six required fields Moshi's generated
 * adapter reads and writes.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusKbLastDeflectionArticleVisitedData (
    val visited: Int,
    val id: String,
    val version: String,
    val lang: String,
    val title: String,
    val url: String
)
