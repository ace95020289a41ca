/*
 * Immutable value with a required id and prompt plus optional answer strings and selection lists,
 * parcelable and convertible to JSON by Moshi.
 */
package com.dranebex.core.models.chat

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class KusCsatAnswer(
    val id: String,
    val prompt: String,
    val answer: String? = null,
    val answerRaw: String? = null,
    val selections: List<String>? = null,
    val selectionsRaw: List<String>? = null
) : Parcelable
