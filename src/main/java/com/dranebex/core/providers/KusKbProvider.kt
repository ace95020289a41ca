/*
 * Declares read-only knowledge base lookups: configuration, categories from the root or by id,
 * single articles, featured articles and paged search. Each call is a suspend function returning a
 * KusResult, and every lookup except the settings call takes a Locale.
 */
package com.dranebex.core.providers

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig
import java.util.Locale

interface KusKbProvider {
  suspend fun getKnowledgeBaseSettings(): KusResult<KusKnowledgeBaseConfig>
  suspend fun fetchRootCategory(
    locale: Locale
  ): KusResult<KusKbCategory>
  suspend fun fetchCategoryById(
    id: String,
    locale: Locale
  ): KusResult<KusKbCategory>
  /**
   * deflectionLinkedParameter is nullable, so an article can be fetched without it.
   */
  suspend fun getArticleById(
    id: String,
    locale: Locale,
    deflectionLinkedParameter: String?
  ): KusResult<KusKbArticle>
  suspend fun fetchFeaturedArticles(locale: Locale): KusResult<List<KusKbArticle>>
  /**
   * offset and limit page through the search results.
   */
  suspend fun searchArticles(
    query: String,
    offset: Int,
    limit: Int,
    locale: Locale
  ): KusResult<List<KusKbArticle>>
}
