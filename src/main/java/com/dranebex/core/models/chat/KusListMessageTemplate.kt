/*
 * messageBody returns body; messageActions returns the action list, typed Any? by the base class.
 */
package com.dranebex.core.models.chat

internal data class KusListMessageTemplate(
    val body: String,
    val actions: List<KusKObjectAction>
) : KusMessageTemplate(KusMessageTemplateType.LIST.value) {

    override val messageBody: String
        get() = body

    override val messageActions: Any?
        get() = actions
}
