/*
 * Chat message template of the deflection type that exposes body and actions through
 * KusArticleMessage; articles sits outside the constructor and the JSON, so it starts empty and is
 * left out of equals and hashCode.
 */
package com.dranebex.core.models.chat

import com.dranebex.core.models.kb.KusKbArticle
import com.squareup.moshi.JsonClass
import kotlin.jvm.Transient

@JsonClass(generateAdapter = true)
internal data class KusKbDeflectMessageTemplate(
    val body: String,
    val actions: List<KusMessageAction>,
    val followupText: String
) : KusMessageTemplate(KusMessageTemplateType.DEFLECTION.value), KusArticleMessage {

    override val messageActions: Any
        get() = actions

    override val messageBody: String
        get() = body

    @Transient
    override var articles: List<KusKbArticle> = listOf()
}
