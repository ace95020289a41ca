/*
 * An answer-block message template read from JSON, exposing its body and actions through the
 * article-message interface while its articles are assigned separately.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.models.kb.KusKbArticle
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusAnswerBlockMessageTemplate(
    val body: String,
    val actions: List<KusMessageAction>,
    val followupText: String
) : KusMessageTemplate(KusMessageTemplateType.ANSWER_BUTTON_FEEDBACK.value), KusArticleMessage {
    /**
     * Skipped by JSON conversion, so it stays empty unless assigned after parsing.
     */
    @Transient
    override var articles: List<KusKbArticle> = emptyList()

    override val messageBody: String
        get() = body

    override val messageActions: Any?
        get() = actions
}
