/*
 * Holds one radio-choice CSAT question, its display and raw choice lists and the picked answer,
 * and turns that answer into a KusCsatAnswer.
 */
package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusCsatAnswer
import com.dranebex.core.models.chat.KusCsatQuestionTemplateType

/**
 * UI model class that represents a Dranebex CSAT radio template.
 */
data class KusUICsatRadioTemplate(
    val id: String,
    val prompt: String,
    val isRequired: Boolean,
    val enumeration: List<String>,
    val enumerationRaw: List<String>?,
    val answer: String?,
    val answerRaw: String?
) : KusUICsatQuestionTemplate(KusCsatQuestionTemplateType.RADIO) {

    override fun convertToAnswer(): KusCsatAnswer {
        return KusCsatAnswer(id, prompt, answer.orEmpty(), answerRaw.orEmpty())
    }

    override fun isMandatory(): Boolean {
        // True while a required question lacks a non-blank answer, for example when answer is "
        // ".
        return isRequired && answer.isNullOrBlank()
    }
}
