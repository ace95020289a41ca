/*
 * List and quick-reply templates pass their value string up to KusMessageTemplate as templateType.
 */
package com.dranebex.core.models.chat

enum class KusMessageTemplateType(val value: String) {
    TEXT("text"),
    QUICK_REPLY("quick_replies"),
    DEFLECTION("deflection"),
    ANSWER_BUTTON_FEEDBACK("answer_button_feedback"),
    MLL("mll"),
    LIST("list")
}
