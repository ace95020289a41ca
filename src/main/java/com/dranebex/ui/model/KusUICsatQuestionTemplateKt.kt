/*
 * Maps core survey question templates to their UI counterparts, optionally prefilled from an
 * earlier answer. The generic asUIModel picks the concrete mapper by comparing the displayType
 * string, and each mapper copies the template fields plus the answer values.
 */
@file:JvmName("KusUICsatQuestionTemplateKt")

package com.dranebex.ui.model

import com.dranebex.core.models.chat.KusCsatAnswer
import com.dranebex.core.models.chat.KusCsatCheckboxTemplate
import com.dranebex.core.models.chat.KusCsatQuestionTemplate
import com.dranebex.core.models.chat.KusCsatQuestionTemplateType
import com.dranebex.core.models.chat.KusCsatRadioTemplate
import com.dranebex.core.models.chat.KusCsatTextTemplate

/**
 * answerRaw has no default, so callers must pass it even when answer is omitted.
 */
fun KusCsatTextTemplate.asUIModel(
    answer: String? = null,
    answerRaw: String?
) = KusUICsatTextTemplate(
    id = id,
    prompt = prompt,
    isRequired = isRequired,
    answer = answer,
    answerRaw = answerRaw
)

fun KusCsatRadioTemplate.asUIModel(
    answer: String? = null,
    answerRaw: String?
) = KusUICsatRadioTemplate(
    id = id,
    prompt = prompt,
    isRequired = isRequired,
    enumeration = enumeration,
    enumerationRaw = enumerationRaw,
    answer = answer,
    answerRaw = answerRaw
)

/**
 * Checkbox answers carry lists of selections rather than a single answer string.
 */
fun KusCsatCheckboxTemplate.asUIModel(
    selections: List<String>? = null,
    selectionsRaw: List<String>?
) = KusUICsatCheckboxTemplate(
    id = id,
    prompt = prompt,
    isRequired = isRequired,
    enumeration = enumeration,
    enumerationRaw = enumerationRaw,
    selections = selections,
    selectionsRaw = selectionsRaw
)

/**
 * A null answer yields a model with every answer field null. A displayType that matches none of
 * the three types yields null.
 */
fun KusCsatQuestionTemplate.asUIModel(answer: KusCsatAnswer?): KusUICsatQuestionTemplate? {
    return when {
        // The cast assumes displayType agrees with the concrete class and throws
        // ClassCastException if it does not.
        displayType == KusCsatQuestionTemplateType.TEXT.value ->
            (this as KusCsatTextTemplate).asUIModel(
                answer?.answer,
                answer?.answerRaw
            )

        displayType == KusCsatQuestionTemplateType.RADIO.value ->
            (this as KusCsatRadioTemplate).asUIModel(
                answer?.answer,
                answer?.answerRaw
            )

        displayType == KusCsatQuestionTemplateType.CHECKBOX.value ->
            (this as KusCsatCheckboxTemplate).asUIModel(
                answer?.selections,
                answer?.selectionsRaw
            )

        else -> null
    }
}
