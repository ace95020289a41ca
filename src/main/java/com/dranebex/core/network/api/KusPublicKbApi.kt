/*
 * Declares the Retrofit GET calls for the public knowledge base: root and child categories,
 * article search, single articles, featured articles and knowledge base settings. Each call is a
 * suspend function whose JSON reply is decoded into the KB model types. The lang parameter is
 * required everywhere, while knowledgeBaseId is nullable, and Retrofit leaves null query values
 * out of the URL.
 */
package com.dranebex.core.network.api

import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.models.kb.KusKnowledgeBaseConfig

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface KusPublicKbApi {
    @GET("/p/v4/kb/categories/root")
    suspend fun getRootCategory(
        @Query("lang") lang: String,
        @Query("knowledgeBaseId") knowledgeBaseId: String?
    ): KusKbCategory

    /**
     * Callers that omit includeChildren send includeChildren=true, and childrenLimit caps how many
     * children are requested.
     */
    @GET("/p/v4/kb/categories/{categoryId}")
    suspend fun getCategory(
        @Path("categoryId") categoryId: String,
        @Query("childrenLimit") childrenLimit: Int,
        @Query("lang") lang: String,
        @Query("knowledgeBaseId") knowledgeBaseId: String?,
        @Query("includeChildren") includeChildren: Boolean = true
    ): KusKbCategory

    /**
     * page and pageSize are left out of the query string when null.
     */
    @GET("/p/v4/kb/articles/search")
    suspend fun searchArticles(
        @Query("term") term: String,
        @Query("lang") lang: String,
        @Query("knowledgeBaseId") knowledgeBaseId: String?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?
    ): List<KusKbArticle>

    @GET("/p/v4/kb/articles/{articleId}")
    suspend fun getArticle(
        @Path("articleId") articleId: String,
        @Query("lang") lang: String,
        @Query("knowledgeBaseId") knowledgeBaseId: String?
    ): KusKbArticle

    @GET("/p/v1/kb/featured-articles")
    suspend fun getFeaturedArticles(
        @Query("lang") lang: String,
        @Query("knowledgeBaseId") knowledgeBaseId: String?
    ): List<KusKbArticle>

    /**
     * The chat=true query is fixed in the path itself, so callers cannot change it.
     */
    @GET("/p/v1/kb/knowledge-bases/{kbId}?chat=true")
    suspend fun getKnowledgeBaseSettings(@Path("kbId") kbId: String?): KusKnowledgeBaseConfig
}
