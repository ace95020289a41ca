package com.dranebex.ui.model

import com.dranebex.core.models.kb.KusKbArticle

/**
 * Converts a Kb article to a model to be passed to the UI layer
 */
internal fun KusKbArticle.asUIModel(articleEmbedUrl: String) : KusUIKbArticle {
    // These arguments are positional, so their order must match the KusUIKbArticle constructor's
    // parameters.
    return KusUIKbArticle(this.title, this.slug, this.hash, this.lang, this.htmlBody, this.updatedAt, articleEmbedUrl)
}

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
