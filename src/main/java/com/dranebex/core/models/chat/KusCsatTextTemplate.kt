/*
 * Describes a text question template with an id, a prompt, a required flag and an optional type
 * string; the superclass kind is always set to TEXT's value.
 */
package com.dranebex.core.models.chat

import android.os.Parcelable

import androidx.annotation.Keep

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class KusCsatTextTemplate(
    override val id: String,
    val prompt: String,
    val isRequired: Boolean,
    val type: String?
) : KusCsatQuestionTemplate(KusCsatQuestionTemplateType.TEXT.value), Parcelable
