package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusCsatAnswer
import com.dranebex.core.models.chat.KusCsatQuestionTemplateType

/**
 * UI model of a follow-up question of a satisfaction form.
 */
abstract class KusUICsatQuestionTemplate(val type: KusCsatQuestionTemplateType) {

    /**
     * True while the question is required and still unanswered.
     */
    abstract fun isMandatory(): Boolean

    abstract fun convertToAnswer(): KusCsatAnswer
}
