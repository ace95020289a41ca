package com.dranebex.core.providers

import com.dranebex.core.DranebexCore
import com.dranebex.core.exception.KusApplicationException
import com.dranebex.core.models.KusResult
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig
import com.dranebex.core.repository.kb.KusKbRepository
import java.util.Locale

/**
 * Knowledge base calls of the SDK, served by [KusKbRepository] for the knowledge base that the init
 * options name (the org's default one when none is set).
 */
internal class KusKbProviderImpl(
    private val kbRepository: KusKbRepository
) : KusKbProvider {

    private val knowledgeBaseId: String?
        get() = DranebexCore.dranebexOptions?.knowledgeBaseId

    override suspend fun getKnowledgeBaseSettings(): KusResult<KusKnowledgeBaseConfig> {
        val id = knowledgeBaseId
            ?: return KusResult.Error(KusApplicationException("No knowledge base id set in the options"))
        return kbRepository.getKnowledgeBaseConfig(id)
    }

    override suspend fun fetchRootCategory(locale: Locale): KusResult<KusKbCategory> =
        kbRepository.fetchRootCategory(locale, knowledgeBaseId)

    override suspend fun fetchCategoryById(id: String, locale: Locale): KusResult<KusKbCategory> =
        kbRepository.fetchCategoryById(id, locale, knowledgeBaseId)

    /**
     * An article opened from a deflection link is looked up in the knowledge base the link names.
     */
    override suspend fun getArticleById(
        id: String,
        locale: Locale,
        deflectionLinkedParameter: String?
    ): KusResult<KusKbArticle> =
        kbRepository.getArticleById(id, locale, deflectionLinkedParameter ?: knowledgeBaseId)

    override suspend fun fetchFeaturedArticles(locale: Locale): KusResult<List<KusKbArticle>> =
        kbRepository.fetchFeaturedArticles(locale, knowledgeBaseId)

    /**
     * Pages are numbered from 1 and hold [limit] articles, so [offset] is turned into a page number.
     */
    override suspend fun searchArticles(
        query: String,
        offset: Int,
        limit: Int,
        locale: Locale
    ): KusResult<List<KusKbArticle>> =
        kbRepository.searchArticles(query, locale, knowledgeBaseId, if (limit > 0) offset / limit + 1 else 1, limit)
}
