package com.dranebex.core.models.chat

import com.dranebex.core.models.kb.KusKbArticle

/**
 * A template that offers knowledge base articles; the articles come from the message's included models.
 */
interface KusArticleMessage {
    var articles: List<KusKbArticle>
}
