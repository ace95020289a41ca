/*
 * Pairs a message body with its action tree as a template whose type is fixed to the MLL value.
 */
package com.dranebex.core.models.chat

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class KusMLLMessageTemplate(
    @Json(name = "body")
    val body: String,

    @Json(name = "actions")
    val actions: KusMLLTree
): KusMessageTemplate(
    type = KusMessageTemplateType.MLL.value
) {
    override val messageBody: String
        get() = this.body

    /**
     * Typed Any?, so callers must cast back to KusMLLTree to reach the nodes.
     */
    override val messageActions: Any?
        get() = this.actions
}
