/*
 * The value strings are the ones KusCsatQuestionTemplate.displayType holds.
 */
package com.dranebex.core.models.chat

enum class KusCsatQuestionTemplateType(val value: String) {
    TEXT("text"),
    RADIO("radio"),
    CHECKBOX("checkbox")
}
