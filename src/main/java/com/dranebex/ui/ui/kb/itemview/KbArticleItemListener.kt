package com.dranebex.ui.ui.kb.itemview

import com.dranebex.core.models.kb.KusKbArticle

/**
 * Lets an article row report a tap together with the article it shows.
 */
internal interface KbArticleItemListener {
    /**
     * Called when view is clicked
     */
    fun onClick(knowledgeBaseArticle: KusKbArticle)
}
