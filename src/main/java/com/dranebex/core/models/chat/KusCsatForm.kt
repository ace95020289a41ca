/*
 * Holds a KusCsatForm decoded from JSON by Moshi and passed between Android components as a
 * Parcelable.
 */
package com.dranebex.core.models.chat

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@JsonClass(generateAdapter = true)
@Keep
@Parcelize
data class KusCsatForm(
    var id: String? = null,
    var rawJson: @RawValue Any? = null,
    val name: String,
    val enabled: Boolean,
    val scale: KusCsatScale,
    val introduction: String,
    val ratingPrompt: String,
    val questions: List<KusCsatQuestionTemplate>?
) : Parcelable
