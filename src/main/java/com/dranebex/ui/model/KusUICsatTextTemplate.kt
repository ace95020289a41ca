/*
 * Holds one free-text CSAT question and its answer, converts it to a KusCsatAnswer, and flags a
 * required question left blank.
 */
package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusCsatAnswer
import com.dranebex.core.models.chat.KusCsatQuestionTemplateType

/**
 * UI model class that represents a Dranebex CSAT text template.
 */
data class KusUICsatTextTemplate(
    val id: String,
    val prompt: String,
    val isRequired: Boolean,
    val answer: String?,
    val answerRaw: String?,
) : KusUICsatQuestionTemplate(KusCsatQuestionTemplateType.TEXT) {

    override fun convertToAnswer(): KusCsatAnswer {
        // A null answer and a null answerRaw are passed on as empty strings.
        return KusCsatAnswer(id, prompt, answer.orEmpty(), answerRaw.orEmpty())
    }

    override fun isMandatory(): Boolean {
        return isRequired && answer.isNullOrBlank()
    }

}
