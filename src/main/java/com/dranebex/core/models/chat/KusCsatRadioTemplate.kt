/*
 * Holds one radio-type question template with an id, prompt, required flag and choice strings, and
 * passes the RADIO type value to its parent template.
 */
package com.dranebex.core.models.chat

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
@Keep
data class KusCsatRadioTemplate(override val id: String, val prompt: String, val isRequired: Boolean, val type: String?, val enumeration: List<String>, val enumerationRaw: List<String>?) :
        KusCsatQuestionTemplate(KusCsatQuestionTemplateType.RADIO.value), Parcelable
