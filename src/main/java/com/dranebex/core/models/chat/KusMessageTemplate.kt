package com.dranebex.core.models.chat

/**
 * A chat message sent as a template; its type is one of the [KusMessageTemplateType] values.
 */
abstract class KusMessageTemplate(type: String) {

    val templateType: String = type

    var id: String? = null

    internal var meta: KusMessageTemplateMetaData? = null

    abstract val messageBody: String

    abstract val messageActions: Any?
}
