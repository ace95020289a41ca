package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

/**
 * The knowledge base articles the customer visited before starting a chat, sent with the first message.
 */
@JsonClass(generateAdapter = true)
data class KusKbLastDeflectionData internal constructor(
    internal val articles: List<KusKbLastDeflectionArticleVisitedData>
)
