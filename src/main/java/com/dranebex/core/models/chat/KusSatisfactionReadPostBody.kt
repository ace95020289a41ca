package com.dranebex.core.models.chat

import android.os.Parcelable
import androidx.annotation.Keep
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so the no-argument form sends read = true.
 */
@Keep
@Parcelize
@JsonClass(generateAdapter = true)
data class KusSatisfactionReadPostBody(
    var read: Boolean = true
) : Parcelable
