/*
 * UI-side checkbox survey question that tracks the chosen options and turns them into a survey
 * answer.
 */
package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusCsatAnswer
import com.dranebex.core.models.chat.KusCsatQuestionTemplateType

data class KusUICsatCheckboxTemplate(
    val id: String,
    val prompt: String,
    val isRequired: Boolean,
    val enumeration: List<String>,
    val enumerationRaw: List<String>?,
    val selections: List<String>?,
    val selectionsRaw: List<String>?
) : KusUICsatQuestionTemplate(
    KusCsatQuestionTemplateType.CHECKBOX
) {
    /**
     * True only while a required question still has null or empty selections.
     */
    override fun isMandatory(): Boolean = isRequired && selections.isNullOrEmpty()
    override fun convertToAnswer(): KusCsatAnswer {
        // Null selection lists become empty lists.
        return KusCsatAnswer(
            id,
            prompt,
            selections = selections ?: emptyList(),
            selectionsRaw = selectionsRaw ?: emptyList()
        )
    }
}
