package com.dranebex.ui.ui.kb.subcategory

import com.dranebex.core.models.kb.KusKbArticle
import com.dranebex.core.models.kb.KusKbCategory

/**
 * What the subcategory screen shows of a knowledge base category: its title and description, then
 * its subcategories and its articles.
 */
internal data class SubCategoryUiData(
    val title: String?,
    val categoryDescription: String?,
    val subCategories: List<KusKbCategory>?,
    val articles: List<KusKbArticle>?
)
