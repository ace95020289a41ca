package com.dranebex.ui.model

/**
 * UI model class that represents a Dranebex Knowledge Base article.
 */
internal data class KusUIKbArticle(
    val title: String,
    val slug: String,
    val hash: String,
    val lang: String,
    val htmlBody: String?,
    val updatedAt: Long?,
    val articleEmbeddedUrl: String
)
