/*
 * messageBody returns body; messageActions returns the action list, typed Any? by the base class.
 */
package com.dranebex.core.models.chat

internal data class KusQuickReplyMessageTemplate(
    val body: String,
    val actions: List<KusMessageAction>
) : KusMessageTemplate(KusMessageTemplateType.QUICK_REPLY.value) {

    override val messageBody: String
        get() = body

    override val messageActions: Any?
        get() = actions
}
