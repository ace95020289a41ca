/*
 * Holds one knowledge-base category as Moshi reads it: ordering lists, parent link and timestamps,
 * plus child categories and articles that parsing leaves null.
 */
package com.dranebex.core.models.kb

import com.dranebex.core.adapters.moshi.KusDate
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusKbCategory(
    var id: String = "",
    val title: String?,
    val description: String?,
    val disabled: Boolean? = false,
    val positions: List<String>,
    val categoryPositions: List<String>,
    val parent: String?,
    @KusDate
    val createdAt: Long,
    @KusDate
    val updatedAt: Long,
    val published: Boolean?,
    val deleted: Boolean? = false,
    @Transient
    var subcategories: List<KusKbCategory>? = null,
    @Transient
    var articles: List<KusKbArticle>? = null,
    var rawJson: Any? = null
)
