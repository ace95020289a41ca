/*
 * Holds one satisfaction question as three required strings, with a generated Moshi adapter and
 * Parcelable support.
 */
package com.dranebex.core.models.chat

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Keep
@JsonClass(generateAdapter = true)
@Parcelize
data class KusCsatQuestion(
    val id: String,
    val type: String,
    val prompt: String,
) : Parcelable
