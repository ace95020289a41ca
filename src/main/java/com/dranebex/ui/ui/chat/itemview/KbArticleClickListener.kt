package com.dranebex.ui.ui.chat.itemview

import com.dranebex.core.models.kb.KusKbArticle

/**
 * Receives the knowledge base article tapped in a chat message.
 */
interface KbArticleClickListener {
    fun kbArticleClicked(kbArticle: KusKbArticle)
}
