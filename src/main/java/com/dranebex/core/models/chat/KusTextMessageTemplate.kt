/*
 * Chat message template for plain text: its message body is the body string, and it carries no
 * actions.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KusTextMessageTemplate(
    val body: String
) : KusMessageTemplate(KusMessageTemplateType.TEXT.value) {

    override val messageBody get() = body
    override val messageActions: Any? get() = null
}
