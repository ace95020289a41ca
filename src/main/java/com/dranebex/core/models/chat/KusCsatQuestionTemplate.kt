package com.dranebex.core.models.chat

import android.os.Parcelable

/**
 * A follow-up question of a satisfaction form; [displayType] is one of the [KusCsatQuestionTemplateType] values.
 */
abstract class KusCsatQuestionTemplate(
    val displayType: String,
    val answer: String? = null
) : Parcelable {
    abstract val id: String
}
