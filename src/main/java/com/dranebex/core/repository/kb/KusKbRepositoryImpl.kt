/*
 * Serves knowledge base categories, articles, featured articles, search results and settings from
 * the public KB API, running each call on the IO dispatcher and wrapping the outcome in KusResult.
 * Categories fetched by id, plus their subcategories, are kept in categoriesMap by id, and
 * articles from categories and searches are kept in the articles set. getArticleById reads that
 * set before calling the service. Failures are logged and returned as KusResult.Error instead of
 * being thrown.
 */
package com.dranebex.core.repository.kb

import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig
import com.dranebex.core.network.api.KusPublicKbApi
import com.dranebex.core.utils.extensions.formattedLanguage
import com.dranebex.core.utils.log.KusLog
import java.util.Locale
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository class that manages all knowledge base information.
 *
 * @constructor Creates a [KusKbRepositoryImpl] instance
 *
 * @param service public KB api service
 * @param categoriesMap hashMap where categories are stored and used as local cache
 * @param articles A set of articles
 * @param kbSettings knowledge base settings
 */
internal class KusKbRepositoryImpl(
    private val service: KusPublicKbApi,
    private var categoriesMap: MutableMap<String, KusKbCategory> = mutableMapOf(),
    private var articles: MutableSet<KusKbArticle> = mutableSetOf(),
    private var kbSettings: KusResult<KusKnowledgeBaseConfig>? = null,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) : KusKbRepository {

    override suspend fun fetchCategoryById(
        categoryId: String,
        locale: Locale,
        knowledgeBaseId: String?
    ): KusResult<KusKbCategory> =
        withContext(ioDispatcher) {
            return@withContext try {
                // The start offset is the count of category positions plus article positions
                // already held for this category, or 0 when it is not cached; a cached category
                // with 3 category positions and 5 positions requests from 8.
                val startQuery = categoriesMap[categoryId]?.run {
                    categoryPositions.size + positions.size
                } ?: 0

                val category =
                    service.getCategory(
                        categoryId,
                        startQuery,
                        locale.formattedLanguage(),
                        knowledgeBaseId
                    )
                // Keyed by the id the server returns, replacing any earlier entry; subcategories
                // are cached as well so a later fetch of one of them gets its own offset.
                categoriesMap[category.id] = category
                category.subcategories?.forEach { subCategory ->
                    categoriesMap[subCategory.id] = subCategory
                }
                // Because articles is a set, an article already held and equal to an incoming one
                // is not added twice.
                category.articles?.let {
                    articles.addAll(it)
                }

                KusResult.Success(category)
            } catch (e: Exception) {
                KusLog.kusLogError("Error while fetching KB Category by Id from server", e)
                KusResult.Error(e)
            }
        }

    override suspend fun fetchFeaturedArticles(
        locale: Locale,
        knowledgeBaseId: String?
    ): KusResult<List<KusKbArticle>> =
        withContext(ioDispatcher) {
            return@withContext try {
                val result =
                    service.getFeaturedArticles(locale.formattedLanguage(), knowledgeBaseId).let {
                        KusResult.Success(it)
                    }
                result
            } catch (e: Exception) {
                KusLog.kusLogError("Error while fetching featured articles from server", e)
                KusResult.Error(e)
            }
        }

    override suspend fun fetchRootCategory(
        locale: Locale,
        knowledgeBaseId: String?
    ): KusResult<KusKbCategory> =
        withContext(ioDispatcher) {
            return@withContext try {
                val category =
                    service.getRootCategory(locale.formattedLanguage(), knowledgeBaseId)
                        .let {
                            // fetchCategoryById catches its own errors and returns
                            // KusResult.Error, so such a failure is passed on as is; only a
                            // failure of getRootCategory itself reaches the catch below.
                            fetchCategoryById(it.id, locale, knowledgeBaseId)
                        }

                if (category is KusResult.Success) {
                    categoriesMap[category.data.id] = category.data
                }
                category
            } catch (e: Exception) {
                KusLog.kusLogError("Error while fetching Root KB Category from server", e)
                KusResult.Error(e)
            }
        }

    override suspend fun getArticleById(
        articleId: String,
        locale: Locale,
        knowledgeBaseId: String?
    ): KusResult<KusKbArticle> =
        withContext(ioDispatcher) {
            // Blank ids are rejected before any cache lookup or network call.
            if (articleId.isBlank())
                return@withContext KusResult.Error(KusApplicationException("Cannot fetch article with blank id"))
            return@withContext try {
                // The first cached article with a matching id is returned without a network
                // request.
                articles.find { it.id == articleId }?.let {
                    return@withContext KusResult.Success(it)
                }

                service.getArticle(articleId, locale.formattedLanguage(), knowledgeBaseId)
                    .let { KusResult.Success(it) }
            } catch (e: Exception) {
                KusLog.kusLogError("Error while getting KB Article with id", e)
                // Any failure, network errors included, becomes a not-found error carrying the id;
                // the original exception is only logged.
                KusResult.Error(KusApplicationException("Article with id $articleId not found"))
            }
        }

    /**
     * When kbSettings is non-null it is returned whatever knowledgeBaseId is passed; otherwise the
     * settings are fetched from the service on each call.
     */
    override suspend fun getKnowledgeBaseConfig(knowledgeBaseId: String) = kbSettings ?: fetchKnowledgeBaseConfig(knowledgeBaseId)

    override suspend fun searchArticles(
        term: String,
        locale: Locale,
        knowledgeBaseId: String?,
        page: Int?,
        pageSize: Int?
    ): KusResult<List<KusKbArticle>> =
        withContext(ioDispatcher) {
            return@withContext try {
                (service.searchArticles(
                    term,
                    locale.formattedLanguage(),
                    knowledgeBaseId,
                    page,
                    pageSize
                )
                    .also {
                        // Search results are added to the article cache so a later getArticleById
                        // for one of them needs no request.
                        articles.addAll(it)
                    }).let {
                    KusResult.Success(it)
                }
            } catch (e: Exception) {
                KusLog.kusLogError("Error while searching KB Articles from server", e)
                KusResult.Error(e)
            }
        }

    private suspend fun fetchKnowledgeBaseConfig(knowledgeBaseId: String): KusResult<KusKnowledgeBaseConfig> {
        return withContext(ioDispatcher) {
              return@withContext try {
                  KusResult.Success(service.getKnowledgeBaseSettings(knowledgeBaseId))
            } catch (e: Exception) {
                KusLog.kusLogError("Error while getting Knowledge Base Settings for Knowledge Base with ID $knowledgeBaseId", e)
                // As in getArticleById, every failure is reported as not found with the id, and
                // the cause is kept only in the log.
                KusResult.Error(KusApplicationException("Knowledge Base with id $knowledgeBaseId not found"))
            }
        }
    }
}
