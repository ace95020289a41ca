/*
 * Immutable checkbox question model with a required list of options, parcelable and serialized by
 * Moshi.
 */
package com.dranebex.core.models.chat

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Passes the CHECKBOX type value and null to the superclass constructor and overrides its id.
 */
@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class KusCsatCheckboxTemplate(
    override val id: String,
    val prompt: String,
    val isRequired: Boolean,
    val type: String?,
    val enumeration: List<String>,
    val enumerationRaw: List<String>?,
) : KusCsatQuestionTemplate(
    KusCsatQuestionTemplateType.CHECKBOX.value,
    null,
), Parcelable
