package com.dranebex.core.adapters.moshi.kb

import com.dranebex.core.models.KusModelType
import com.dranebex.core.models.KusObjectBaseModel
import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory
import com.dranebex.core.utils.log.KusLog
import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader

/**
 * Moshi adapter for a category document that is either a bare category or a "data" envelope with
 * its related items listed under "included".
 */
internal class KusKbCategoryJsonAdapter {

    @FromJson
    fun fromJson(
        jsonReader: JsonReader,
        kusKbCategoryAdapter: JsonAdapter<KusKbCategory>,
        kusKbArticleJsonAdapter: JsonAdapter<KusKbArticle>,
        kusObjectBaseModelAdapter: JsonAdapter<KusObjectBaseModel>,
        jsonObjectAdapter: JsonAdapter<Any>
    ): KusKbCategory? {
        // peekJson reads a copy of the next value without advancing the reader, so the base model
        // adapter below still sees the whole document and rawJson keeps it unchanged.
        val rawJson = jsonObjectAdapter.toJson(jsonReader.peekJson().readJsonValue())
        val objectBaseModel = kusObjectBaseModelAdapter.fromJson(jsonReader)
        // No "data"
        if (objectBaseModel?.data == null) {
            // Without a "data" envelope the document is parsed as a flat category, with no id,
            // rawJson or children set here.
            return kusKbCategoryAdapter.fromJson(rawJson)
        }

        val kbCategoryModel = objectBaseModel.data
        // A missing or different type returns null rather than a category built from the wrong
        // kind of document.
        if (kbCategoryModel?.type != KusModelType.KB_CATEGORY) {
            KusLog.kusLogError("Error in conversion of KusKbCategory object. Expected Document type is: category. Returned Document type is: ${kbCategoryModel?.type}")
            return null
        }

        // Map all document data to a KusKbCategory object.
        val kbCategory = kusKbCategoryAdapter.fromJsonValue(kbCategoryModel.attributes)
        if (kbCategory != null) {
            kbCategory.id = kbCategoryModel.id
            // Attach the raw json to the kbCategory object.
            kbCategory.rawJson = rawJson

            // Child items (Category, Article) ordered by the positions of the current Category.
            val childCategories = mutableListOf<KusKbCategory>()
            val childArticles = mutableListOf<KusKbArticle>()
            val parsedCategory = mutableMapOf<String, KusKbCategory>()
            val parsedArticle = mutableMapOf<String, KusKbArticle>()

            // Store all included items (Category, Article) in a map for faster lookup.
            objectBaseModel.included?.forEach { kbItemModel ->
                when (kbItemModel.type) {
                    KusModelType.KB_CATEGORY -> {
                        // Attempt to deserialize the included item to a KusKbCategory object.
                        val includedCategory =
                            kusKbCategoryAdapter.fromJsonValue(kbItemModel.attributes)
                        if (includedCategory != null) {
                            // The flags are nullable, so a category with any of them missing is
                            // left out, just as if it were disabled, deleted or unpublished.
                            if (includedCategory.disabled == false && includedCategory.deleted == false && includedCategory.published == true) {
                                includedCategory.id = kbItemModel.id
                                parsedCategory[includedCategory.id] = includedCategory
                            }
                        }
                    }
                    KusModelType.KB_ARTICLE -> {
                        // Attempt to deserialize the included item to a KusKbArticle object.
                        val includedArticle =
                            kusKbArticleJsonAdapter.fromJsonValue(kbItemModel.attributes)
                        // Only published articles are kept.
                        if (includedArticle != null && includedArticle.published) {
                            includedArticle.id = kbItemModel.id
                            // Articles are keyed by articleId, not by the document id, because
                            // positions lists article ids; an article without one can never become
                            // a child.
                            if (includedArticle.articleId != null) {
                                parsedArticle[includedArticle.articleId] = includedArticle
                            }
                        }
                    }
                    else -> {
                        // No support for other types.
                    }
                }
            }

            // Map each items (Category, Article) to the correct collection based on
            // the relationship set between the Category and each item.
            kbCategory.categoryPositions.forEach { categoryId ->
                parsedCategory[categoryId]?.let { childCategories.add(it) }
            }
            // Children follow the order of the position lists. Ids with no matching included item
            // are skipped, and an id listed twice adds the child twice.
            kbCategory.positions.forEach { articleId ->
                parsedArticle[articleId]?.let { childArticles.add(it) }
            }

            kbCategory.apply {
                subcategories = childCategories
                articles = childArticles
            }
        }

        return kbCategory
    }
}
