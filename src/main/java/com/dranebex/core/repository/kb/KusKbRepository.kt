package com.dranebex.core.repository.kb

import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig
import java.util.Locale

/**
 * Every call is a suspend function, so it must run inside a coroutine, and each result comes
 * wrapped in KusResult. The config lookup takes only an id, while every content lookup also needs
 * a locale and accepts a nullable source. Search accepts null for page and pageSize.
 */
internal interface KusKbRepository {
  /**
   * Retrieves the knowledge base configuration object for a specific knowledge base id.
   *
   * @param id: knowledge base id
   */
  suspend fun getKnowledgeBaseConfig(id: String): KusResult<KusKnowledgeBaseConfig>

  /**
   * Retrieves the knowledge base root category object.
   *
   * @param locale: locale of the content
   */
  suspend fun fetchRootCategory(locale: Locale, source: String?): KusResult<KusKbCategory>

  /**
   * Retrieves the knowledge base category object for a given id.
   *
   * @param id: category id
   */
  suspend fun fetchCategoryById(id: String, locale: Locale, source: String?): KusResult<KusKbCategory>

  /**
   * Retrieves a knowledge base article object.
   *
   * @param id: article id
   */
  suspend fun getArticleById(id: String, locale: Locale, source: String?): KusResult<KusKbArticle>

  /**
   * Retrieves a list of articles which matches the search query term.
   *
   * @param locale: locale of the content
   * @param query: query term
   * @param page: number of the page
   * @param pageSize: page size
   */
  suspend fun searchArticles(
    query: String,
    locale: Locale,
    source: String?,
    page: Int?,
    pageSize: Int?
  ): KusResult<List<KusKbArticle>>

  /**
   * Retrieves a list of featured articles.
   *
   * @param locale: locale of the content
   */
  suspend fun fetchFeaturedArticles(
    locale: Locale,
    source: String?
  ): KusResult<List<KusKbArticle>>
}
